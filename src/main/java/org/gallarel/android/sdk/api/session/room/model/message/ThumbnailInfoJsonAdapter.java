/*
 * Reads and writes ThumbnailInfo as a JSON object with Moshi, in the shape of the generated adapters beside it.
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

/**
 * Keys are matched by position in options: w is case 0, h case 1, size case 2 and mimetype case 3,
 * so the list order and the switch in fromJson must stay aligned.
 */
public final class ThumbnailInfoJsonAdapter extends JsonAdapter<ThumbnailInfo> {
   private final JsonReader.Options options = JsonReader.Options.of("w", "h", "size", "mimetype");
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Long> longAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public ThumbnailInfoJsonAdapter(Moshi moshi) {
      // A single int adapter serves both w and h.
      this.intAdapter = moshi.adapter(int.class, Collections.emptySet(), "width");
      this.longAdapter = moshi.adapter(long.class, Collections.emptySet(), "size");
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "mimeType");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ThumbnailInfo)";
   }

   @Override
   public ThumbnailInfo fromJson(JsonReader reader) throws IOException {
      // Boxed locals start as null to record which keys were absent; the primitive fields of
      // ThumbnailInfo cannot hold that state.
      Integer width = null;
      Integer height = null;
      Long size = null;
      String mimeType = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               width = this.intAdapter.fromJson(reader);
               // Error messages carry both the property name and its JSON key, here width and w.
               if (width == null) throw Util.unexpectedNull("width", "w", reader);
               break;
            case 1:
               height = this.intAdapter.fromJson(reader);
               if (height == null) throw Util.unexpectedNull("height", "h", reader);
               break;
            case 2:
               size = this.longAdapter.fromJson(reader);
               if (size == null) throw Util.unexpectedNull("size", "size", reader);
               break;
            case 3:
               mimeType = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // Absent numbers fall back to zero: {"h": 240, "size": 2048} yields width 0, height 240,
      // size 2048 and a null mimeType, and an empty object yields 0, 0, 0L and null.
      return new ThumbnailInfo(width != null ? width : 0, height != null ? height : 0, size != null ? size : 0L, mimeType);
   }

   @Override
   public void toJson(JsonWriter writer, ThumbnailInfo value_) throws IOException {
      // A null ThumbnailInfo cannot be written directly; wrap the adapter with nullSafe() for
      // that.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("w");
      // Width, height and size are always written as numbers, so a thumbnail read without w comes
      // back out with "w": 0.
      this.intAdapter.toJson(writer, value_.getWidth());
      writer.name("h");
      this.intAdapter.toJson(writer, value_.getHeight());
      writer.name("size");
      this.longAdapter.toJson(writer, value_.getSize());
      writer.name("mimetype");
      this.nullableStringAdapter.toJson(writer, value_.getMimeType());
      writer.endObject();
   }
}
