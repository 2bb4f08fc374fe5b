/*
 * Holds one FAQ topic as an immutable value. Null titles and subtitles become empty strings, so
 * screens can test isNotEmpty without null checks.
 */
package com.pelnobex.android.latch.faq.domain;

import java.util.List;

/**
 * A FAQ section (topic) with its subsections.
 */
public final class FaqSection {
    private final String id;
    private final String title;
    private final String subtitle;
    private final List<FaqSubsection> subsections;

    public FaqSection(String id, String title, String subtitle, List<FaqSubsection> subsections) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
        // Unlike the titles, the list is stored as given, with no null replacement and no copy.
        this.subsections = subsections;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<FaqSubsection> getSubsections() {
        return subsections;
    }
}
