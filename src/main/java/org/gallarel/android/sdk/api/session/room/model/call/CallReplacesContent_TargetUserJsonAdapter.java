/*
 * Reads and writes CallReplacesContent.TargetUser as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class CallReplacesContent_TargetUserJsonAdapter extends JsonAdapter<CallReplacesContent.TargetUser> {
   private final JsonReader.Options options = JsonReader.Options.of("id", "display_name", "avatar_url");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public CallReplacesContent_TargetUserJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "displayName");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(CallReplacesContent.TargetUser)";
   }

   @Override
   public CallReplacesContent.TargetUser fromJson(JsonReader reader) throws IOException {
      String id = null;
      String displayName = null;
      String avatarUrl = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);
               if (id == null) throw Util.unexpectedNull("id", "id", reader);
               break;
            case 1:
               displayName = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               avatarUrl = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      if (id == null) throw Util.missingProperty("id", "id", reader);
      return new CallReplacesContent.TargetUser(id, displayName, avatarUrl);
   }

   @Override
   public void toJson(JsonWriter writer, CallReplacesContent.TargetUser value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("display_name");
      this.nullableStringAdapter.toJson(writer, value_.getDisplayName());
      writer.name("avatar_url");
      this.nullableStringAdapter.toJson(writer, value_.getAvatarUrl());
      writer.endObject();
   }
}
