package com.pelnobex.android.latch.faq.domain;

import java.util.List;

/**
 * A group of answers inside a FAQ section; it may carry a text of its own (content, null when none).
 */
public final class FaqSubsection {
    private final String id;
    private final String title;
    private final FaqInfoItem content;
    private final List<FaqInfoItem> entries;

    public FaqSubsection(String id, String title, FaqInfoItem content, List<FaqInfoItem> entries) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.content = content;
        this.entries = entries;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public FaqInfoItem getContent() {
        return content;
    }

    public List<FaqInfoItem> getEntries() {
        return entries;
    }
}
