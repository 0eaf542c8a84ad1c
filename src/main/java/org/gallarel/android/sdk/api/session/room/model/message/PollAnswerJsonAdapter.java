/*
 * Reads and writes PollAnswer as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class PollAnswerJsonAdapter extends JsonAdapter<PollAnswer> {
   private final JsonReader.Options options = JsonReader.Options.of("id", "org.gallarel.msc1767.text", "m.text");
   private final JsonAdapter<String> nullableStringAdapter;

   public PollAnswerJsonAdapter(Moshi moshi) {
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PollAnswer)";
   }

   @Override
   public PollAnswer fromJson(JsonReader reader) throws IOException {
      String id = null;
      String unstableAnswer = null;
      String answer = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               unstableAnswer = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               answer = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new PollAnswer(id, unstableAnswer, answer);
   }

   @Override
   public void toJson(JsonWriter writer, PollAnswer value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      this.nullableStringAdapter.toJson(writer, value_.getId());
      writer.name("org.gallarel.msc1767.text");
      this.nullableStringAdapter.toJson(writer, value_.getUnstableAnswer());
      writer.name("m.text");
      this.nullableStringAdapter.toJson(writer, value_.getAnswer());
      writer.endObject();
   }
}
