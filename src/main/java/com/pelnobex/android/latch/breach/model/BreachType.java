/*
 * Kind of check result, which decides how HistoryEntry reads its value.
 */
package com.pelnobex.android.latch.breach.model;

public enum BreachType {

    ACCOUNT,
    PASSWORD
}
