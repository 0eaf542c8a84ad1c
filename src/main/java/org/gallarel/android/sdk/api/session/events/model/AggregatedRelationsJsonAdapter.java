/*
 * Reads and writes AggregatedRelations as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.events.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class AggregatedRelationsJsonAdapter extends JsonAdapter<AggregatedRelations> {
   private final JsonReader.Options options = JsonReader.Options.of("m.thread");
   private final JsonAdapter<LatestThreadUnsignedRelation> nullableLatestThreadUnsignedRelationAdapter;

   public AggregatedRelationsJsonAdapter(Moshi moshi) {
      this.nullableLatestThreadUnsignedRelationAdapter = moshi.adapter(LatestThreadUnsignedRelation.class, Collections.emptySet(), "latestThread");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AggregatedRelations)";
   }

   @Override
   public AggregatedRelations fromJson(JsonReader reader) throws IOException {
      LatestThreadUnsignedRelation latestThread = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               latestThread = this.nullableLatestThreadUnsignedRelationAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      return new AggregatedRelations(latestThread);
   }

   @Override
   public void toJson(JsonWriter writer, AggregatedRelations value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("m.thread");
      this.nullableLatestThreadUnsignedRelationAdapter.toJson(writer, value_.getLatestThread());
      writer.endObject();
   }
}
