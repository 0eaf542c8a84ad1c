/*
 * Reads and writes PollQuestion as a JSON object with Moshi, in the shape of the generated adapters beside it.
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

public final class PollQuestionJsonAdapter extends JsonAdapter<PollQuestion> {
   private final JsonReader.Options options = JsonReader.Options.of("org.gallarel.msc1767.text", "m.text");
   private final JsonAdapter<String> nullableStringAdapter;

   public PollQuestionJsonAdapter(Moshi moshi) {
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "unstableQuestion");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PollQuestion)";
   }

   @Override
   public PollQuestion fromJson(JsonReader reader) throws IOException {
      String unstableQuestion = null;
      String question = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               unstableQuestion = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               question = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new PollQuestion(unstableQuestion, question);
   }

   @Override
   public void toJson(JsonWriter writer, PollQuestion value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("org.gallarel.msc1767.text");
      this.nullableStringAdapter.toJson(writer, value_.getUnstableQuestion());
      writer.name("m.text");
      this.nullableStringAdapter.toJson(writer, value_.getQuestion());
      writer.endObject();
   }
}
