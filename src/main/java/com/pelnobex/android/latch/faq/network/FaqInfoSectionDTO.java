package com.pelnobex.android.latch.faq.network;

import R9.a_2;
import R9.b_2;

import fb.p_2;

import java.util.List;

/**
 * FAQ section with identifying text and a nested list of subsections; every field may be null.
 */
@b_2(generateAdapter = true)
public final class FaqInfoSectionDTO {
    public FaqInfoSectionDTO(@a_2(name = "id") String id, @a_2(name = "title") String title, @a_2(name = "format") String format, @a_2(name = "subtitle") String subtitle, @a_2(name = "sections") List<FaqInfoSubsectionDTO> sections) {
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

    public final FaqInfoSectionDTO copy(@a_2(name = "id") String id, @a_2(name = "title") String title, @a_2(name = "format") String format, @a_2(name = "subtitle") String subtitle, @a_2(name = "sections") List<FaqInfoSubsectionDTO> sections) {
        return new FaqInfoSectionDTO(id, title, format, subtitle, sections);
    }

    /**
     * Equality checks all five fields in declaration order, with null equal to null.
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
        if (!p_2.a(id, o.id)) {
            return false;
        }
        if (!p_2.a(title, o.title)) {
            return false;
        }
        if (!p_2.a(format, o.format)) {
            return false;
        }
        if (!p_2.a(subtitle, o.subtitle)) {
            return false;
        }
        if (!p_2.a(sections, o.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        hash = 0;
        // Hash folds id, title, format, subtitle, sections with multiplier 31; for example, with
        // only id set to "a" (hash 97) the result is 97 multiplied by 31 four times, which is
        // 89,432,017.
        hash = (31 * hash) + (id != null ? id.hashCode() : 0);
        hash = (31 * hash) + (title != null ? title.hashCode() : 0);
        hash = (31 * hash) + (format != null ? format.hashCode() : 0);
        hash = (31 * hash) + (subtitle != null ? subtitle.hashCode() : 0);
        hash = (31 * hash) + (sections != null ? sections.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Printing sections calls toString on each nested subsection.
        return "FaqInfoSectionDTO(id=" + id + ", title=" + title + ", format=" + format + ", subtitle=" + subtitle + ", sections=" + sections + ")";
    }
}
