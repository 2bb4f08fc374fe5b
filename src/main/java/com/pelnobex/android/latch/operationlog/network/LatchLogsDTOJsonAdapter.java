/*
 * Converts LatchLogsDTO to and from a JSON object with eleven keys. The constructor gets two
 * adapters from the given Moshi: one Integer adapter reused for all ten numeric fields, and one
 * for List<LatchLogItemHistoryDTO>. History entries are therefore read and written by whatever
 * adapter Moshi supplies for that element type. fromJson collects values in locals while it scans
 * keys in any order, and builds the DTO only after endObject. toJson writes the keys back in the
 * fixed order of options.
 */
package com.pelnobex.android.latch.operationlog.network;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Set;

public final class LatchLogsDTOJsonAdapter extends JsonAdapter<LatchLogsDTO> {
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> nullableIntAdapter;
   private final JsonAdapter<List<LatchLogItemHistoryDTO>> nullableListOfNullableLatchLogItemHistoryDTOAdapter;

   public LatchLogsDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indices 0 to 10 follow this array, and the fromJson switch depends on exactly this order:
      // 8 is "TOTPShows", 9 is "history" and 10 is "count".
      JsonReader.Options names = JsonReader.Options.of(new String[]{"statusOn", "statusOff", "updatesOn", "updatesOff", "extUpdatesOn", "extUpdatesOff", "disabled", "enabled", "TOTPShows", "history", "count"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      Set noAnnotations = Util.NO_ANNOTATIONS;
      // Ten fields share this one Integer adapter, looked up once here rather than per field or
      // per call.
      JsonAdapter adapter = moshi.adapter(Integer.class, noAnnotations, "statusOnEventsCount");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableIntAdapter = adapter;
      // Builds the runtime type List<LatchLogItemHistoryDTO> so Moshi can pick an element adapter;
      // the raw List.class alone would lose the element type.
      ParameterizedType historyType = Types.newParameterizedType(List.class, LatchLogItemHistoryDTO.class);
      noAnnotations = Util.NO_ANNOTATIONS;
      adapter = moshi.adapter(historyType, noAnnotations, "history");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableListOfNullableLatchLogItemHistoryDTOAdapter = adapter;
   }

   @Override
   public LatchLogsDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      Integer statusOnEventsCount = null;
      Integer statusOffEventsCount = null;
      Integer updatesOnEventsCount = null;
      Integer updatesOffEventsCount = null;
      Integer extUpdatesOnEventsCount = null;
      Integer extUpdatesOffEventsCount = null;
      Integer disabled = null;
      Integer enabled = null;
      Integer totpShows = null;
      // The local is a raw List so the adapter's result can be assigned and passed to the
      // constructor without a cast.
      List history = null;
      Integer count = null;
      while (reader.hasNext()) {
         // Keys may arrive in any order. A repeated key keeps its last value, and a missing one
         // leaves its local null, since no field is required.
         int index = reader.selectName(this.options);
         switch (index) {
            // An unknown key is skipped together with its whole value, including a nested object
            // or array, so extra fields do not break parsing.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               statusOnEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 1:
               statusOffEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 2:
               updatesOnEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 3:
               updatesOffEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 4:
               extUpdatesOnEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 5:
               extUpdatesOffEventsCount = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 6:
               disabled = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 7:
               enabled = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 8:
               totpShows = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
            case 9:
               // Hands the whole array to the list adapter, which reads each element as a
               // LatchLogItemHistoryDTO.
               history = this.nullableListOfNullableLatchLogItemHistoryDTOAdapter.fromJson(reader);
               break;
            case 10:
               count = (Integer) this.nullableIntAdapter.fromJson(reader);
               break;
         }
      }
      // The DTO is built only after the closing brace is consumed, so if reading throws, no
      // partial DTO is built.
      reader.endObject();
      return new LatchLogsDTO(statusOnEventsCount, statusOffEventsCount, updatesOnEventsCount, updatesOffEventsCount, extUpdatesOnEventsCount, extUpdatesOffEventsCount, disabled, enabled, totpShows, history, count);
   }

   @Override
   public void toJson(JsonWriter writer, LatchLogsDTO value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null DTO becomes JSON null. Otherwise all eleven keys are written, each through the same
      // adapter that reads it.
      if (value == null) {
         writer.nullValue();
      } else {
         writer.beginObject();
         writer.name("statusOn");
         this.nullableIntAdapter.toJson(writer, value.getStatusOnEventsCount());
         writer.name("statusOff");
         this.nullableIntAdapter.toJson(writer, value.getStatusOffEventsCount());
         writer.name("updatesOn");
         this.nullableIntAdapter.toJson(writer, value.getUpdatesOnEventsCount());
         writer.name("updatesOff");
         this.nullableIntAdapter.toJson(writer, value.getUpdatesOffEventsCount());
         writer.name("extUpdatesOn");
         this.nullableIntAdapter.toJson(writer, value.getExtUpdatesOnEventsCount());
         writer.name("extUpdatesOff");
         this.nullableIntAdapter.toJson(writer, value.getExtUpdatesOffEventsCount());
         writer.name("disabled");
         this.nullableIntAdapter.toJson(writer, value.getDisabled());
         writer.name("enabled");
         this.nullableIntAdapter.toJson(writer, value.getEnabled());
         writer.name("TOTPShows");
         this.nullableIntAdapter.toJson(writer, value.getTotpShows());
         writer.name("history");
         this.nullableListOfNullableLatchLogItemHistoryDTOAdapter.toJson(writer, value.getHistory());
         writer.name("count");
         this.nullableIntAdapter.toJson(writer, value.getCount());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The capacity 34 equals the built length: 21 for "GeneratedJsonAdapter(", 12 for
      // "LatchLogsDTO" and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(").append("LatchLogsDTO").append(')');
      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
