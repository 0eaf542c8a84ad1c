/*
 * Converts room member event content between JSON and RoomMemberContent using Moshi. fromJson
 * reads keys in any order into locals and uses a bit mask to track which defaulted properties
 * appeared. It then calls the plain constructor when all of them appeared, and otherwise calls
 * Kotlin's defaults constructor, which it finds by reflection and caches. toJson writes all seven
 * properties in a fixed order through the same per-type adapters.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import java.lang.reflect.Constructor

/**
 * JSON Adapter for RoomMemberContent model.
 */
class RoomMemberContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomMemberContent>() {
  /**
   * The key order fixes the indexes that selectName returns in fromJson, so adding or moving a key
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("membership", "reason", "displayname", "avatar_url", "is_direct",
          "third_party_invite", "unsigned")

  private val membershipAdapter: JsonAdapter<Membership> = moshi.adapter(Membership::class.java,
      emptySet(), "membership")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDirect")

  private val nullableInviteAdapter: JsonAdapter<Invite?> = moshi.adapter(Invite::class.java,
      emptySet(), "thirdPartyInvite")

  private val nullableUnsignedDataAdapter: JsonAdapter<UnsignedData?> = moshi.adapter(
      UnsignedData::class.java, emptySet(), "unsignedData")

  /**
   * Filled on first use by fromJson; if two threads race, each repeats the lookup and stores the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RoomMemberContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoomMemberContent)"

  override fun fromJson(reader: JsonReader): RoomMemberContent {
    var membership: Membership? = null
    var reason: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var isDirect: Boolean? = false
    var thirdPartyInvite: Invite? = null
    var unsignedData: UnsignedData? = null
    // Each bit matches a constructor parameter by position, and a set bit means the key was absent
    // so the Kotlin default applies. Bit 0, for membership, is never cleared because membership
    // must always be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for membership fails here, while an absent key fails later with
          // missingProperty; a repeated key overwrites the earlier value.
          membership = membershipAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("membership", "membership", reader)
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // Unlike the string fields, is_direct rejects an explicit null; the starting false only
          // fills the slot when the key is absent and is then ignored.
          isDirect = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDirect", "is_direct", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          thirdPartyInvite = nullableInviteAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          unsignedData = nullableUnsignedDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -127 is -1 with bits 1 to 6 cleared, meaning all six optional keys were seen, so isDirect
    // cannot be null here. For example, JSON holding only membership and reason gives -1 and not
    // 2, which is -3, so it takes the reflective path.
    if (mask0 == -127) {
      @Suppress("UNCHECKED_CAST")
      return RoomMemberContent(
          membership = membership ?: throw Util.missingProperty("membership", "membership", reader),
          reason = reason,
          displayName = displayName,
          avatarUrl = avatarUrl,
          isDirect = isDirect!!,
          thirdPartyInvite = thirdPartyInvite,
          unsignedData = unsignedData
      )
    } else {
      // The defaults constructor takes the seven values, the mask and a marker argument; each set
      // bit makes it use that parameter's default instead of the passed value.
      val localConstructor: Constructor<RoomMemberContent> = this.constructorRef ?:
          (RoomMemberContent::class.java.getDeclaredConstructor(Membership::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Invite::class.java, UnsignedData::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {

        this.constructorRef = it
      })
      return localConstructor.newInstance(
          membership ?: throw Util.missingProperty("membership", "membership", reader),
          reason,
          displayName,
          avatarUrl,
          isDirect,
          thirdPartyInvite,
          unsignedData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RoomMemberContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the adapters unchanged, and the writer's serializeNulls setting
    // decides whether they come out as JSON null or are dropped.
    writer.beginObject()
    writer.name("membership")
    membershipAdapter.toJson(writer, value.membership)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("displayname")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("is_direct")
    booleanAdapter.toJson(writer, value.isDirect)
    writer.name("third_party_invite")
    nullableInviteAdapter.toJson(writer, value.thirdPartyInvite)
    writer.name("unsigned")
    nullableUnsignedDataAdapter.toJson(writer, value.unsignedData)
    writer.endObject()
  }
}
