/*
 * Reads and writes AddThreePidRegistrationResponse as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class AddThreePidRegistrationResponseJsonAdapter extends JsonAdapter<AddThreePidRegistrationResponse> {
   private final JsonReader.Options options = JsonReader.Options.of("sid", "submit_url");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public AddThreePidRegistrationResponseJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "sid");
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "submitUrl");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddThreePidRegistrationResponse)";
   }

   @Override
   public AddThreePidRegistrationResponse fromJson(JsonReader reader) throws IOException {
      String sid = null;
      String submitUrl = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               sid = this.stringAdapter.fromJson(reader);
               if (sid == null) throw Util.unexpectedNull("sid", "sid", reader);
               break;
            case 1:
               submitUrl = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      if (sid == null) throw Util.missingProperty("sid", "sid", reader);
      return new AddThreePidRegistrationResponse(sid, submitUrl);
   }

   @Override
   public void toJson(JsonWriter writer, AddThreePidRegistrationResponse value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("sid");
      this.stringAdapter.toJson(writer, value_.getSid());
      writer.name("submit_url");
      this.nullableStringAdapter.toJson(writer, value_.getSubmitUrl());
      writer.endObject();
   }
}
