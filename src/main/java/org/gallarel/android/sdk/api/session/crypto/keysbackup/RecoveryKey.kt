package org.gallarel.android.sdk.api.session.crypto.keysbackup

import java.math.BigInteger

private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
private val PREFIX = byteArrayOf(0x8B.toByte(), 0x01)

/** The recovery key of a 32-byte private key: prefix, key and parity byte in base58, in groups of four. */
fun computeRecoveryKey(key: ByteArray): String {
    val bytes = PREFIX + key
    val data = bytes + bytes.fold(0) { parity, b -> parity xor b.toInt() }.toByte()
    var number = BigInteger(1, data)
    val out = StringBuilder()
    while (number > BigInteger.ZERO) {
        val (quotient, remainder) = number.divideAndRemainder(BigInteger.valueOf(58))
        out.append(ALPHABET[remainder.toInt()])
        number = quotient
    }
    data.takeWhile { it == 0.toByte() }.forEach { _ -> out.append(ALPHABET[0]) }
    return out.reverse().chunked(4).joinToString(" ")
}

/** The 32-byte private key of [recoveryKey], or null when it is not a valid recovery key. */
fun extractCurveKeyFromRecoveryKey(recoveryKey: String?): ByteArray? {
    val text = recoveryKey?.filterNot { it.isWhitespace() } ?: return null
    var number = BigInteger.ZERO
    for (char in text) {
        val digit = ALPHABET.indexOf(char).takeIf { it >= 0 } ?: return null
        number = number.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
    }
    val data = number.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
    if (data.size != PREFIX.size + 33 || !data.copyOf(2).contentEquals(PREFIX)) return null
    if (data.fold(0) { parity, b -> parity xor b.toInt() } and 0xFF != 0) return null
    return data.copyOfRange(2, 34)
}
