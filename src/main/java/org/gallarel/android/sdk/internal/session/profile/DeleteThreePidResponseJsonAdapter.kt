/*
 * Reads and writes DeleteThreePidResponse, whose one field id_server_unbind_result is nullable and
 * may be absent. fromJson marks presence in a bit mask. When the key appeared, it calls the normal
 * constructor. Otherwise it calls the synthetic default-argument constructor, found once by
 * reflection and cached, so the class's own default applies. toJson always writes the key, even
 * when null.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeleteThreePidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteThreePidResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id_server_unbind_result")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idServerUnbindResult")

  /**
   * Volatile so a cached constructor is visible across threads; a race only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteThreePidResponse>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeleteThreePidResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteThreePidResponse {
    var idServerUnbindResult: String? = null
    // Bit 0 cleared means the property was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idServerUnbindResult = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so -1 becomes 0xfffffffe, the value tested after endObject; a JSON null
          // still counts as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return DeleteThreePidResponse(
        idServerUnbindResult = idServerUnbindResult
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DeleteThreePidResponse::class.java.getDeclaredConstructor(
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 still set tells this constructor to use the declared default instead of the passed
      // null; the last null fills the marker parameter.
      return localConstructor.newInstance(
          idServerUnbindResult,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteThreePidResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_server_unbind_result")
    nullableStringAdapter.toJson(writer, value_.idServerUnbindResult)
    writer.endObject()
  }
}
