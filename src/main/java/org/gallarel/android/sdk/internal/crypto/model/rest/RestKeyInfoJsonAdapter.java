/*
 * Reads and writes RestKeyInfo as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One delegate adapter per property type is built in the constructor and reused for every read and
 * write.
 */
public final class RestKeyInfoJsonAdapter extends JsonAdapter<RestKeyInfo> {
   /**
    * Each name's position is the index selectName returns below, so cases 0 to 3 depend on this
    * order.
    */
   private final JsonReader.Options options = JsonReader.Options.of("user_id", "usage", "keys", "signatures");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;
   private final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;
   private final JsonAdapter<Map<String, Map<String, String>>> nullableMapOfStringMapOfStringStringAdapter;

   public RestKeyInfoJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "userId");
      this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "usages");
      this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Collections.emptySet(), "keys");
      // The last argument names the property each delegate serves.
      this.nullableMapOfStringMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class)), Collections.emptySet(), "signatures");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RestKeyInfo)";
   }

   @Override
   public RestKeyInfo fromJson(JsonReader reader) throws IOException {
      String userId = null;
      List<String> usages = null;
      Map<String, String> keys = null;
      Map<String, Map<String, String>> signatures = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // A name not in the options gives -1; its value is skipped whole, nested objects
            // included.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               userId = this.stringAdapter.fromJson(reader);
               // An explicit JSON null for user_id throws here, while null usage, keys or
               // signatures are accepted and kept as null.
               if (userId == null) throw Util.unexpectedNull("userId", "user_id", reader);
               break;
            case 1:
               usages = this.nullableListOfStringAdapter.fromJson(reader);
               break;
            case 2:
               keys = this.nullableMapOfStringStringAdapter.fromJson(reader);
               break;
            case 3:
               signatures = this.nullableMapOfStringMapOfStringStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // Checked after endObject, so an object read completely without user_id fails; e.g.
      // {"usage": []} throws missingProperty.
      if (userId == null) throw Util.missingProperty("userId", "user_id", reader);
      // Absent optional keys reach the constructor as null, the same value as RestKeyInfo's own
      // defaults.
      return new RestKeyInfo(userId, usages, keys, signatures);
   }

   @Override
   public void toJson(JsonWriter writer, RestKeyInfo value_) throws IOException {
      // Only a null RestKeyInfo itself is rejected; null fields inside it are still written.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      // All four names are written in this order; whether a null optional value appears as null or
      // is dropped follows the writer's serializeNulls setting.
      writer.name("user_id");
      this.stringAdapter.toJson(writer, value_.getUserId());
      writer.name("usage");
      this.nullableListOfStringAdapter.toJson(writer, value_.getUsages());
      writer.name("keys");
      this.nullableMapOfStringStringAdapter.toJson(writer, value_.getKeys());
      writer.name("signatures");
      this.nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value_.getSignatures());
      writer.endObject();
   }
}
