/*
 * Reads and writes RelationDefaultContent as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model.relation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class RelationDefaultContentJsonAdapter extends JsonAdapter<RelationDefaultContent> {
   private final JsonReader.Options options = JsonReader.Options.of("rel_type", "event_id");
   private final JsonAdapter<String> nullableStringAdapter;

   public RelationDefaultContentJsonAdapter(Moshi moshi) {
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "type");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RelationDefaultContent)";
   }

   @Override
   public RelationDefaultContent fromJson(JsonReader reader) throws IOException {
      String type = null;
      String eventId = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               type = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               eventId = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new RelationDefaultContent(type, eventId);
   }

   @Override
   public void toJson(JsonWriter writer, RelationDefaultContent value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("rel_type");
      this.nullableStringAdapter.toJson(writer, value_.getType());
      writer.name("event_id");
      this.nullableStringAdapter.toJson(writer, value_.getEventId());
      writer.endObject();
   }
}
