/*
 * Holds one log summary read from JSON: nine nullable Integer counters, a nullable list of
 * LatchLogItemHistoryDTO entries under "history", and a nullable Integer under "count". The @Json
 * names on the constructor and on copy map JSON keys onto fields, several of them renamed, such as
 * "statusOn" into statusOnEventsCount and "TOTPShows" into totpShows. Nothing is validated or
 * defaulted, so any absent key leaves its field null, and readers of the getters must handle null.
 * Equality, hashing and toString cover all eleven fields in the same order.
 */
package com.pelnobex.android.latch.operationlog.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(
    generateAdapter = true
)
public final class LatchLogsDTO {
   /**
    * The status and update counters come in on/off pairs, read from "statusOn"/"statusOff" and
    * "updatesOn"/"updatesOff". The ext pair follows the same pattern under keys prefixed with
    * "ext".
    */
   private final Integer statusOnEventsCount;
   private final Integer statusOffEventsCount;
   private final Integer updatesOnEventsCount;
   private final Integer updatesOffEventsCount;
   private final Integer extUpdatesOnEventsCount;
   private final Integer extUpdatesOffEventsCount;
   private final Integer disabled;
   private final Integer enabled;
   /**
    * Read from "TOTPShows" with that exact capitalisation. The adapter matches key names exactly,
    * so any other spelling leaves this null.
    */
   private final Integer totpShows;
   /**
    * The constructor stores the given list reference as it is. equals and hashCode then go through
    * List's own contracts, element by element.
    */
   private final List<LatchLogItemHistoryDTO> history;
   /**
    * Stored on its own; nothing here ties this value to the size of history.
    */
   private final Integer count;

   /**
    * All eleven arguments are positional and ten share the Integer type, so a swapped pair still
    * compiles. Keep this order in step with the constructor call in
    * LatchLogsDTOJsonAdapter.fromJson.
    */
   public LatchLogsDTO(@Json(name = "statusOn") Integer statusOnEventsCount, @Json(name = "statusOff") Integer statusOffEventsCount, @Json(name = "updatesOn") Integer updatesOnEventsCount, @Json(name = "updatesOff") Integer updatesOffEventsCount, @Json(name = "extUpdatesOn") Integer extUpdatesOnEventsCount, @Json(name = "extUpdatesOff") Integer extUpdatesOffEventsCount, @Json(name = "disabled") Integer disabled, @Json(name = "enabled") Integer enabled, @Json(name = "TOTPShows") Integer totpShows, @Json(name = "history") List<LatchLogItemHistoryDTO> history, @Json(name = "count") Integer count) {
      this.statusOnEventsCount = statusOnEventsCount;
      this.statusOffEventsCount = statusOffEventsCount;
      this.updatesOnEventsCount = updatesOnEventsCount;
      this.updatesOffEventsCount = updatesOffEventsCount;
      this.extUpdatesOnEventsCount = extUpdatesOnEventsCount;
      this.extUpdatesOffEventsCount = extUpdatesOffEventsCount;
      this.disabled = disabled;
      this.enabled = enabled;
      this.totpShows = totpShows;
      this.history = history;
      this.count = count;
   }

   public final Integer getCount() {
      return this.count;
   }

   public final Integer getDisabled() {
      return this.disabled;
   }

   public final Integer getEnabled() {
      return this.enabled;
   }

   public final Integer getExtUpdatesOffEventsCount() {
      return this.extUpdatesOffEventsCount;
   }

   public final Integer getExtUpdatesOnEventsCount() {
      return this.extUpdatesOnEventsCount;
   }

   /**
    * Returns null when the JSON had no "history" key.
    */
   public final List<LatchLogItemHistoryDTO> getHistory() {
      return this.history;
   }

   public final Integer getStatusOffEventsCount() {
      return this.statusOffEventsCount;
   }

   public final Integer getStatusOnEventsCount() {
      return this.statusOnEventsCount;
   }

   public final Integer getTotpShows() {
      return this.totpShows;
   }

   public final Integer getUpdatesOffEventsCount() {
      return this.updatesOffEventsCount;
   }

