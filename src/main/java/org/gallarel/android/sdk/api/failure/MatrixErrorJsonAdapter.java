/*
 * Reads and writes MatrixError as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.failure;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class MatrixErrorJsonAdapter extends JsonAdapter<MatrixError> {
   /**
    * The key order fixes the indices that selectName returns: errcode is 0, error 1,
    * retry_after_ms 2, soft_logout 3.
    */
   private final JsonReader.Options options = JsonReader.Options.of("errcode", "error", "retry_after_ms", "soft_logout");
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Long> nullableLongAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;

   public MatrixErrorJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "code");
      this.nullableLongAdapter = moshi.adapter(Long.class, Collections.emptySet(), "retryAfterMillis");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "softLogout");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(MatrixError)";
   }

   @Override
   public MatrixError fromJson(JsonReader reader) throws IOException {
      String code = null;
      String message = null;
      Long retryAfterMillis = null;
      Boolean softLogout = null;
      reader.beginObject();
      // A key that appears twice is read twice, and the later value wins.
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // The key is not in the options, so its name and whole value are skipped.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               code = this.stringAdapter.fromJson(reader);
               // The String adapter returns null for a JSON null, so this check turns an explicit
               // null errcode into a JsonDataException.
               if (code == null) throw Util.unexpectedNull("code", "errcode", reader);
               break;
            case 1:
               message = this.stringAdapter.fromJson(reader);
               // An explicit null message throws here, while an absent error key falls back to the
               // empty string when the object is built.
               if (message == null) throw Util.unexpectedNull("message", "error", reader);
               break;
            case 2:
               // A JSON null or absent key both leave this null, which getRetryDelay then treats
               // as no delay given.
               retryAfterMillis = this.nullableLongAdapter.fromJson(reader);
               break;
            case 3:
               softLogout = this.nullableBooleanAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // This check runs only after the whole object is read, so an absent errcode fails here
      // rather than inside the loop.
      if (code == null) throw Util.missingProperty("code", "errcode", reader);
      // For example, {"errcode":"M_LIMIT_EXCEEDED","retry_after_ms":2000} yields code
      // M_LIMIT_EXCEEDED, message "", retry 2000 and softLogout null.
      return new MatrixError(code, message != null ? message : "", retryAfterMillis, softLogout);
   }

   @Override
   public void toJson(JsonWriter writer, MatrixError value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // All four keys are written in a fixed order. A null retry or soft-logout value goes through
      // the nullable adapter, and whether its key then appears depends on the writer's
      // serializeNulls setting.
      writer.beginObject();
      writer.name("errcode");
      this.stringAdapter.toJson(writer, value_.getCode());
      writer.name("error");
      this.stringAdapter.toJson(writer, value_.getMessage());
      writer.name("retry_after_ms");
      this.nullableLongAdapter.toJson(writer, value_.getRetryAfterMillis());
      writer.name("soft_logout");
      this.nullableBooleanAdapter.toJson(writer, value_.getSoftLogout());
      writer.endObject();
   }
}
