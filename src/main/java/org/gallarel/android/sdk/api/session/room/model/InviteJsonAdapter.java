/*
 * Reads and writes Invite as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class InviteJsonAdapter extends JsonAdapter<Invite> {
   private final JsonReader.Options options = JsonReader.Options.of("display_name", "signed");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Map<String, Object>> mapOfStringAnyAdapter;

   public InviteJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "displayName");
      this.mapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "signed");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Invite)";
   }

   @Override
   public Invite fromJson(JsonReader reader) throws IOException {
      String displayName = null;
      Map<String, Object> signed = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               displayName = this.stringAdapter.fromJson(reader);
               if (displayName == null) throw Util.unexpectedNull("displayName", "display_name", reader);
               break;
            case 1:
               signed = this.mapOfStringAnyAdapter.fromJson(reader);
               if (signed == null) throw Util.unexpectedNull("signed", "signed", reader);
               break;
         }
      }
      reader.endObject();
      if (displayName == null) throw Util.missingProperty("displayName", "display_name", reader);
      if (signed == null) throw Util.missingProperty("signed", "signed", reader);
      return new Invite(displayName, signed);
   }

   @Override
   public void toJson(JsonWriter writer, Invite value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("display_name");
      this.stringAdapter.toJson(writer, value_.getDisplayName());
      writer.name("signed");
      this.mapOfStringAnyAdapter.toJson(writer, value_.getSigned());
      writer.endObject();
   }
}
