/*
 * Immutable value object for one FAQ subsection, holding an id, title, format, text content and a
 * list of FaqInfoEntryDTO entries. The Json annotations bind each constructor parameter to the
 * JSON key of the same name. JsonClass with generateAdapter set makes Moshi use
 * FaqInfoSubsectionDTOJsonAdapter for this type. equals, hashCode and toString all cover the same
 * five fields, so instances with equal fields act as the same key in hash collections.
 */
package com.pelnobex.android.latch.faq.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FaqInfoSubsectionDTO {

    private final String content;

    private final List<FaqInfoEntryDTO> entries;

    private final String format;

    private final String id;

    private final String title;

    /**
     * Stores every argument as given, nulls included; the entries list is kept by reference.
     */
    public FaqInfoSubsectionDTO(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "content") String content, @Json(name = "entries") List<FaqInfoEntryDTO> entries) {
        this.id = id;
        this.title = title;
        this.format = format;
        this.content = content;
        this.entries = entries;
    }

    /**
     * Takes all five values explicitly and returns a new instance; nothing is taken from the
     * receiver.
     */
    public final FaqInfoSubsectionDTO copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "content") String content, @Json(name = "entries") List<FaqInfoEntryDTO> entries) {
        return new FaqInfoSubsectionDTO(id, title, format, content, entries);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqInfoSubsectionDTO)) {
            return false;
        }
        FaqInfoSubsectionDTO faqInfoSubsectionDTO = (FaqInfoSubsectionDTO) obj;
        // Compares field by field with null-aware equality and stops at the first difference; the
        // entries lists are compared with List.equals.
        return Intrinsics.areEqual(this.id, faqInfoSubsectionDTO.id) && Intrinsics.areEqual(this.title, faqInfoSubsectionDTO.title) && Intrinsics.areEqual(this.format, faqInfoSubsectionDTO.format) && Intrinsics.areEqual(this.content, faqInfoSubsectionDTO.content) && Intrinsics.areEqual(this.entries, faqInfoSubsectionDTO.entries);
    }

    public final String getContent() {
        return this.content;
    }

    public final List<FaqInfoEntryDTO> getEntries() {
        return this.entries;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Multiply-by-31 fold over id, title, format, content and entries in that order, with null
        // counting as 0 and int overflow wrapping. If id hashes to 1 and the rest are null, the
        // result is 1*31^4 = 923521.
        String id = this.id;
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titlePart = (idPart + (title == null ? 0 : title.hashCode())) * 31;
        String format = this.format;
        int formatPart = (titlePart + (format == null ? 0 : format.hashCode())) * 31;
        String content = this.content;
        int contentPart = (formatPart + (content == null ? 0 : content.hashCode())) * 31;
        List<FaqInfoEntryDTO> list = this.entries;
        return contentPart + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "FaqInfoSubsectionDTO(id=" + this.id + ", title=" + this.title + ", format=" + this.format + ", content=" + this.content + ", entries=" + this.entries + ")";
    }
}
