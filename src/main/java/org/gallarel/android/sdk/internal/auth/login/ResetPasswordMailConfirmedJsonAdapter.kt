/*
 * Converts ResetPasswordMailConfirmed to and from a JSON object with the optional keys auth,
 * new_password and logout_devices, each handled by a nullable adapter. While reading, a bit mask
 * records which keys appeared, so a property whose key was absent keeps its constructor default
 * instead of being set to null. When every key appears, the normal constructor is called.
 * Otherwise the synthetic defaults constructor is looked up by reflection, cached in
 * constructorRef and given the mask. Unknown keys are skipped.
 */
package org.gallarel.android.sdk.internal.auth.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.internal.auth.registration.AuthParams

internal class ResetPasswordMailConfirmedJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordMailConfirmed>() {
    private val options = JsonReader.Options.of("auth", "new_password", "logout_devices")
    private val nullableAuthParamsAdapter = moshi.adapter<AuthParams?>(
      AuthParams::class.java, emptySet(),
      "auth",
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(),
      "newPassword",
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
      Boolean::class.javaObjectType, emptySet(),
      "logoutDevices",
    )

    /**
     * Holds the reflectively found defaults constructor after the first lookup; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ResetPasswordMailConfirmed>? = null
    override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResetPasswordMailConfirmed").append(')')
    }
    override fun fromJson(reader: JsonReader): ResetPasswordMailConfirmed {
        var auth: AuthParams? = null
        var newPassword: String? = null
        var logoutDevices: Boolean? = null
        // All 32 bits start set; bits 0, 1 and 2 stand for auth, newPassword and logoutDevices,
        // and each is cleared when its key is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    auth = nullableAuthParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    logoutDevices = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. For example,
        // input with only auth leaves mask0 at 0xfffffffe, which takes the reflective path, where
        // bits 1 and 2 ask for the defaults of newPassword and logoutDevices.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ResetPasswordMailConfirmed(
              auth = auth,
              newPassword = newPassword,
              logoutDevices = logoutDevices
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResetPasswordMailConfirmed> =
                this.constructorRef ?: ResetPasswordMailConfirmed::class.java.getDeclaredConstructor(
                    AuthParams::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.constructorRef = it
                    }
            // The mask argument tells the constructor which parameters take their defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                auth,
                newPassword,
                logoutDevices,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys every time, passing null property values to the nullable adapters
     * instead of dropping the key here.
     */
    override fun toJson(writer: JsonWriter, value_: ResetPasswordMailConfirmed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth")
        nullableAuthParamsAdapter.toJson(writer, value_.auth)
        writer.name("new_password")
        nullableStringAdapter.toJson(writer, value_.newPassword)
        writer.name("logout_devices")
        nullableBooleanAdapter.toJson(writer, value_.logoutDevices)
        writer.endObject()
    }
}
