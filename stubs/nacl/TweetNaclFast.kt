// Stand-in for the TweetNaCl library's Box (NaCl crypto_box: X25519 key agreement, XSalsa20 stream,
// Poly1305 tag), which Maven Central does not serve. Only Box(theirPublicKey, mySecretKey).open(box, nonce)
// is called (app/security/MessageDecryptor.kt); it is built here from tink's X25519 and spongycastle's
// Salsa20 core, XSalsa20 and Poly1305.
package com.iwebpp.crypto

import com.google.crypto.tink.subtle.X25519
import java.security.MessageDigest
import org.spongycastle.crypto.engines.Salsa20Engine
import org.spongycastle.crypto.engines.XSalsa20Engine
import org.spongycastle.crypto.macs.Poly1305
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.crypto.params.ParametersWithIV

class TweetNaclFast {

    /** A box between this side's secret key and the other side's public key. */
    class Box(theirPublicKey: ByteArray, mySecretKey: ByteArray) {
        private val sharedKey = hsalsa20(X25519.computeSharedSecret(mySecretKey, theirPublicKey), ByteArray(16))

        /**
         * Opens a box laid out as the 16-byte Poly1305 tag followed by the ciphertext, under a 24-byte
         * nonce. Returns the message, or null when the box is too short or the tag does not match.
         */
        fun open(box: ByteArray, theNonce: ByteArray): ByteArray? {
            if (box.size < TAG_SIZE || theNonce.size != 24) return null
            val stream = XSalsa20Engine().apply { init(false, ParametersWithIV(KeyParameter(sharedKey), theNonce)) }
            // The first 32 bytes of the stream key the tag; the message is XORed with the rest.
            val macKey = ByteArray(32).also { stream.processBytes(ByteArray(32), 0, 32, it, 0) }
            val tag = ByteArray(TAG_SIZE)
            Poly1305().apply {
                init(KeyParameter(macKey))
                update(box, TAG_SIZE, box.size - TAG_SIZE)
                doFinal(tag, 0)
            }
            if (!MessageDigest.isEqual(tag, box.copyOfRange(0, TAG_SIZE))) return null
            return ByteArray(box.size - TAG_SIZE).also { stream.processBytes(box, TAG_SIZE, it.size, it, 0) }
        }
    }

    companion object {
        private const val TAG_SIZE = 16
        private val SIGMA = intArrayOf(0x61707865, 0x3320646e, 0x79622d32, 0x6b206574)

        /** HSalsa20: the Salsa20 core over key and 16-byte input, without the final addition. */
        internal fun hsalsa20(key: ByteArray, input: ByteArray): ByteArray {
            val state = IntArray(16)
            state[0] = SIGMA[0]; state[5] = SIGMA[1]; state[10] = SIGMA[2]; state[15] = SIGMA[3]
            for (i in 0 until 4) {
                state[1 + i] = littleEndian(key, 4 * i)
                state[11 + i] = littleEndian(key, 16 + 4 * i)
                state[6 + i] = littleEndian(input, 4 * i)
            }
            val mixed = IntArray(16)
            Salsa20Engine.salsaCore(20, state, mixed)
            val out = ByteArray(32)
            intArrayOf(0, 5, 10, 15, 6, 7, 8, 9).forEachIndexed { n, word ->
                val value = mixed[word] - state[word]
                for (b in 0 until 4) out[4 * n + b] = (value ushr (8 * b)).toByte()
            }
            return out
        }

        private fun littleEndian(bytes: ByteArray, offset: Int): Int =
            (0 until 4).fold(0) { acc, b -> acc or ((bytes[offset + b].toInt() and 0xff) shl (8 * b)) }
    }
}
