/*
 * Converts the JSON content of a file message to and from MessageFileContent with Moshi. fromJson
 * reads keys through delegate adapters for each type, requires msgtype and body, and tracks in a
 * bit mask which of the six optional fields appeared. When every optional field is present, it
 * calls the constructor directly. Otherwise it calls a reflectively found constructor that takes
 * the mask and supplies defaults for absent fields, caching that constructor in constructorRef.
 * toJson writes all eight keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

internal class MessageFileContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageFileContent?>() {

    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * depend on it, so any reordering must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "msgtype",
        "body",
        "filename",
        "info",
        "url",
        "m.relates_to",
        "m.new_content",
        "file"
    )

    /**
     * Shared by the required msgtype and body keys. It is declared non-null, and the reading
     * branches throw on a null result themselves.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "msgType"
    )

    /**
     * Shared by the optional filename and url keys.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "filename"
    )

    private val nullableFileInfoAdapter: JsonAdapter<FileInfo?> = moshi.adapter(
        FileInfo::class.java,
        emptySet(),
        "info"
    )

    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> = moshi.adapter(
        RelationDefaultContent::class.java,
        emptySet(),
        "relatesTo"
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                kotlin.String::class.java,
                kotlin.Any::class.java
            ),
            emptySet(),
            "newContent"
        )

    private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> = moshi.adapter(
        EncryptedFileInfo::class.java,
        emptySet(),
        "encryptedFileInfo"
    )

    @Volatile
    private var constructorRef: Constructor<MessageFileContent>? = null

    override fun toString(): kotlin.String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MessageFileContent").append(')')
    }

    /**
     * Keys repeated in the JSON overwrite earlier values, and unknown keys are skipped. An
     * explicit null for an optional key clears its bit, so that field becomes null instead of
     * taking its default.
     */
    override fun fromJson(reader: JsonReader): MessageFileContent {
        var msgType: kotlin.String? = null
        var body: kotlin.String? = null
        var filename: kotlin.String? = null
        var info: FileInfo? = null
        var url: kotlin.String? = null
        var relatesTo: RelationDefaultContent? = null
        var newContent: kotlin.collections.Map<kotlin.String, kotlin.Any>? = null
        var encryptedFileInfo: EncryptedFileInfo? = null
        // Each cleared bit marks an optional parameter read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // msgType and body clear no bit, because they are checked for presence after the
                // loop. A present-but-null value throws unexpectedNull here, while an absent key
                // throws missingProperty below.
                0 -> msgType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "msgType",
                    "msgtype",
                    reader
                )
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body",
                    "body",
                    reader
                )
                2 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    info = nullableFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfc covers bits 2 to 7, the six optional fields, and bits 0 and 1 are never cleared.
        // Example: an object with only msgtype, body and url leaves mask0 as -1 with only bit 4
        // cleared, 0xffffffef. That differs from 0xffffff03, so the reflective path supplies
        // defaults for filename, info, relatesTo, newContent and encryptedFileInfo.
        if (mask0 == 0xfc.inv()) {
            return MessageFileContent(
                msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                filename = filename,
                info = info,
                url = url,
                relatesTo = relatesTo,
                newContent = newContent,
                encryptedFileInfo = encryptedFileInfo
            )
        }
        // The parameter list is the eight fields in declaration order, followed by the Int mask
        // and the marker type. If it stops matching the class, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<MessageFileContent> = this.constructorRef
            ?: MessageFileContent::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                FileInfo::class.java,
                kotlin.String::class.java,
                RelationDefaultContent::class.java,
                kotlin.collections.Map::class.java,
                EncryptedFileInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required fields are checked again here, because the mask never records whether they
        // were read. msgtype is checked before body, so an object missing both reports msgtype.
        // The final null fills the marker slot.
        return localConstructor.newInstance(
            msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            filename,
            info,
            url,
            relatesTo,
            newContent,
            encryptedFileInfo,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null. Absent optional fields are passed to the
     * writer as nulls, and the writer's serializeNulls setting decides whether they are kept.
     */
    override fun toJson(writer: JsonWriter, content: MessageFileContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgtype")
        stringAdapter.toJson(writer, content.msgType)
        writer.name("body")
        stringAdapter.toJson(writer, content.body)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, content.filename)
        writer.name("info")
        nullableFileInfoAdapter.toJson(writer, content.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, content.url)
        writer.name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, content.relatesTo)
        writer.name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, content.newContent)
        writer.name("file")
        nullableEncryptedFileInfoAdapter.toJson(writer, content.encryptedFileInfo)
        writer.endObject()
    }
}
