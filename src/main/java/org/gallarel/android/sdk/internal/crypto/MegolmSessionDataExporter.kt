/*
 * Encrypts a JSON string into armored export text and turns such text back into JSON. encrypt
 * draws a random salt and IV, derives the AES and HMAC keys through keys, and lays out version,
 * salt, IV, round count and ciphertext. It then appends the HMAC of that body, base64-encodes the
 * result and wraps it between the marker lines. decrypt parses the same layout and checks the HMAC
 * before it decrypts anything.
 */
package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.rustcomponents.sdk.crypto.hmac
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher

/**
 * The key export file format of the spec: the JSON of the room keys encrypted with AES-256-CTR and authenticated with
 * HMAC-SHA256, both keys from PBKDF2-HMAC-SHA512 of the passphrase, base64 between a header and a footer line.
 */
internal object MegolmSessionDataExporter {
    private const val HEADER = "-----BEGIN MEGOLM SESSION DATA-----"
    private const val FOOTER = "-----END MEGOLM SESSION DATA-----"
    private const val ROUNDS = 100_000

    fun encrypt(json: String, password: String): ByteArray {
        val random = SecureRandom()
        val salt = ByteArray(16).also(random::nextBytes)
        // Clears the high bit of IV byte 8, which is the top bit of the counter's lower 64-bit
        // half.
        val iv = ByteArray(16).also(random::nextBytes).also { it[8] = (it[8].toInt() and 0x7f).toByte() }
        val (aesKey, hmacKey) = keys(password, salt, ROUNDS)
        val cipherText = aesCtr(Cipher.ENCRYPT_MODE, aesKey, iv, json.toByteArray())
        // The body is version byte 1, a 16-byte salt, a 16-byte IV, the big-endian round count and
        // then the ciphertext; the 32-byte HMAC covers this whole body and is appended after it.
        val body = ByteBuffer.allocate(1 + 16 + 16 + 4 + cipherText.size).put(1).put(salt).put(iv).putInt(ROUNDS).put(cipherText).array()
        val data = java.util.Base64.getEncoder().encodeToString(body + hmac(hmacKey, body))
        // The base64 text is cut into 96-character lines, and every line, the footer included,
        // ends in a newline.
        return "$HEADER\n${data.chunked(96).joinToString("\n")}\n$FOOTER\n".toByteArray()
    }

    /** The JSON of an export file; a wrong password or a damaged file throws [MXCryptoError]. */
    fun decrypt(data: ByteArray, password: String): String {
        val text = String(data).trim()
        if (!text.startsWith(HEADER) || !text.endsWith(FOOTER)) throw MXCryptoError("Not a key export file")
        val bytes = runCatching { unbase64(text.removePrefix(HEADER).removeSuffix(FOOTER).filterNot { it.isWhitespace() }) }.getOrNull()
        // A file must hold at least 69 bytes: 37 bytes of header fields plus the 32-byte HMAC,
        // with empty ciphertext.
        if (bytes == null || bytes.size < 1 + 16 + 16 + 4 + 32 || bytes[0] != 1.toByte()) throw MXCryptoError("Unsupported key export file")
        val buffer = ByteBuffer.wrap(bytes)
        buffer.get()
        val salt = ByteArray(16).also { buffer.get(it) }
        val iv = ByteArray(16).also { buffer.get(it) }
        val (aesKey, hmacKey) = keys(password, salt, buffer.getInt())
        val body = bytes.copyOf(bytes.size - 32)
        // A wrong passphrase and a tampered file both fail this check, so both are reported as a
        // wrong passphrase.
        if (!MessageDigest.isEqual(hmac(hmacKey, body), bytes.copyOfRange(bytes.size - 32, bytes.size))) {
            throw MXCryptoError("Wrong passphrase")
        }
        return String(aesCtr(Cipher.DECRYPT_MODE, aesKey, iv, body.copyOfRange(1 + 16 + 16 + 4, body.size)))
    }

    private fun keys(password: String, salt: ByteArray, rounds: Int): Pair<ByteArray, ByteArray> {
        val key = pbkdf2(password, salt, rounds, 512)
        // The first 32 bytes become the AES key and bytes 32 to 63 become the HMAC key.
        return key.copyOf(32) to key.copyOfRange(32, 64)
    }
}
