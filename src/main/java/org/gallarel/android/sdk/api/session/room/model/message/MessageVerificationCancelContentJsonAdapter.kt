/*
 * Reads and writes verification cancel content as JSON with the keys code, reason and
 * m.relates_to. Reading records in a bit mask only whether code and reason appeared. When both
 * appear, the three-argument constructor is used. Otherwise the cached reflective default-argument
 * constructor applies defaults for whichever was absent. Writing emits all three keys.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "JsonStandardCategory", "NullableBooleanElvis")
class MessageVerificationCancelContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageVerificationCancelContent>() {
    @Volatile
    @JvmField
    var constructorRef: Constructor<MessageVerificationCancelContent>? = null

    /**
     * relatesTo has no bit, so an absent m.relates_to key just leaves it null in either
     * construction path.
     */
    public override fun fromJson(reader: JsonReader): MessageVerificationCancelContent {
        var code: String? = null
        var reason: String? = null
        var relatesTo: RelationDefaultContent? = null
        // Each bit still set marks a constructor parameter that falls back to its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // code is constructor parameter 0 and reason is parameter 1, so their bits are
                    // 0x1 and 0x2.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -4 is the inverse of 0x3, which means both low bits were cleared.
        if (mask0 == -4) {
            // Both defaulted properties were present
            return MessageVerificationCancelContent(code, reason, relatesTo)
        }
        // The parameter types are the three properties followed by the Int mask and the marker
        // class, in declaration order.
        val localConstructor: Constructor<MessageVerificationCancelContent> = this.constructorRef
                ?: MessageVerificationCancelContent::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, RelationDefaultContent::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, an object with only reason gives -1 with 0x2 cleared, which is -3, so code
        // takes its default. The final null fills the marker slot.
        return localConstructor.newInstance(code, reason, relatesTo, mask0, null)
    }

    /**
     * All three keys are written even when null, under the names that options reads back.
     */
    public override fun toJson(writer: JsonWriter, value_: MessageVerificationCancelContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MessageVerificationCancelContent)"

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("code", "reason", "m.relates_to")

    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "code")

    @JvmField
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java,
            emptySet(), "relatesTo")
}
