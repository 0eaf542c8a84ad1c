/*
 * Converts MessageRelationContent to and from a JSON object whose only recognized key is
 * "m.relates_to". Reading walks the object's keys against options, skips any key it does not know,
 * and hands the relation value to a nested adapter that the Moshi instance supplies at
 * construction. Writing emits that single key.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "JsonStandardCategory", "NullableBooleanElvis")
class MessageRelationContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRelationContent>() {
    /**
     * If the key is absent or holds null, relatesTo stays null and the object is still built. If
     * the key is repeated, the last value read wins.
     */
    public override fun fromJson(reader: JsonReader): MessageRelationContent {
        var relatesTo: RelationDefaultContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MessageRelationContent(relatesTo)
    }

    /**
     * The key is written even when relatesTo is null; the nested adapter decides how that null is
     * emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: MessageRelationContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MessageRelationContent)"

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("m.relates_to")

    @JvmField
    val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter<RelationDefaultContent?>(RelationDefaultContent::class.java,
            emptySet(), "relatesTo")
}