   public final Integer getUpdatesOnEventsCount() {
      return this.updatesOnEventsCount;
   }

   /**
    * Takes every field explicitly, so a copy that changes one field must pass the other ten again.
    */
   public final LatchLogsDTO copy(@Json(name = "statusOn") Integer statusOnEventsCount, @Json(name = "statusOff") Integer statusOffEventsCount, @Json(name = "updatesOn") Integer updatesOnEventsCount, @Json(name = "updatesOff") Integer updatesOffEventsCount, @Json(name = "extUpdatesOn") Integer extUpdatesOnEventsCount, @Json(name = "extUpdatesOff") Integer extUpdatesOffEventsCount, @Json(name = "disabled") Integer disabled, @Json(name = "enabled") Integer enabled, @Json(name = "TOTPShows") Integer totpShows, @Json(name = "history") List<LatchLogItemHistoryDTO> history, @Json(name = "count") Integer count) {
      return new LatchLogsDTO(statusOnEventsCount, statusOffEventsCount, updatesOnEventsCount, updatesOffEventsCount, extUpdatesOnEventsCount, extUpdatesOffEventsCount, disabled, enabled, totpShows, history, count);
   }

   /**
    * Returns false at the first field that differs, comparing in declaration order with
    * null-tolerant equality. history is compared through List.equals, which uses
    * LatchLogItemHistoryDTO.equals on each element.
    */
   public boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LatchLogsDTO)) {
         return false;
      } else {
         LatchLogsDTO dto = (LatchLogsDTO)other;
         if (!Intrinsics.areEqual(this.statusOnEventsCount, dto.statusOnEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusOffEventsCount, dto.statusOffEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatesOnEventsCount, dto.updatesOnEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatesOffEventsCount, dto.updatesOffEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extUpdatesOnEventsCount, dto.extUpdatesOnEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extUpdatesOffEventsCount, dto.extUpdatesOffEventsCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disabled, dto.disabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.enabled, dto.enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totpShows, dto.totpShows)) {
            return false;
         } else if (!Intrinsics.areEqual(this.history, dto.history)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.count, dto.count);
         }
      }
   }

   /**
    * Each step adds the next field's hash, counting null as 0, and multiplies by 31; the last
    * field is added without multiplying. For example, totpShows 2 and count 3 with all else null
    * gives (2*31+0)*31+3 = 1925, because Integer.hashCode is the value itself.
    */
   public int hashCode() {
      int fieldHash;
      if (this.statusOnEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.statusOnEventsCount.hashCode();
      }

      int result = fieldHash * 31;
      if (this.statusOffEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.statusOffEventsCount.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.updatesOnEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.updatesOnEventsCount.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.updatesOffEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.updatesOffEventsCount.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.extUpdatesOnEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.extUpdatesOnEventsCount.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.extUpdatesOffEventsCount == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.extUpdatesOffEventsCount.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.disabled == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.disabled.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.enabled == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.enabled.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.totpShows == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.totpShows.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.history == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.history.hashCode();
      }

      result = (result + fieldHash) * 31;
      int countHash = 0;
      if (this.count != null) {
         countHash = this.count.hashCode();
      }

      return result + countHash;
   }

   /**
    * history is printed through the list's toString, so each entry shows in
    * LatchLogItemHistoryDTO's own format.
    */
   public String toString() {
      return "LatchLogsDTO(statusOnEventsCount=" + this.statusOnEventsCount + ", statusOffEventsCount=" + this.statusOffEventsCount + ", updatesOnEventsCount=" + this.updatesOnEventsCount + ", updatesOffEventsCount=" + this.updatesOffEventsCount + ", extUpdatesOnEventsCount=" + this.extUpdatesOnEventsCount + ", extUpdatesOffEventsCount=" + this.extUpdatesOffEventsCount + ", disabled=" + this.disabled + ", enabled=" + this.enabled + ", totpShows=" + this.totpShows + ", history=" + this.history + ", count=" + this.count + ')';
   }
}
