/*
 * Reads and writes PowerLevelsContent as a JSON object with Moshi, in the shape of the generated adapters beside it.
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

public final class PowerLevelsContentJsonAdapter extends JsonAdapter<PowerLevelsContent> {
   /**
    * selectName returns the position of the matched key in this list, and each case in fromJson is
    * numbered by that position. For example, "events" is 5 and "notifications" is 9. Reordering or
    * inserting keys without renumbering the cases would put values into the wrong fields.
    */
   private final JsonReader.Options options = JsonReader.Options.of("ban", "kick", "invite", "redact", "events_default", "events", "users_default", "users", "state_default", "notifications");
   /**
    * A single adapter serves all seven integer level keys: ban, kick, invite, redact,
    * events_default, users_default and state_default.
    */
   private final JsonAdapter<Integer> nullableIntAdapter;
   /**
    * Shared by the "events" and "users" maps, which both map a string to an integer level.
    */
   private final JsonAdapter<Map<String, Integer>> nullableMapOfStringIntAdapter;
   private final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;

   public PowerLevelsContentJsonAdapter(Moshi moshi) {
      // The last argument only names the property in Moshi's lookup errors. The adapter it returns
      // is then reused for every integer key, not just "ban".
      this.nullableIntAdapter = moshi.adapter(Integer.class, Collections.emptySet(), "ban");
      this.nullableMapOfStringIntAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Integer.class), Collections.emptySet(), "events");
      this.nullableMapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), "notifications");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PowerLevelsContent)";
   }

   @Override
   public PowerLevelsContent fromJson(JsonReader reader) throws IOException {
      // Each local starts null and no case checks for null. A missing key and a key holding JSON
      // null therefore both end as null in the result, so no input key is required.
      Integer ban = null;
      Integer kick = null;
      Integer invite = null;
      Integer redact = null;
      Integer eventsDefault = null;
      Map<String, Integer> events = null;
      Integer usersDefault = null;
      Map<String, Integer> users = null;
      Integer stateDefault = null;
      Map<String, Object> notifications = null;
      reader.beginObject();
      while (reader.hasNext()) {
         // If a key appears twice in the object, its case runs twice and the later value
         // overwrites the earlier one.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               ban = this.nullableIntAdapter.fromJson(reader);
               break;
            case 1:
               kick = this.nullableIntAdapter.fromJson(reader);
               break;
            case 2:
               invite = this.nullableIntAdapter.fromJson(reader);
               break;
            case 3:
               redact = this.nullableIntAdapter.fromJson(reader);
               break;
            case 4:
               eventsDefault = this.nullableIntAdapter.fromJson(reader);
               break;
            case 5:
               events = this.nullableMapOfStringIntAdapter.fromJson(reader);
               break;
            case 6:
               usersDefault = this.nullableIntAdapter.fromJson(reader);
               break;
            case 7:
               users = this.nullableMapOfStringIntAdapter.fromJson(reader);
               break;
            case 8:
               stateDefault = this.nullableIntAdapter.fromJson(reader);
               break;
            case 9:
               notifications = this.nullableMapOfStringAnyAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // Values are passed positionally, in constructor order rather than key order. For example,
      // {"ban":50,"users":{"@a:x":100}} gives ban 50, users with one entry, and null for the other
      // eight.
      return new PowerLevelsContent(ban, kick, invite, redact, eventsDefault, events, usersDefault, users, stateDefault, notifications);
   }

   @Override
   public void toJson(JsonWriter writer, PowerLevelsContent value_) throws IOException {
      // Writing a null PowerLevelsContent is not supported here. Callers wanting null output must
      // wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // All ten keys are written in a fixed order regardless of which were present when read.
      // Whether a null field appears as "key": null or is dropped depends on the writer's
      // serializeNulls setting.
      writer.beginObject();
      writer.name("ban");
      this.nullableIntAdapter.toJson(writer, value_.getBan());
      writer.name("kick");
      this.nullableIntAdapter.toJson(writer, value_.getKick());
      writer.name("invite");
      this.nullableIntAdapter.toJson(writer, value_.getInvite());
      writer.name("redact");
      this.nullableIntAdapter.toJson(writer, value_.getRedact());
      writer.name("events_default");
      this.nullableIntAdapter.toJson(writer, value_.getEventsDefault());
      writer.name("events");
      this.nullableMapOfStringIntAdapter.toJson(writer, value_.getEvents());
      writer.name("users_default");
      this.nullableIntAdapter.toJson(writer, value_.getUsersDefault());
      writer.name("users");
      this.nullableMapOfStringIntAdapter.toJson(writer, value_.getUsers());
      writer.name("state_default");
      this.nullableIntAdapter.toJson(writer, value_.getStateDefault());
      writer.name("notifications");
      // The values of this map are typed Object, so Moshi chooses how to write each one from its
      // runtime type.
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getNotifications());
      writer.endObject();
   }
}
