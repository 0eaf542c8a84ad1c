/*
 * Converts ThreePidInviteBody to and from a JSON object with four string fields: id_server,
 * id_access_token, medium and address. Reading matches each key against a fixed options table by
 * index and decodes every value with one shared String adapter. The object is built only after the
 * whole JSON object has been consumed. Writing always emits all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreePidInviteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ThreePidInviteBody>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id_server", "id_access_token",
            "medium", "address")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idServer")

    override fun fromJson(reader: JsonReader): ThreePidInviteBody {
        var idServer: String? = null
        var idAccessToken: String? = null
        var medium: String? = null
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while an absent key is caught only after
                // endObject below.
                0 -> idServer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idServer",
                        "id_server", reader)
                1 -> idAccessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idAccessToken",
                        "id_access_token", reader)
                2 -> medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                        "medium", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
            }
        }
        reader.endObject()
        // A missing key throws here; a duplicate key simply overwrites the earlier value.
        return ThreePidInviteBody(
                idServer = idServer ?: throw Util.missingProperty("idServer", "id_server", reader),
                idAccessToken = idAccessToken ?: throw Util.missingProperty("idAccessToken", "id_access_token", reader),
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader))
    }

    override fun toJson(writer: JsonWriter, value: ThreePidInviteBody?) {
        // Null input throws rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_server")
        stringAdapter.toJson(writer, value.idServer)
        writer.name("id_access_token")
        stringAdapter.toJson(writer, value.idAccessToken)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThreePidInviteBody)"
}
