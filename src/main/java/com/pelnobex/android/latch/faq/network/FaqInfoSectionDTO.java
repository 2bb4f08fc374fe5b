/*
 * Holds one FAQ section read from JSON: id, title, format, subtitle and a list of
 * FaqInfoSubsectionDTO items. It is an immutable value type; copy builds a new instance from all
 * five fields, and equals, hashCode and toString cover the same five fields in the order id,
 * title, format, subtitle, sections.
 */
package com.pelnobex.android.latch.faq.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FaqInfoSectionDTO {
    public FaqInfoSectionDTO(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "subtitle") String subtitle, @Json(name = "sections") List<FaqInfoSubsectionDTO> sections) {
        this.id = id;
        this.title = title;
        this.format = format;
        this.subtitle = subtitle;
        this.sections = sections;
    }

    public final String getFormat() {
        return format;
    }

    public final String getId() {
        return id;
    }

    /**
     * The return type is a raw List though the constructor takes List<FaqInfoSubsectionDTO>, so
     * callers get no element type from this signature.
     */
    public final java.util.List getSections() {
        return sections;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    private final String id;

    private final String title;

    private final String format;

    private final String subtitle;

    private final java.util.List sections;

    public final FaqInfoSectionDTO copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "format") String format, @Json(name = "subtitle") String subtitle, @Json(name = "sections") List<FaqInfoSubsectionDTO> sections) {
        return new FaqInfoSectionDTO(id, title, format, subtitle, sections);
    }

    /**
     * Strings compare with String.equals and sections with List.equals, which needs the same size
     * and pairwise equal subsections in the same order; a section whose list is null equals only
     * one whose list is also null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqInfoSectionDTO)) {
            return false;
        }
        FaqInfoSectionDTO o = (FaqInfoSectionDTO) other;
        if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(format, o.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, o.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(sections, o.sections)) {
            return false;
        }
        return true;
    }

    /**
     * A section with only id "1" set hashes to 49, then is multiplied by 31 four times as the null
     * fields add 0: 1519, 47089, 1459759 and finally 45252529.
     */
    @Override
    public int hashCode() {
        int hash;
        hash = 0;
        hash = (31 * hash) + (id != null ? id.hashCode() : 0);
        hash = (31 * hash) + (title != null ? title.hashCode() : 0);
        hash = (31 * hash) + (format != null ? format.hashCode() : 0);
        hash = (31 * hash) + (subtitle != null ? subtitle.hashCode() : 0);
        hash = (31 * hash) + (sections != null ? sections.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FaqInfoSectionDTO(id=" + id + ", title=" + title + ", format=" + format + ", subtitle=" + subtitle + ", sections=" + sections + ")";
    }
}
