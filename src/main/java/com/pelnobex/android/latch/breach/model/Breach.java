/*
 * Holds one account breach record whose fields are bound to the keys in their c_2 annotations,
 * such as Name, BreachDate and DataClasses. HistoryEntry.getAccounts builds arrays of it from an
 * entry's value. Equality, hashing and toString all cover the same eight fields, so two records
 * are equal exactly when every field matches.
 */
package com.pelnobex.android.latch.breach.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class Breach {
    @SerializedName("Name")
    private String name;
    @SerializedName("Title")
    private String title;
    @SerializedName("Domain")
    private String domain;
    @SerializedName("BreachDate")
    private Date breachDate;
    @SerializedName("AddedDate")
    private Date addedDate;
    @SerializedName("ModifiedDate")
    private Date modifiedDate;
    @SerializedName("LogoPath")
    private String logoPath;
    @SerializedName("DataClasses")
    private List<String> dataClasses;

    public final List<String> getDataClasses() {
        return dataClasses;
    }


    public final String getLogoPath() {
        return logoPath;
    }

    public final Date getModifiedDate() {
        return modifiedDate;
    }

    public final String getName() {
        return name;
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // A null argument or any non-Breach object fails instanceof and gets false.
            if (o instanceof Breach) {
                Breach other = (Breach) o;
                // Field pairs go through b_2.a in declaration order, and the first mismatch ends
                // the chain.
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(domain, other.domain) && Intrinsics.areEqual(breachDate, other.breachDate) && Intrinsics.areEqual(addedDate, other.addedDate) && Intrinsics.areEqual(modifiedDate, other.modifiedDate) && Intrinsics.areEqual(logoPath, other.logoPath) && Intrinsics.areEqual(dataClasses, other.dataClasses)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields with a multiplier of 31, counting null as 0, and int overflow
        // wraps silently. For example, with only name set to hash h, the seven later
        // multiplications give h * 31^7, and with all fields null the result is 0.
        int nameHash = name != null ? name.hashCode() : 0;
        int result = nameHash * 31 + (title != null ? title.hashCode() : 0);
        result *= 31;
        result += (domain != null ? domain.hashCode() : 0);
        result *= 31;
        result += (breachDate != null ? breachDate.hashCode() : 0);
        result *= 31;
        result += (addedDate != null ? addedDate.hashCode() : 0);
        result *= 31;
        result += (modifiedDate != null ? modifiedDate.hashCode() : 0);
        result *= 31;
        result += (logoPath != null ? logoPath.hashCode() : 0);
        result *= 31;
        return result + (dataClasses != null ? dataClasses.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountBreach(name="
                + name
                + ", title="
                + title
                + ", domain="
                + domain
                + ", breachDate="
                + breachDate
                + ", addedDate="
                + addedDate
                + ", modifiedDate="
                + modifiedDate
                + ", logoPath="
                + logoPath
                + ", dataClasses="
                + dataClasses
                + ")";
    }
}
