/*
 * Converts AddThreePidRegistrationParams to and from a JSON object with snake_case keys, where
 * country maps to countryCode and phone_number to msisdn. client_secret and send_attempt are
 * required and non-null: a JSON null fails at once, and an absent key fails after the object is
 * read. The other five keys are nullable and optional, and a bit mask built while reading records
 * which were present. If all five were present, the normal constructor runs; otherwise a cached
 * reflective defaults constructor receives the mask so absent ones get their defaults. Writing
 * emits all seven keys.
 */
package org.gallarel.android.sdk.internal.auth.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddThreePidRegistrationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddThreePidRegistrationParams>() {
    /**
     * This order fixes the selectName indices 0 to 6 used in fromJson, and bit positions 0 to 6 of
     * the mask follow the same order.
     */
    private val options = JsonReader.Options.of(
      "client_secret", "send_attempt", "next_link", "id_server",
      "email", "country", "phone_number"
    )
    private val stringAdapter = moshi.adapter<String>(
      String::class.java, emptySet(),
      "clientSecret",
    )
    private val intAdapter = moshi.adapter<Int>(
      Int::class.javaPrimitiveType!!, emptySet(),
      "sendAttempt",
    )
    /**
     * One nullable String adapter serves all five optional string keys.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(),
      "nextLink",
    )

    @Volatile
    private var constructorRef: Constructor<AddThreePidRegistrationParams>? = null
    override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AddThreePidRegistrationParams").append(')')
    }
    override fun fromJson(reader: JsonReader): AddThreePidRegistrationParams {
        var clientSecret: String? = null
        var sendAttempt: Int? = null
        var nextLink: String? = null
        var idServer: String? = null
        var email: String? = null
        var country: String? = null
        var msisdn: String? = null
        // Bits 0 and 1 belong to the required clientSecret and sendAttempt and are never cleared.
        // Bits 2 to 6 are cleared as nextLink, idServer, email, country and msisdn are read, even
        // when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    clientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "clientSecret",
                      "client_secret", reader
                    )
                // The result is held as Int? so that an absent key stays null and can be told
                // apart from any number, including 0.
                1 ->
                    sendAttempt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAttempt", "send_attempt", reader)
                2 -> {
                    nextLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    idServer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    msisdn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared, so it matches only when all five optional
        // keys were present. For example, input lacking only email keeps bit 4 set, giving
        // 0xffffff93 and the reflective path, where email takes its default. On either path, the
        // required properties are checked only after the loop, because an absent key shows up as a
        // still-null local.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddThreePidRegistrationParams(
              clientSecret = clientSecret ?: throw Util.missingProperty(
                "clientSecret", "client_secret",
                reader
              ),
              sendAttempt = sendAttempt
                ?: throw Util.missingProperty("sendAttempt", "send_attempt", reader),
              nextLink = nextLink,
              idServer = idServer,
              email = email,
              countryCode = country,
              msisdn = msisdn
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddThreePidRegistrationParams> =
                this.constructorRef
                    ?: AddThreePidRegistrationParams::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            // Caches the constructor whose parameter types are the seven
                            // properties in constructor order, then the int mask and the marker
                            // type; sendAttempt and the mask are primitive int.
                            this.constructorRef = it
                        }
            // The boxed sendAttempt is passed where the constructor takes a primitive int, and
            // reflection unboxes it; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                clientSecret ?: throw Util.missingProperty(
                    "clientSecret", "client_secret",
                    reader
                ),
                sendAttempt ?: throw Util.missingProperty("sendAttempt", "send_attempt", reader),
                nextLink,
                idServer,
                email,
                country,
                msisdn,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: AddThreePidRegistrationParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_secret")
        stringAdapter.toJson(writer, value_.clientSecret)
        writer.name("send_attempt")
        intAdapter.toJson(writer, value_.sendAttempt)
        writer.name("next_link")
        nullableStringAdapter.toJson(writer, value_.nextLink)
        writer.name("id_server")
        nullableStringAdapter.toJson(writer, value_.idServer)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }
}
