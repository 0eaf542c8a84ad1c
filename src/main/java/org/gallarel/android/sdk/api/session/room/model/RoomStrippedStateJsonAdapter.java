/*
 * Reads and writes RoomStrippedState as a JSON object with Moshi, in the shape of the generated adapters beside it.
 * Unknown keys are skipped; a required key that is missing, or a non-null one that holds JSON null, throws a
 * JsonDataException naming the property and its key. An absent key with a default gets the class default.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;

public final class RoomStrippedStateJsonAdapter extends JsonAdapter<RoomStrippedState> {
   /**
    * The position of each key here is the case number in fromJson. For example,
    * "num_joined_members" is 5 and "guest_can_join" is 9, so both must change together.
    */
   private final JsonReader.Options options = JsonReader.Options.of("room_id", "name", "topic", "avatar_url", "canonical_alias", "num_joined_members", "join_rule", "room_type", "world_readable", "guest_can_join");
   private final JsonAdapter<String> stringAdapter;
   /**
    * This has the same String type as stringAdapter. The difference in use is that fromJson
    * null-checks only what stringAdapter reads, for room_id, while this one serves the six
    * optional string keys.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;

   public RoomStrippedStateJsonAdapter(Moshi moshi) {
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "roomId");
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "name");
      // The adapter is requested for the primitive int type. The boxed result is null-checked in
      // fromJson, so an explicit JSON null for num_joined_members is an error.
      this.intAdapter = moshi.adapter(int.class, Collections.emptySet(), "numJoinedMembers");
      this.booleanAdapter = moshi.adapter(boolean.class, Collections.emptySet(), "worldReadable");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RoomStrippedState)";
   }

   @Override
   public RoomStrippedState fromJson(JsonReader reader) throws IOException {
      String roomId = null;
      String name = null;
      String topic = null;
      String avatarUrl = null;
      String canonicalAlias = null;
      // The count and the two flags are held boxed so that null can mean "key not seen". The
      // defaults are only filled in when the object is built.
      Integer numJoinedMembers = null;
      String joinRule = null;
      String roomType = null;
      Boolean worldReadable = null;
      Boolean guestCanJoin = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               roomId = this.stringAdapter.fromJson(reader);
               // A room_id holding JSON null fails here, in the middle of the object, not at the
               // missing-key check after the loop.
               if (roomId == null) throw Util.unexpectedNull("roomId", "room_id", reader);
               break;
            case 1:
               name = this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               topic = this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               avatarUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               canonicalAlias = this.nullableStringAdapter.fromJson(reader);
               break;
            case 5:
               numJoinedMembers = this.intAdapter.fromJson(reader);
               // An explicit null is rejected even though leaving the key out is allowed and gives
               // 0.
               if (numJoinedMembers == null) throw Util.unexpectedNull("numJoinedMembers", "num_joined_members", reader);
               break;
            case 6:
               joinRule = this.nullableStringAdapter.fromJson(reader);
               break;
            case 7:
               roomType = this.nullableStringAdapter.fromJson(reader);
               break;
            case 8:
               worldReadable = this.booleanAdapter.fromJson(reader);
               if (worldReadable == null) throw Util.unexpectedNull("worldReadable", "world_readable", reader);
               break;
            case 9:
               guestCanJoin = this.booleanAdapter.fromJson(reader);
               if (guestCanJoin == null) throw Util.unexpectedNull("guestCanJoin", "guest_can_join", reader);
               break;
         }
      }
      reader.endObject();
      // This check runs only after endObject, so it catches a room_id key that never appeared.
      // That is the only required key.
      if (roomId == null) throw Util.missingProperty("roomId", "room_id", reader);
      // Absent optional primitives get the same defaults as the Kotlin class: 0, false and false.
      // These must be kept in step with that class. For example,
      // {"room_id":"!r:x","world_readable":true} gives 0 members, worldReadable true and
      // guestCanJoin false.
      return new RoomStrippedState(roomId, name, topic, avatarUrl, canonicalAlias, numJoinedMembers != null ? numJoinedMembers : 0, joinRule, roomType, worldReadable != null ? worldReadable : false, guestCanJoin != null ? guestCanJoin : false);
   }

   @Override
   public void toJson(JsonWriter writer, RoomStrippedState value_) throws IOException {
      // Null values must be handled by wrapping this adapter with nullSafe(); this method itself
      // throws.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // All ten keys are written every time. The count and both flags are always written as
      // values. The six nullable strings may be dropped or written as null, depending on the
      // writer's serializeNulls setting.
      writer.beginObject();
      writer.name("room_id");
      this.stringAdapter.toJson(writer, value_.getRoomId());
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, value_.getName());
      writer.name("topic");
      this.nullableStringAdapter.toJson(writer, value_.getTopic());
      writer.name("avatar_url");
      this.nullableStringAdapter.toJson(writer, value_.getAvatarUrl());
      writer.name("canonical_alias");
      this.nullableStringAdapter.toJson(writer, value_.getCanonicalAlias());
      writer.name("num_joined_members");
      // The getter's int is boxed to Integer for the adapter, so this key can never be written as
      // null.
      this.intAdapter.toJson(writer, value_.getNumJoinedMembers());
      writer.name("join_rule");
      this.nullableStringAdapter.toJson(writer, value_.getJoinRule());
      writer.name("room_type");
      this.nullableStringAdapter.toJson(writer, value_.getRoomType());
      writer.name("world_readable");
      this.booleanAdapter.toJson(writer, value_.getWorldReadable());
      writer.name("guest_can_join");
      this.booleanAdapter.toJson(writer, value_.getGuestCanJoin());
      writer.endObject();
   }
}
