/*
 * Reads and writes LatchLogItemHistoryDTO as a JSON object with keys "t", "action", "what" and
 * "value". The constructor looks up a Long adapter and one String adapter from the given Moshi
 * once and keeps them for every call. fromJson fills four locals while walking the object's keys
 * and builds the DTO at the end. toJson writes the same four keys in a fixed order.
 */
package com.pelnobex.android.latch.operationlog.network;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Set;

public final class LatchLogItemHistoryDTOJsonAdapter extends JsonAdapter<LatchLogItemHistoryDTO> {
   private final JsonReader.Options options;
   private final JsonAdapter<Long> nullableLongAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public LatchLogItemHistoryDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The key order here fixes the indices selectName returns in fromJson, from 0 for "t" to 3
      // for "value". Reordering this array without changing the switch would put values in the
      // wrong fields.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"t", "action", "what", "value"});
      Intrinsics.checkNotNullExpressionValue(names, "of(...)");
      this.options = names;
      Set noAnnotations = Util.NO_ANNOTATIONS;
      JsonAdapter adapter = moshi.adapter(Long.class, noAnnotations, "dateLongTime");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
      noAnnotations = Util.NO_ANNOTATIONS;
      // One String adapter serves action, what and value.
      adapter = moshi.adapter(String.class, noAnnotations, "action");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
   }

   @Override
   public LatchLogItemHistoryDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      Long dateLongTime = null;
      String action = null;
      String what = null;
      String value = null;
      while (reader.hasNext()) {
         // selectName returns -1 for any key not in options. That case skips both the name and its
         // whole value, so extra fields are ignored.
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // A key that appears twice overwrites its earlier value. A key that never appears
            // leaves its field null, since no field is required.
            case 0:
               dateLongTime = (Long) this.nullableLongAdapter.fromJson(reader);
               break;
            case 1:
               action = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               what = this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               value = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new LatchLogItemHistoryDTO(dateLongTime, action, what, value);
   }

   @Override
   public void toJson(JsonWriter writer, LatchLogItemHistoryDTO value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null DTO is written as JSON null rather than as an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         writer.beginObject();
         writer.name("t");
         this.nullableLongAdapter.toJson(writer, value.getDateLongTime());
         writer.name("action");
         this.nullableStringAdapter.toJson(writer, value.getAction());
         writer.name("what");
         this.nullableStringAdapter.toJson(writer, value.getWhat());
         writer.name("value");
         this.nullableStringAdapter.toJson(writer, value.getValue());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The capacity 44 is the exact length of the built text: 21 for "GeneratedJsonAdapter(", 22
      // for the class name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(44);
      builder.append("GeneratedJsonAdapter(").append("LatchLogItemHistoryDTO").append(')');
      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
