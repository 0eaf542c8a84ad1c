/*
 * Reads and writes PollResponse as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PollResponseJsonAdapter extends JsonAdapter<PollResponse> {
   private final JsonReader.Options options = JsonReader.Options.of("answers");
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;

   public PollResponseJsonAdapter(Moshi moshi) {
      this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "answers");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PollResponse)";
   }

   @Override
   public PollResponse fromJson(JsonReader reader) throws IOException {
      List<String> answers = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               answers = this.nullableListOfStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new PollResponse(answers);
   }

   @Override
   public void toJson(JsonWriter writer, PollResponse value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("answers");
      this.nullableListOfStringAdapter.toJson(writer, value_.getAnswers());
      writer.endObject();
   }
}
