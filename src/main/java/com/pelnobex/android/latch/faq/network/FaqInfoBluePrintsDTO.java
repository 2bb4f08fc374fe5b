/*
 * Holds one FAQ blueprint read from JSON: a name and its list of sections. Instances are immutable
 * values; copy builds a new one, and equals, hashCode and toString cover both fields, so
 * blueprints with equal names and element-wise equal section lists compare equal.
 */
package com.pelnobex.android.latch.faq.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FaqInfoBluePrintsDTO {
    public FaqInfoBluePrintsDTO(@Json(name = "name") String name, @Json(name = "sections") List<FaqInfoSectionDTO> sections) {
        this.name = name;
        this.sections = sections;
    }

    public final String getName() {
        return name;
    }

    /**
     * If the stored list is mutable, changes made through the returned reference show up in this
     * object's equals and hash code.
     */
    public final List getSections() {
        return sections;
    }

    private final String name;

    private final List sections;

    public final FaqInfoBluePrintsDTO copy(@Json(name = "name") String name, @Json(name = "sections") List<FaqInfoSectionDTO> sections) {
        return new FaqInfoBluePrintsDTO(name, sections);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqInfoBluePrintsDTO)) {
            return false;
        }
        FaqInfoBluePrintsDTO o = (FaqInfoBluePrintsDTO) other;
        if (!Intrinsics.areEqual(name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(sections, o.sections)) {
            return false;
        }
        return true;
    }

    /**
     * Each field adds 31 times the running total, with 0 for null: a null name and an empty
     * sections list give 31·0 + 1 = 1, since an empty List hashes to 1.
     */
    @Override
    public int hashCode() {
        int hash;
        hash = 0;
        hash = (31 * hash) + (name != null ? name.hashCode() : 0);
        hash = (31 * hash) + (sections != null ? sections.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FaqInfoBluePrintsDTO(name=" + name + ", sections=" + sections + ")";
    }
}
