/*
 * Holds FAQ data read from JSON: a name plus a list of blueprints, each a FaqInfoBluePrintsDTO.
 * The value is immutable; copy returns a new instance, and equals and hashCode compare the name
 * and the blueprint list element by element, so the comparison reaches down through each nested
 * DTO's own equals.
 */
package com.pelnobex.android.latch.faq.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FaqInfoDTO {
    public FaqInfoDTO(@Json(name = "name") String name, @Json(name = "blueprints") List<FaqInfoBluePrintsDTO> blueprints) {
        this.name = name;
        this.blueprints = blueprints;
    }

    /**
     * The return type is a raw List even though the constructor takes List<FaqInfoBluePrintsDTO>,
     * so callers get no element type from this signature.
     */
    public final java.util.List getBlueprints() {
        return blueprints;
    }

    public final String getName() {
        return name;
    }

    private final String name;

    private final java.util.List blueprints;

    public final FaqInfoDTO copy(@Json(name = "name") String name, @Json(name = "blueprints") List<FaqInfoBluePrintsDTO> blueprints) {
        return new FaqInfoDTO(name, blueprints);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqInfoDTO)) {
            return false;
        }
        FaqInfoDTO o = (FaqInfoDTO) other;
        if (!Intrinsics.areEqual(name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(blueprints, o.blueprints)) {
            return false;
        }
        return true;
    }

    /**
     * With name "a" and a null blueprint list, the hash is 31·0 + 97 = 97, then 31·97 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        int hash;
        hash = 0;
        hash = (31 * hash) + (name != null ? name.hashCode() : 0);
        hash = (31 * hash) + (blueprints != null ? blueprints.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "FaqInfoDTO(name=" + name + ", blueprints=" + blueprints + ")";
    }
}
