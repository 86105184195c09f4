package app.security

import app.keystore.SecureStorage
import io.reactivex.Single
import com.google.crypto.tink.subtle.X25519
import java.io.IOException
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import kotlin.jvm.Throws

/**
 * A repository class used to generate and load the encryption keys kept in a
 * SecureStorage implementation
 *
 */
class SecureKeyRepository {


    /**
     * Lateinit property that is configured with a external SecureStorage implementation by clients
     * of the class
     */
    private lateinit var secureStore: SecureStorage




    /**
     * Each call creates new bytes with X25519.generatePrivateKey() and emits them only after savePrivateKey completes; a
     * failed write emits an error instead. Any secureStore access before init or configure throws
     * UninitializedPropertyAccessException.
     */
    fun loadPrivateKey() : Single<ByteArray> {

        val privateKey : ByteArray = X25519.generatePrivateKey();

        return secureStore.savePrivateKey(privateKey).toSingle{privateKey};


    }


    /**
     * The pair is (X25519.publicFromPrivate(private key), private key), the same order loadKeyPairsFromStore uses.
     * Every call also stores a newly created key.
     */
    fun createKeyPair(): Single<Pair<ByteArray, ByteArray>> {
        return loadPrivateKey().map { privateKey ->
            Pair(X25519.publicFromPrivate(privateKey), privateKey)
        }
    }




    fun loadPublicKeyBytes(): Single<ByteArray> {
        return secureStore.privateKey.map{ keyPair ->
            X25519.publicFromPrivate(keyPair)
        }
    }


    /**
     * Reads the stored key instead of creating one.
     */
    fun loadKeyPairsFromStore(): Single<Pair<ByteArray, ByteArray>> {
        return secureStore.privateKey.map { keyPair ->
            Pair(X25519.publicFromPrivate(keyPair), keyPair)
        }
    }


    companion object {

        private val instance = SecureKeyRepository()

        @JvmStatic
        fun init(secureStore: SecureStorage? = null): SecureKeyRepository {

            // if secureStore has not been initialized, use the provided one
            // or throw an error when none is given
            if (! instance::secureStore.isInitialized) {
                if (secureStore != null) {
                    instance.secureStore = secureStore
                } else {
                    throw IllegalStateException("No secure Data Store provided")
                }
            }
            // Once a store is set, later init arguments are ignored; configure replaces it
            // unconditionally.
            return instance
        }


        @JvmStatic
        fun configure(secureStore: SecureStorage) {
            instance.secureStore = secureStore
        }




    }

    /**
     * Extends Throwable, not Exception, so catch (e: Exception) does not catch it.
     */
    class KeyStoreFailure : Throwable();



    /**
     * Load Key pair from android keystore with the previous designated alias
     * @param keyStoreType type of the key store to load
     * @param alias alias of the key entry
     * @return KeyPair created from keystore. will return null if the private key or its certificate is missing.
     *
     */

    @Deprecated("Was unsuccessful in my attempts to store X25519 key pair to key store.")
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun loadKeyPair(keyStoreType: String = "AndroidKeyStore", alias: String = "dapp_encryption_public_key"): KeyPair? {

        val keyStore = KeyStore.getInstance(keyStoreType)
        // Passing null loads the store without a stream or password, which is required before
        // reading entries.
        keyStore.load(null);
        val privateKey = keyStore.getKey(alias, null) as PrivateKey?;
        val cert = keyStore.getCertificate(alias)
        val pubKey: PublicKey? = cert?.publicKey;
        var keyPair: KeyPair? = null;

        if (null != privateKey && null != pubKey) {
            keyPair = KeyPair(pubKey, privateKey);
        }
        return keyPair;


    }





}
