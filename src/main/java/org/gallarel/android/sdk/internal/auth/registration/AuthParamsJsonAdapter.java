/*
 * Reads and writes AuthParams as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class AuthParamsJsonAdapter extends JsonAdapter<AuthParams> {
   /**
    * The option indexes match the switch cases in fromJson: 0 is type, 1 is session and 2 is
    * threepid_creds.
    */
   private final JsonReader.Options options = JsonReader.Options.of("type", "session", "threepid_creds");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;

   public AuthParamsJsonAdapter(Moshi moshi) {
      // The last argument names the property in Moshi's error messages. The type adapter is the
      // non-null one, and a null from it is checked by hand.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "type");
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "session");
      // Reads threepid_creds as a map from String to String, the type of
      // AuthParams.threePidCredentials.
      this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Collections.emptySet(), "threePidCredentials");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AuthParams)";
   }

   @Override
   public AuthParams fromJson(JsonReader reader) throws IOException {
      String type = null;
      String session = null;
      // Stay null when their keys are absent, which matches the null defaults of the constructor.
      Map<String, String> threePidCredentials = null;
      reader.beginObject();
      while (reader.hasNext()) {
         // selectName answers -1 for names outside options, and the name and value are then
         // skipped.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               type = this.stringAdapter.fromJson(reader);
               if (type == null) throw Util.unexpectedNull("type", "type", reader);
               break;
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            case 1:
               session = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               threePidCredentials = this.nullableMapOfStringStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      if (type == null) throw Util.missingProperty("type", "type", reader);
      return new AuthParams(type, session, threePidCredentials);
   }

   @Override
   public void toJson(JsonWriter writer, AuthParams value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // Writes all three names; a null session or threepid_creds goes through nullValue, which
      // drops the name unless the writer has serializeNulls set.
      writer.beginObject();
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("session");
      this.nullableStringAdapter.toJson(writer, value_.getSession());
      writer.name("threepid_creds");
      this.nullableMapOfStringStringAdapter.toJson(writer, value_.getThreePidCredentials());
      writer.endObject();
   }
}
