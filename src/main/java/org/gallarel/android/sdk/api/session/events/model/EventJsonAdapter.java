/*
 * Reads and writes Event as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.events.model;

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
 * Reads a JSON object into an Event key by key and writes an Event back as an object with the same
 * ten keys. The constructor asks Moshi once for one delegate adapter per value type; fromJson
 * matches each key against options by position and passes its value to that type's delegate, while
 * toJson writes the keys in the same order. The "unsigned" object goes through the UnsignedData
 * delegate, so a nested event is read by Moshi's Event adapter in turn.
 */
public final class EventJsonAdapter extends JsonAdapter<Event> {
   /**
    * Each key's index here is the case number in fromJson, so adding or reordering a key means
    * changing both the list and the switch.
    */
   private final JsonReader.Options options = JsonReader.Options.of("type", "event_id", "content", "prev_content", "origin_server_ts", "sender", "state_key", "room_id", "unsigned", "redacts");
   /**
    * Shared by all six string keys, and each of these delegates gives null for a JSON null value.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Serves both content and prev_content.
    */
   private final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;
   private final JsonAdapter<Long> nullableLongAdapter;
   private final JsonAdapter<UnsignedData> nullableUnsignedDataAdapter;

   /**
    * Delegates are looked up once here and reused on every call.
    */
   public EventJsonAdapter(Moshi moshi) {
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "type");
      this.nullableMapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "content");
      this.nullableLongAdapter = moshi.adapter(Long.class, Collections.emptySet(), "originServerTs");
      this.nullableUnsignedDataAdapter = moshi.adapter(UnsignedData.class, Collections.emptySet(), "unsignedData");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Event)";
   }

   /**
    * Every property is nullable, so a key that is absent or holds JSON null leaves null, which
    * matches the Event defaults.
    */
   @Override
   public Event fromJson(JsonReader reader) throws IOException {
      String type = null;
      String eventId = null;
      Map<String, Object> content = null;
      Map<String, Object> prevContent = null;
      Long originServerTs = null;
      String senderId = null;
      String stateKey = null;
      String roomId = null;
      UnsignedData unsignedData = null;
      String redacts = null;
      reader.beginObject();
      while (reader.hasNext()) {
         // selectName gives the key's index in options, or -1 for a key not listed; if a key
         // appears twice, the later value wins.
         switch (reader.selectName(this.options)) {
            case -1:
               // An unknown key's name and value must both be consumed, or the next hasNext and
               // selectName would read the wrong token.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               type = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               eventId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               content = this.nullableMapOfStringAnyAdapter.fromJson(reader);
               break;
            case 3:
               prevContent = this.nullableMapOfStringAnyAdapter.fromJson(reader);
               break;
            case 4:
               originServerTs = this.nullableLongAdapter.fromJson(reader);
               break;
            case 5:
               senderId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 6:
               stateKey = this.nullableStringAdapter.fromJson(reader);
               break;
            case 7:
               roomId = this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               unsignedData = this.nullableUnsignedDataAdapter.fromJson(reader);
               break;
            case 9:
               redacts = this.nullableStringAdapter.fromJson(reader);
               break;
         }
      }
      // Closing the object leaves the reader after it, so a caller that is reading an enclosing
      // array or object can go on.
      reader.endObject();
      return new Event(type, eventId, content, prevContent, originServerTs, senderId, stateKey, roomId, unsignedData, redacts);
   }

   /**
    * The ten keys are written in the order of options, and each null property goes through its
    * delegate, which writes a JSON null.
    */
   @Override
   public void toJson(JsonWriter writer, Event value_) throws IOException {
      // A null Event is refused here; null support comes from wrapping the adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // With Moshi's default writer, a name followed by a null value is dropped, so null
      // properties are left out unless the writer has serializeNulls on.
      writer.beginObject();
      writer.name("type");
      this.nullableStringAdapter.toJson(writer, value_.getType());
      writer.name("event_id");
      this.nullableStringAdapter.toJson(writer, value_.getEventId());
      writer.name("content");
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getContent());
      writer.name("prev_content");
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getPrevContent());
      writer.name("origin_server_ts");
      this.nullableLongAdapter.toJson(writer, value_.getOriginServerTs());
      writer.name("sender");
      this.nullableStringAdapter.toJson(writer, value_.getSenderId());
      writer.name("state_key");
      this.nullableStringAdapter.toJson(writer, value_.getStateKey());
      writer.name("room_id");
      this.nullableStringAdapter.toJson(writer, value_.getRoomId());
      writer.name("unsigned");
      this.nullableUnsignedDataAdapter.toJson(writer, value_.getUnsignedData());
      writer.name("redacts");
      this.nullableStringAdapter.toJson(writer, value_.getRedacts());
      writer.endObject();
   }
}
