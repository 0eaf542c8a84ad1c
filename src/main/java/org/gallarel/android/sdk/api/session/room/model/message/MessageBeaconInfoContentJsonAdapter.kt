/*
 * Converts beacon info content between JSON and MessageBeaconInfoContent, reading both the
 * prefixed and the plain keys for timestamp and asset. fromJson fills one local per key and throws
 * when "body" or "org.gallarel.msc3488.asset" holds JSON null. It clears a mask bit for each key
 * seen, and the mask picks the plain constructor or the cached reflective default-argument
 * constructor. That reflected constructor starts with an extra String parameter that no key
 * supplies, so every bit is shifted up by one. toJson writes all ten keys.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

public class MessageBeaconInfoContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<MessageBeaconInfoContent>() {

  /**
   * The key at position i clears mask bit i + 1, because bit 0 belongs to the leading constructor
   * parameter, which is never read.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("body", "m.relates_to", "m.new_content", "description",
        "timeout", "live", "org.gallarel.msc3488.ts", "m.ts", "org.gallarel.msc3488.asset",
        "m.asset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "body")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
    moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
    moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "newContent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "description")

  /**
   * One adapter reads "timeout", "org.gallarel.msc3488.ts" and "m.ts".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timeout")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
    emptySet(), "isLive")

  /**
   * The prefixed asset key uses a non-null adapter and "m.asset" a nullable one, so only the
   * prefixed key rejects JSON null.
   */
  private val locationAssetAdapter: JsonAdapter<LocationAsset> = moshi.adapter(LocationAsset::class.java,
    emptySet(), "unstableLocationAsset")

  private val nullableLocationAssetAdapter: JsonAdapter<LocationAsset?> =
    moshi.adapter(LocationAsset::class.java, emptySet(), "locationAsset")

  @Volatile
  private var constructorRef: Constructor<MessageBeaconInfoContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MessageBeaconInfoContent)"

  override fun fromJson(reader: JsonReader): MessageBeaconInfoContent {
    reader.beginObject()
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
    var mask = -1
    var body: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    var description: String? = null
    var timeout: Long? = null
    var isLive: Boolean? = null
    var unstableTimestampMillis: Long? = null
    var timestampMillis: Long? = null
    var unstableLocationAsset: LocationAsset? = null
    var locationAsset: LocationAsset? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
          // Bit 1 is cleared only after the null check, so a cleared bit 1 implies a non-null
          // body.
          mask = mask and (1 shl 1).inv()
        }

        1 -> {
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }

        2 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }

        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }

        4 -> {
          timeout = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }

        5 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }

        6 -> {
          unstableTimestampMillis = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }

        7 -> {
          timestampMillis = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }

        8 -> {
          unstableLocationAsset = locationAssetAdapter.fromJson(reader)
          if (unstableLocationAsset == null) {
            throw Util.unexpectedNull("unstableLocationAsset",
                "org.gallarel.msc3488.asset", reader)
          }
          // As with body, bit 9 is cleared only once a non-null asset was read.
          mask = mask and (1 shl 9).inv()
        }

        9 -> {
          locationAsset = nullableLocationAssetAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2047 is ~2046, and 2046 covers bits 1 to 10, so this holds only when all ten keys were
    // present. Bit 0 is never cleared. The casts below cannot fail, because bits 1 and 9 are
    // cleared only after their null checks. This call omits the leading parameter, so it takes its
    // default.
    return if (mask == -2047) {
      MessageBeaconInfoContent(
        body = body as String,
        relatesTo = relatesTo,
        newContent = newContent,
        description = description,
        timeout = timeout,
        isLive = isLive,
        unstableTimestampMillis = unstableTimestampMillis,
        timestampMillis = timestampMillis,
        unstableLocationAsset = unstableLocationAsset as LocationAsset,
        locationAsset = locationAsset
      )
    } else {
      // The lookup runs only while the cache is empty; later calls reuse the stored constructor.
      var localConstructor: Constructor<MessageBeaconInfoContent>? = this.constructorRef
      if (localConstructor == null) {
        // The order is the leading String, then the ten property types, then the int mask and the
        // marker type.
        localConstructor = MessageBeaconInfoContent::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, RelationDefaultContent::class.java, Map::class.java,
            String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType,
            LocationAsset::class.java, LocationAsset::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      }
      // The leading null fills the unread first parameter, whose mask bit 0 stays set so its
      // default applies. Example: with only body and m.asset present, the mask is -1 - 2 - 1024 =
      // -1027.
      localConstructor!!.newInstance(
        null,
        body,
        relatesTo,
        newContent,
        description,
        timeout,
        isLive,
        unstableTimestampMillis,
        timestampMillis,
        unstableLocationAsset,
        locationAsset,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageBeaconInfoContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("timeout")
    nullableLongAdapter.toJson(writer, value_.timeout)
    writer.name("live")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.name("org.gallarel.msc3488.ts")
    nullableLongAdapter.toJson(writer, value_.unstableTimestampMillis)
    writer.name("m.ts")
    nullableLongAdapter.toJson(writer, value_.timestampMillis)
    // The asset is written under both its prefixed and its plain key, each through its own
    // adapter.
    writer.name("org.gallarel.msc3488.asset")
    locationAssetAdapter.toJson(writer, value_.unstableLocationAsset)
    writer.name("m.asset")
    nullableLocationAssetAdapter.toJson(writer, value_.locationAsset)
    writer.endObject()
  }
}
