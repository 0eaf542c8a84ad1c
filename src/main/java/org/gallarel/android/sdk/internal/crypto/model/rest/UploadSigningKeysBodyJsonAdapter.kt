/*
 * Converts the JSON body for uploading cross-signing keys, with master, self-signing and
 * user-signing keys plus an auth map, to and from UploadSigningKeysBody with Moshi. One
 * RestKeyInfo child adapter is shared by the three key fields. A generic map adapter handles auth.
 * fromJson clears one mask bit per key it sees and calls the plain constructor only if all four
 * appeared. Otherwise it calls the cached default-argument constructor so that missing fields take
 * the class's defaults. toJson writes all four keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadSigningKeysBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UploadSigningKeysBody>() {
    val options: JsonReader.Options = JsonReader.Options.of("master_key", "self_signing_key", "user_signing_key", "auth")
    val nullableRestKeyInfoAdapter: JsonAdapter<RestKeyInfo?> =
        moshi.adapter(RestKeyInfo::class.java, emptySet(), "masterKey")
    /**
     * The auth value type is a wildcard, so nested values come back as whatever Moshi's standard
     * adapters produce for untyped JSON.
     */
    val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "auth")

    @Volatile
    var constructorRef: Constructor<UploadSigningKeysBody>? = null

    override fun toString(): String {
        // 43 is the exact length: 21 characters of prefix, 21 of class name and the closing
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("UploadSigningKeysBody")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UploadSigningKeysBody {
        var masterKey: RestKeyInfo? = null
        var selfSigningKey: RestKeyInfo? = null
        var userSigningKey: RestKeyInfo? = null
        var auth: Map<String, Any?>? = null
        // Bits 0 to 3 stand for master_key, self_signing_key, user_signing_key and auth, in
        // options order. A set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    masterKey = nullableRestKeyInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    selfSigningKey = nullableRestKeyInfoAdapter.fromJson(reader)
                    // Each branch clears only its own bit; 0xfffffffd clears bit 1, and a JSON
                    // null value still counts as present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    userSigningKey = nullableRestKeyInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    auth = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared the mask is 0xfffffff0, so every argument came from the
        // input.
        if (mask0 == 0xfffffff0.toInt()) {
            return UploadSigningKeysBody(
                masterKey = masterKey,
                selfSigningKey = selfSigningKey,
                userSigningKey = userSigningKey,
                auth = auth
            )
        } else {
            // For example, input holding only master_key and auth leaves the mask at 0xfffffff6.
            // Bits 1 and 2 are still set, so this constructor fills selfSigningKey and
            // userSigningKey with their declared defaults.
            @Suppress("DEPRECATION")
            val localConstructorRef = constructorRef
                ?: UploadSigningKeysBody::class.java.getDeclaredConstructor(RestKeyInfo::class.java, RestKeyInfo::class.java,
                    RestKeyInfo::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructorRef.newInstance(
                masterKey,
                selfSigningKey,
                userSigningKey,
                auth,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadSigningKeysBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; such nulls reach the output only if
        // the writer serializes nulls.
        writer.beginObject()
        writer.name("master_key")
        nullableRestKeyInfoAdapter.toJson(writer, value_.masterKey)
        writer.name("self_signing_key")
        nullableRestKeyInfoAdapter.toJson(writer, value_.selfSigningKey)
        writer.name("user_signing_key")
        nullableRestKeyInfoAdapter.toJson(writer, value_.userSigningKey)
        writer.name("auth")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.auth)
        writer.endObject()
    }
}
