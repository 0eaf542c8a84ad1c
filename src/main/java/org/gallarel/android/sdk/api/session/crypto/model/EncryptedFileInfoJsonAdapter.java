/*
 * Reads and writes EncryptedFileInfo as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.crypto.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Moshi adapter for EncryptedFileInfo. Every property is read through a nullable adapter, so an
 * absent key or a JSON null just leaves that field null.
 */
public final class EncryptedFileInfoJsonAdapter extends JsonAdapter<EncryptedFileInfo> {
   /**
    * Each name's index in this list is the case number that selectName returns in fromJson. If you
    * reorder the names, reorder the switch cases to match.
    */
   private final JsonReader.Options options = JsonReader.Options.of("url", "key", "iv", "hashes", "v");
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Moshi's Object adapter builds the values of the key map, so nested JSON comes back as maps,
    * lists, strings, doubles or booleans.
    */
   private final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;
   private final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;

   public EncryptedFileInfoJsonAdapter(Moshi moshi) {
      // One String adapter serves url, iv and v. The last argument only names the property in
      // Moshi's error messages.
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "url");
      this.nullableMapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "key");
      this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Collections.emptySet(), "hashes");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(EncryptedFileInfo)";
   }

   @Override
   public EncryptedFileInfo fromJson(JsonReader reader) throws IOException {
      String url = null;
      Map<String, Object> key = null;
      String iv = null;
      Map<String, String> hashes = null;
      String v = null;
      reader.beginObject();
      while (reader.hasNext()) {
         // A key that appears more than once overwrites the earlier value, so the last one in the
         // object wins.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               url = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               key = this.nullableMapOfStringAnyAdapter.fromJson(reader);
               break;
            case 2:
               iv = this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               hashes = this.nullableMapOfStringStringAdapter.fromJson(reader);
               break;
            case 4:
               v = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // The values are passed by position, in the declaration order url, key, iv, hashes, v.
      return new EncryptedFileInfo(url, key, iv, hashes, v);
   }

   @Override
   public void toJson(JsonWriter writer, EncryptedFileInfo value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // All five names are written even when a value is null. With the writer's serializeNulls
      // off, JsonWriter drops the name of a null value, so the output shows that key absent.
      writer.beginObject();
      writer.name("url");
      this.nullableStringAdapter.toJson(writer, value_.getUrl());
      writer.name("key");
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getKey());
      writer.name("iv");
      this.nullableStringAdapter.toJson(writer, value_.getIv());
      writer.name("hashes");
      this.nullableMapOfStringStringAdapter.toJson(writer, value_.getHashes());
      writer.name("v");
      this.nullableStringAdapter.toJson(writer, value_.getV());
      writer.endObject();
   }
}
