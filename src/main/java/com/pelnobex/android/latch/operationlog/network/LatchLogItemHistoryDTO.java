/*
 * Holds one log history entry read from JSON: a nullable Long under key "t" plus three nullable
 * strings under "action", "what" and "value". Equality, hashing and toString cover all four
 * fields, so two entries with the same values act as one in sets and maps.
 */
package com.pelnobex.android.latch.operationlog.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class LatchLogItemHistoryDTO {
   /**
    * No field is checked and each may be null, so a JSON entry that lacks a key still builds, with
    * that field null.
    */
   private final Long dateLongTime;
   private final String action;
   private final String what;
   private final String value;

   public LatchLogItemHistoryDTO(@Json(name = "t") Long dateLongTime, @Json(name = "action") String action, @Json(name = "what") String what, @Json(name = "value") String value) {
      this.dateLongTime = dateLongTime;
      this.action = action;
      this.what = what;
      this.value = value;
   }

   public final String getAction() {
      return this.action;
   }

   public final Long getDateLongTime() {
      return this.dateLongTime;
   }

   public final String getValue() {
      return this.value;
   }

   public final String getWhat() {
      return this.what;
   }

   public final LatchLogItemHistoryDTO copy(@Json(name = "t") Long dateLongTime, @Json(name = "action") String action, @Json(name = "what") String what, @Json(name = "value") String value) {
      return new LatchLogItemHistoryDTO(dateLongTime, action, what, value);
   }

   /**
    * Compares all four fields in order with null-tolerant equality, so two entries whose fields
    * are all null are equal.
    */
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LatchLogItemHistoryDTO)) {
         return false;
      } else {
         LatchLogItemHistoryDTO dto = (LatchLogItemHistoryDTO)other;
         if (!Intrinsics.areEqual(this.dateLongTime, dto.dateLongTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, dto.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.what, dto.what)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, dto.value);
         }
      }
   }

   /**
    * Folds the four field hashes with multiplier 31, counting null as 0. With only dateLongTime
    * set, the result is dateLongTime.hashCode() * 31 * 31 * 31, that is times 29791, and int
    * overflow wraps.
    */
   public int hashCode() {
      int fieldHash;
      if (this.dateLongTime == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.dateLongTime.hashCode();
      }

      int result = fieldHash * 31;
      if (this.action == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.action.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.what == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.what.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.value == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.value.hashCode();
      }

      return result + fieldHash;
   }

   public String toString() {
      return "LatchLogItemHistoryDTO(dateLongTime=" + this.dateLongTime + ", action=" + this.action + ", what=" + this.what + ", value=" + this.value + ')';
   }
}
