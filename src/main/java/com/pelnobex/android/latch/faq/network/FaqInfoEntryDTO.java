/*
 * Holds one FAQ entry read from JSON: id, title, format and content, all strings and each possibly
 * null. It is an immutable value; copy makes a new instance from all four fields, and equals,
 * hashCode and toString each cover the fields in the order id, title, format, content.
 */
package com.pelnobex.android.latch.faq.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FaqInfoEntryDTO {
    public FaqInfoEntryDTO(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "content") String content) {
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

    /**
     * Every field must be passed, since there are no defaults; changing one field means repeating
     * the current values from the getters.
     */
    public final FaqInfoEntryDTO copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "content") String content) {
        return new FaqInfoEntryDTO(id, title, format, content);
    }

    /**
     * Compares field by field and stops at the first difference; through Intrinsics.areEqual a
     * null field equals only another null.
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
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, o.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, o.content)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields in order with multiplier 31 and 0 for null: id "a" with the rest null
     * gives 97, then 3007, 93217 and finally 2889727.
     */
    @Override
    public int hashCode() {
        int hash;
        hash = 0;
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
