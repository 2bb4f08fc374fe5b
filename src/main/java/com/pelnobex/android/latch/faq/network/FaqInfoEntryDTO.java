package com.pelnobex.android.latch.faq.network;

import R9.a_2;
import R9.b_2;

import fb.p_2;

/**
 * One FAQ entry; all four string fields may be null if absent from the JSON.
 */
@b_2(generateAdapter = true)
public final class FaqInfoEntryDTO {
    public FaqInfoEntryDTO(@a_2(name = "id") String id, @a_2(name = "title") String title, @a_2(name = "format") String format, @a_2(name = "content") String content) {
        this.id = id;
        this.title = title;
        this.format = format;
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final String getFormat() {
        return format;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    private final String id;

    private final String title;

    private final String format;

    private final String content;

    public final FaqInfoEntryDTO copy(@a_2(name = "id") String id, @a_2(name = "title") String title, @a_2(name = "format") String format, @a_2(name = "content") String content) {
        return new FaqInfoEntryDTO(id, title, format, content);
    }

    /**
     * Compares id, title, format and content in order, treating null as equal to null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqInfoEntryDTO)) {
            return false;
        }
        FaqInfoEntryDTO o = (FaqInfoEntryDTO) other;
        if (!p_2.a(id, o.id)) {
            return false;
        }
        if (!p_2.a(title, o.title)) {
            return false;
        }
        if (!p_2.a(format, o.format)) {
            return false;
        }
        if (!p_2.a(content, o.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        hash = 0;
        // With all fields null the hash is 0; field order matters, so swapping title and format
        // gives a different hash.
        hash = (31 * hash) + (id != null ? id.hashCode() : 0);
        hash = (31 * hash) + (title != null ? title.hashCode() : 0);
        hash = (31 * hash) + (format != null ? format.hashCode() : 0);
        hash = (31 * hash) + (content != null ? content.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FaqInfoEntryDTO(id=" + id + ", title=" + title + ", format=" + format + ", content=" + content + ")";
    }
}
