package app.security

import java.math.BigInteger

// Base58 (the Bitcoin alphabet), the text form of keys, nonces and payloads in wallet deep links.
private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
private val BASE = BigInteger.valueOf(58)

/** Each leading zero byte becomes a leading '1'. */
fun ByteArray.encode(): String {
    val zeros = takeWhile { it.toInt() == 0 }.size
    var value = BigInteger(1, this)
    val digits = StringBuilder()
    while (value.signum() > 0) {
        val (quotient, remainder) = value.divideAndRemainder(BASE)
        digits.append(ALPHABET[remainder.toInt()])
        value = quotient
    }
    return "1".repeat(zeros) + digits.reverse()
}

/** Throws IllegalArgumentException on a character outside the alphabet. */
fun String.decode(): ByteArray {
    val zeros = takeWhile { it == '1' }.length
    var value = BigInteger.ZERO
    for (char in this) {
        val digit = ALPHABET.indexOf(char)
        require(digit >= 0) { "Not a Base58 character: '$char'" }
        value = value.multiply(BASE).add(BigInteger.valueOf(digit.toLong()))
    }
    val bytes = value.toByteArray().dropWhile { it.toInt() == 0 }.toByteArray()
    return ByteArray(zeros) + bytes
}
