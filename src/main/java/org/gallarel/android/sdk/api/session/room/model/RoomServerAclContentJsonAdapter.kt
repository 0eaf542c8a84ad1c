/*
 * Converts server access-control content between JSON and RoomServerAclContent with Moshi.
 * fromJson reads the IP-literal flag and the allow and deny lists, clearing one mask bit for each
 * key it sees. It calls the plain constructor when all three keys are present, and otherwise calls
 * the cached reflective defaults constructor so that the class's defaults fill the gaps. toJson
 * writes the three fields in a fixed order, and both lists share one List<String> adapter.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomServerAclContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomServerAclContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allow_ip_literals", "allow",
      "deny")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "allowIpLiterals")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowList")

  @Volatile
  private var constructorRef: Constructor<RoomServerAclContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RoomServerAclContent)"

  override fun fromJson(reader: JsonReader): RoomServerAclContent {
    var allowIpLiterals: Boolean? = false
    var allowList: List<String>? = null
    var denyList: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any of the three keys may be absent, but a key that is present with a JSON null value
          // throws here instead of falling back to a default.
          allowIpLiterals = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowIpLiterals", "allow_ip_literals", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          allowList = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("allowList", "allow", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          denyList = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("denyList", "deny", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning every key was read, so the assertion and
    // casts below cannot fail. For example, JSON holding only deny gives -1 and not 4, which is
    // -5, and that goes to the reflective constructor with bits 0 and 1 set.
    if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      return RoomServerAclContent(
          allowIpLiterals = allowIpLiterals!!,
          allowList = allowList as List<String>,
          denyList = denyList as List<String>
      )
    } else {
      val localConstructor: Constructor<RoomServerAclContent> = this.constructorRef ?:
          RoomServerAclContent::class.java.getDeclaredConstructor(
          Boolean::class.java,
          List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The placeholder false and null lists passed for missing keys are ignored, because their
      // mask bits make the constructor use the defaults instead.
      return localConstructor.newInstance(
          allowIpLiterals,
          allowList,
          denyList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RoomServerAclContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allow_ip_literals")
    booleanAdapter.toJson(writer, value.allowIpLiterals)
    writer.name("allow")
    listOfStringAdapter.toJson(writer, value.allowList)
    writer.name("deny")
    listOfStringAdapter.toJson(writer, value.denyList)
    writer.endObject()
  }
}
