package com.pelnobex.android.latch.faq.domain;

/**
 * One FAQ answer: a question (title) and its content, in the given format ("html" or plain text).
 */
public final class FaqInfoItem {
    private final String id;
    private final String title;
    private final String format;
    private final String content;

    public FaqInfoItem(String id, String title, String format, String content) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.format = format == null ? "" : format;
        this.content = content == null ? "" : content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFormat() {
        return format;
    }

    public String getContent() {
        return content;
    }
}
