/*
 * Converts Matrix location message content between JSON and MessageLocationContent. It accepts
 * both the stable m.* keys and their org.gallarel.msc* prefixed counterparts, each filling its own
 * property. Delegate adapters are resolved once in init, and the LocationInfo, Long, String and
 * LocationAsset adapters are each shared by a stable key and an unstable key. fromJson tracks the
 * optional keys it saw in a bitmask. It picks the plain constructor when all of them appeared, and
 * otherwise a cached reflected constructor that applies defaults. toJson names every key, stable
 * and unstable, in a fixed order.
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

class MessageLocationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLocationContent>() {
    /**
     * selectName maps msgtype to 0 through m.asset to 12, matching the when branches in fromJson;
     * reordering entries here means renumbering those branches and their mask bits.
     */
    val options: JsonReader.Options
    /**
     * Used for the three required strings msgtype, body and geo_uri; fromJson throws as soon as
     * any of them reads as JSON null.
     */
    val stringAdapter: JsonAdapter<String>
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?>
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?>
    val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?>
    val nullableLongAdapter: JsonAdapter<Long?>
    /**
     * Nullable strings for the text pair, kept apart from stringAdapter, whose results are checked
     * and rejected when null.
     */
    val nullableStringAdapter: JsonAdapter<String?>
    val nullableLocationAssetAdapter: JsonAdapter<LocationAsset?>
    /**
     * Reflected constructor found on the first slow-path call and reused afterwards; its thirteen
     * property parameters are followed by the Int mask and a marker.
     */
    @Volatile
    var constructorRef: Constructor<MessageLocationContent>? = null

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "msgtype",
            "body",
            "geo_uri",
            "m.relates_to",
            "m.new_content",
            "org.gallarel.msc3488.location",
            "m.location",
            "org.gallarel.msc3488.ts",
            "m.ts",
            "org.gallarel.msc1767.text",
            "m.text",
            "org.gallarel.msc3488.asset",
            "m.asset"
        )
        this.options = options
        val emptySet: Set<Annotation> = emptySet()
        val adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet, "msgType")
        this.stringAdapter = adapter
        val adapter2: JsonAdapter<RelationDefaultContent?> = moshi.adapter(
            RelationDefaultContent::class.java, emptySet, "relatesTo"
        )
        this.nullableRelationDefaultContentAdapter = adapter2
        val adapter3 = moshi.adapter<Map<String, Any>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ), emptySet, "newContent"
        )
        this.nullableMapOfStringAnyAdapter = adapter3
        val adapter4: JsonAdapter<LocationInfo?> = moshi.adapter(
            LocationInfo::class.java, emptySet, "unstableLocationInfo"
        )
        this.nullableLocationInfoAdapter = adapter4
        // Long::class.javaObjectType gives the boxed java.lang.Long, so a JSON null reads as null;
        // an adapter for the primitive type would reject it.
        val adapter5: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet, "unstableTimestampMillis")
        this.nullableLongAdapter = adapter5
        val adapter6: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet, "unstableText")
        this.nullableStringAdapter = adapter6
        val adapter7: JsonAdapter<LocationAsset?> = moshi.adapter(
            LocationAsset::class.java, emptySet, "unstableLocationAsset"
        )
        this.nullableLocationAssetAdapter = adapter7
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.insert(0, "GeneratedJsonAdapter(MessageLocationContent)")
        val toString: String = sb.toString()
        return toString
    }

    /**
     * Reads one JSON object and skips unknown keys. A null msgtype, body or geo_uri throws
     * immediately, and a missing body or geo_uri throws after the object ends. A missing msgtype
     * is passed on with its mask bit still set.
     */
    override fun fromJson(reader: JsonReader): MessageLocationContent {
        reader.beginObject()
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0: Int = -1
        var msgType2: String? = null
        var body2: String? = null
        var geoUri2: String? = null
        var relatesTo2: RelationDefaultContent? = null
        var newContent2: Map<String, Any>? = null

        var uLoc2: LocationInfo? = null   // unstableLocationInfo (org.gallarel.msc3488.location)
        var loc2: LocationInfo? = null    // locationInfo          (m.location)
        var uTs2: Long? = null            // unstableTimestampMillis (org.gallarel.msc3488.ts)
        var ts2: Long? = null             // timestampMillis         (m.ts)
        var text2: String? = null         // text                    (m.text)
        var uText2: String? = null        // unstableText            (org.gallarel.msc1767.text)

        var unstableLocationAsset2: LocationAsset? = null
        var locationAsset2: LocationAsset? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // msgtype clears bit 0 (-2 is ~1); body and geo_uri clear no bit, since they are
                // required and checked separately after reading.
                0 -> { msgType2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType", "msgtype", reader); mask0 = mask0 and -2 }
                1 -> { body2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader) }
                2 -> { geoUri2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoUri", "geo_uri", reader) }
                // Bit numbers follow constructor parameter positions: relatesTo is the fourth
                // parameter, so it clears bit 3 (-9 is ~8), and newContent clears bit 4.
                3 -> { relatesTo2 = this.nullableRelationDefaultContentAdapter.fromJson(reader); mask0 = mask0 and -9 }
                4 -> { newContent2 = this.nullableMapOfStringAnyAdapter.fromJson(reader); mask0 = mask0 and -17 }

                // Stable and unstable keys fill separate properties, so when both appear each
                // keeps its own value; a key repeated within the object overwrites its earlier
                // value.
                5 -> { // org.gallarel.msc3488.location
                    uLoc2 = this.nullableLocationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -33   // bit 5
                }
                6 -> { // m.location
                    loc2 = this.nullableLocationInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -65   // bit 6
                }
                7 -> { // org.gallarel.msc3488.ts
                    uTs2 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -129  // bit 7
                }
                8 -> { // m.ts
                    ts2 = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -257  // bit 8
                }
                9 -> { // org.gallarel.msc1767.text
                    uText2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513  // bit 9
                }
                10 -> { // m.text
                    text2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025 // bit 10
                }
                11 -> { // org.gallarel.msc3488.asset
                    unstableLocationAsset2 = this.nullableLocationAssetAdapter.fromJson(reader)
                    mask0 = mask0 and -2049 // bit 11
                }
                12 -> { // m.asset
                    locationAsset2 = this.nullableLocationAssetAdapter.fromJson(reader)
                    mask0 = mask0 and -4097 // bit 12
                }
            }
        }
        reader.endObject()

        // -8186 is ~8185, meaning bits 0 and 3 to 12 are cleared: msgtype and all ten optional
        // keys appeared, so the plain constructor is used. msgType2 is known to be non-null, since
        // a null read would already have thrown. Example: only msgtype, body, geo_uri and
        // m.location gives -1 and -2 and -65 = -66, which goes to the reflected path.
        if (mask0 == -8186) {
            val msgType3: String = msgType2 as String
            val body3: String = body2 ?: throw Util.missingProperty("body", "body", reader)
            val geoUri3: String = geoUri2 ?: throw Util.missingProperty("geoUri", "geo_uri", reader)

            return MessageLocationContent(
                msgType = msgType3,
                body = body3,
                geoUri = geoUri3,
                relatesTo = relatesTo2,
                newContent = newContent2,

                unstableLocationInfo = uLoc2,
                locationInfo = loc2,

                unstableTimestampMillis = uTs2,
                timestampMillis = ts2,

                unstableText = uText2,
                text = text2,

                unstableLocationAsset = unstableLocationAsset2,
                locationAsset = locationAsset2
            )
        }

        // Parameter types must match the constructor exactly, including boxed Long for both
        // timestamps, followed by the Int mask and the marker class; the lookup result is stored
        // for later calls.
        val localConstructorRef: Constructor<MessageLocationContent> = this.constructorRef
            ?: MessageLocationContent::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,
                RelationDefaultContent::class.java,Map::class.java,LocationInfo::class.java,LocationInfo::class.java,Long::class.javaObjectType,
                Long::class.javaObjectType,String::class.java,String::class.java,LocationAsset::class.java,LocationAsset::class.java,Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Required strings are checked here as well, because this path runs whenever msgtype or
        // any optional key was absent.
        val body: String = body2 ?: throw Util.missingProperty("body", "body", reader)
        val geoUri: String = geoUri2 ?: throw Util.missingProperty("geoUri", "geo_uri", reader)

        // msgType2 may be null here; with bit 0 still set, the constructor uses the default
        // msgtype instead. Absent optional values are likewise passed as null with their bits set,
        // and the last null fills the marker slot.
        return localConstructorRef.newInstance(
            msgType2,
            body,
            geoUri,
            relatesTo2,
            newContent2,
            uLoc2,
            loc2,
            uTs2,
            ts2,
            uText2,
            text2,
            unstableLocationAsset2,
            locationAsset2,
            mask0,
            null
        )
    }

    /**
     * Requires a non-null value and names every key in the same order as the options table. Null
     * members are written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageLocationContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("msgtype")
            this.stringAdapter.toJson(writer, value_.msgType)
            writer.name("body")
            this.stringAdapter.toJson(writer, value_.body)
            writer.name("geo_uri")
            this.stringAdapter.toJson(writer, value_.geoUri)
            writer.name("m.relates_to")
            this.nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
            writer.name("m.new_content")
            this.nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
            writer.name("org.gallarel.msc3488.location")
            this.nullableLocationInfoAdapter.toJson(writer, value_.unstableLocationInfo)
            writer.name("m.location")
            this.nullableLocationInfoAdapter.toJson(writer, value_.locationInfo)
            writer.name("org.gallarel.msc3488.ts")
            this.nullableLongAdapter.toJson(writer, value_.unstableTimestampMillis)
            writer.name("m.ts")
            this.nullableLongAdapter.toJson(writer, value_.timestampMillis)
            writer.name("org.gallarel.msc1767.text")
            this.nullableStringAdapter.toJson(writer, value_.unstableText)
            writer.name("m.text")
            this.nullableStringAdapter.toJson(writer, value_.text)
            writer.name("org.gallarel.msc3488.asset")
            this.nullableLocationAssetAdapter.toJson(writer, value_.unstableLocationAsset)
            writer.name("m.asset")
            this.nullableLocationAssetAdapter.toJson(writer, value_.locationAsset)
            writer.endObject()
            return
        }
    }
}
