/*
 * Registers an in-memory "AndroidKeyStore" JCA provider, so that code asking for that keystore, or
 * for AES generation from this provider, finds it. Generator makes random AES keys sized by the
 * KeyGenParameterSpec it was initialised with. It stores each key under the spec's alias in the
 * companion's shared map, and Store reads and deletes entries in that same map but refuses writes.
 * install() must run before the code under test asks for the keystore, and it empties the map so
 * earlier keys don't carry over.
 */
package app.phantom

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The "AndroidKeyStore" provider, which Robolectric lacks, for tests: AES keys generated for a
 * KeyGenParameterSpec's alias and kept in memory, so that androidx.security's MasterKey and
 * EncryptedSharedPreferences (the wallet's SecureStore) work as on a device.
 */
class TestAndroidKeyStore : Provider(NAME, "1.0", "AndroidKeyStore for tests") {
    init {
        // The values are class names that the JCA loads by reflection, so Store and Generator are
        // nested classes with public no-argument constructors.
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        /**
         * Only the spec-taking init is supported, because without a KeyGenParameterSpec there is
         * no alias to file the key under. The size-only overload below ends here too and throws.
         */
        override fun engineInit(random: SecureRandom?) { throw UnsupportedOperationException("needs a KeyGenParameterSpec") }
        override fun engineInit(keysize: Int, random: SecureRandom?) { engineInit(random) }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A spec of any other type fails here with ClassCastException.
            spec = params as KeyGenParameterSpec
        }
        /**
         * keySize is in bits, so a 256-bit spec gives 32 random bytes. Generating again for the
         * same alias replaces the earlier key. If engineInit was never called, reading spec throws
         * UninitializedPropertyAccessException.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES")
                .also { keys[spec.keystoreAlias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        /**
         * toList copies the aliases first, so deleting an entry while enumerating doesn't touch
         * the live map.
         */
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Loading does nothing: entries come only from Generator.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * No certificates are ever held, since every entry is a secret key.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Keys enter only through Generator, so storing an entry directly throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {
            throw UnsupportedOperationException()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) {
            throw UnsupportedOperationException()
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) { throw UnsupportedOperationException() }
        override fun engineStore(stream: OutputStream?, password: CharArray?) { throw UnsupportedOperationException() }
    }

    companion object {
        private const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Generator and Store in the process, so keys outlive any one provider
         * instance until install() clears them.
         */
        private val keys = mutableMapOf<String, SecretKey>()

        fun install() {
            // Cleared first so each test starts with no keys.
            keys.clear()
            // Security.addProvider adds nothing and returns -1 if a provider with this name is
            // already present. Pairing each install with uninstall keeps the new instance
            // registered.
            Security.addProvider(TestAndroidKeyStore())
        }

        /**
         * Removes by name, so no reference to the installed instance is needed; nothing happens if
         * none is installed.
         */
        fun uninstall() = Security.removeProvider(NAME)
    }
}
