/*
 * Three-way domain check outcome with two predicates that each test for a single constant, so
 * SERVICE_ERROR makes isBadDomain and isGoodDomain both false.
 */
package com.pelnobex.android.latch.secondfactorwebbrowsing.domain.eset;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckDomainEsetResultValue {
    GOOD_DOMAIN,
    BAD_DOMAIN,
    SERVICE_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isBadDomain() {
        return this == BAD_DOMAIN;
    }

    public final boolean isGoodDomain() {
        return this == GOOD_DOMAIN;
    }
}
