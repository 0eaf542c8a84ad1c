/*
 * Converts audio message content between JSON and MessageAudioContent, with a separate adapter for
 * each property type. fromJson requires non-null "msgtype" and "body" and clears one mask bit for
 * each optional key it sees. The mask then chooses between the plain constructor and a reflective
 * default-argument constructor, so missing optional keys get their declared defaults. That
 * constructor is looked up once and cached in constructorRef. toJson writes all nine keys in a
 * fixed order.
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

public class MessageAudioContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<MessageAudioContent>() {
  /**
   * selectName returns positions in this list, and each optional key's position equals the mask
   * bit it clears. Inserting a name therefore shifts both the when branches and the mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgtype", "body", "info", "url",
      "m.relates_to", "m.new_content", "file", "org.gallarel.msc1767.audio", "org.gallarel.msc3245.voice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msgType")

  private val nullableAudioInfoAdapter: JsonAdapter<AudioInfo?> = moshi.adapter(AudioInfo::class.java,
      emptySet(), "audioInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
      moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")

  /**
   * Shared by "m.new_content" and "org.gallarel.msc3245.voice", which are both read as untyped
   * string-keyed maps.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "newContent")

  private val nullableEncryptedFileInfoAdapter: JsonAdapter<EncryptedFileInfo?> =
      moshi.adapter(EncryptedFileInfo::class.java, emptySet(), "encryptedFileInfo")

  private val nullableAudioWaveformInfoAdapter: JsonAdapter<AudioWaveformInfo?> =
      moshi.adapter(AudioWaveformInfo::class.java, emptySet(), "audioWaveformInfo")

  @Volatile
  private var constructorRef: Constructor<MessageAudioContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MessageAudioContent)"

  override fun fromJson(reader: JsonReader): MessageAudioContent {
    var msgType: String? = null
    var body: String? = null
    var audioInfo: AudioInfo? = null
    var url: String? = null
    var relatesTo: RelationDefaultContent? = null
    var newContent: Map<String, Any>? = null
    var encryptedFileInfo: EncryptedFileInfo? = null
    var audioWaveformInfo: AudioWaveformInfo? = null
    var voiceMessageIndicator: Map<String, Any>? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here with unexpectedNull, while an absent key fails later with
          // missingProperty. No mask bit is cleared, because both constructor paths pass these two
          // values explicitly.
          msgType = stringAdapter.fromJson(reader)
          if (msgType == null) {
            throw Util.unexpectedNull("msgType", "msgtype", reader)
          }
        }

        1 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }

        2 -> {
          audioInfo = nullableAudioInfoAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }

        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }

        4 -> {
          relatesTo = nullableRelationDefaultContentAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }

        5 -> {
          newContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }

        6 -> {
          encryptedFileInfo = nullableEncryptedFileInfoAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }

        7 -> {
          audioWaveformInfo = nullableAudioWaveformInfoAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }

        // A repeated key overwrites the earlier value, and clearing the same bit again changes
        // nothing.
        8 -> {
          voiceMessageIndicator = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -509 is ~508, and 508 = 4+8+16+32+64+128+256. So this holds only when all seven optional
    // keys (bits 2 to 8) were present; bits 0 and 1 stay set.
    return if (mask == -509) {
      MessageAudioContent(
          msgType = msgType ?: throw Util.missingProperty("msgType", "msgtype", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader),
          audioInfo = audioInfo,
          url = url,
          relatesTo = relatesTo,
          newContent = newContent,
          encryptedFileInfo = encryptedFileInfo,
          audioWaveformInfo = audioWaveformInfo,
          voiceMessageIndicator = voiceMessageIndicator
      )
    } else {
      // The parameter types must match the nine properties in declaration order, followed by the
      // int mask and the marker. If they drift from MessageAudioContent, getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<MessageAudioContent> = this.constructorRef ?:
      MessageAudioContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          AudioInfo::class.java, String::class.java, RelationDefaultContent::class.java, Map::class.java,
          EncryptedFileInfo::class.java, AudioWaveformInfo::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: if only msgtype, body and url are present, the mask is -1 with bit 3 cleared,
      // which is -9. Every optional parameter except url then takes its default.
      localConstructor.newInstance(
          msgType ?: throw  Util.missingProperty("msgType", "msgtype", reader),
          body ?: throw  Util.missingProperty("body", "body", reader),
          audioInfo,
          url,
          relatesTo,
          newContent,
          encryptedFileInfo,
          audioWaveformInfo,
          voiceMessageIndicator,
          mask,
          null
      )
    }
  }

  /**
   * Null properties are not skipped here; each is handed to its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: MessageAudioContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgtype")
    stringAdapter.toJson(writer, value_.msgType)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("info")
    nullableAudioInfoAdapter.toJson(writer, value_.audioInfo)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("m.relates_to")
    nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
    writer.name("m.new_content")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
    writer.name("file")
    nullableEncryptedFileInfoAdapter.toJson(writer, value_.encryptedFileInfo)
    writer.name("org.gallarel.msc1767.audio")
    nullableAudioWaveformInfoAdapter.toJson(writer, value_.audioWaveformInfo)
    writer.name("org.gallarel.msc3245.voice")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.voiceMessageIndicator)
    writer.endObject()
  }
}
