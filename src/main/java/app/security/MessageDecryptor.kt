package app.security

import com.iwebpp.crypto.TweetNaclFast
import java.nio.charset.Charset

class MessageDecryptor {

    companion object {

        // Decrypts the data with the key shared by privateKey and otherPublicKey;
        // returns an empty string when decryption fails.
        fun decrypt(privateKey: ByteArray, otherPublicKey: ByteArray, nonce: ByteArray, encryptedData: ByteArray): String {

            val message = TweetNaclFast.Box(
                otherPublicKey,
                privateKey
            ).open(encryptedData, nonce)

            var strMessage : String ="";
            if (null != message) {
                // Decodes with the device's default charset, not a fixed one, so the resulting
                // text depends on platform settings.
                strMessage = String(message, Charset.defaultCharset())
            }


            return strMessage;
        }
    }
}
