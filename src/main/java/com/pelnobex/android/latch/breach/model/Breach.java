/*
 * Holds one account breach record whose fields are bound to the keys in their c_2 annotations,
 * such as Name, BreachDate and DataClasses. HistoryEntry.getAccounts builds arrays of it from an
 * entry's value. Equality, hashing and toString all cover the same eight fields, so two records
 * are equal exactly when every field matches.
 */
package com.pelnobex.android.latch.breach.model;

import c.b.c.a.c_2;
import d.b.b.b_2;

import java.util.Date;
import java.util.List;

public final class Breach {
    @c_2("Name")
    private String name;
    @c_2("Title")
    private String title;
    @c_2("Domain")
    private String domain;
    @c_2("BreachDate")
    private Date breachDate;
    @c_2("AddedDate")
    private Date addedDate;
    @c_2("ModifiedDate")
    private Date modifiedDate;
    @c_2("LogoPath")
    private String logoPath;
    @c_2("DataClasses")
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
                if (b_2.a(name, other.name) && b_2.a(title, other.title) && b_2.a(domain, other.domain) && b_2.a(breachDate, other.breachDate) && b_2.a(addedDate, other.addedDate) && b_2.a(modifiedDate, other.modifiedDate) && b_2.a(logoPath, other.logoPath) && b_2.a(dataClasses, other.dataClasses)) {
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
