/*
 * Keeps a wallet address list, the active wallet and three Phantom strings in
 * EncryptedSharedPreferences backed by an AES-256-GCM master key. The encrypted preferences are
 * created once at construction. If the master key cannot be built, preferences stays null, every
 * getter returns an empty value and every setter does nothing. saveWallet ties the pieces together
 * by adding the address to the list, marking it active and storing the Phantom key and session
 * token.
 */
package stores

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.storage.prefs.getString
import com.selvavel.kippo.app.screen.main.chat.ChatErrorMessagesKt
import logging.Logger2

class SecureStore(context: Context) {

    companion object {
        const val SECURE_PREFS_NAME = "inconspicuous_prefs"

        object SecureKeys {
            const val WALLET_LIST_KEY = "wallet_list_key"
            const val ACTIVE_WALLET_KEY = "active_wallet_key"

            const val PHANTOM_PRIVATE_KEY_KEY = "phantom_private_key"
            const val PHANTOM_KEY_KEY = "phantom_key"
            const val PHANTOM_TOKEN_KEY = "phantom_token"
        }
    }

    /**
     * Null only when master key creation failed in init.
     */
    private val preferences: SharedPreferences?

    val walletList: Set<String>
        get() {
            // The set from getStringSet must not be modified in place, which is why saveWallet
            // copies it before adding.
            return preferences?.getStringSet(SecureKeys.WALLET_LIST_KEY, emptySet()) ?: emptySet()
        }

    val activeWallet: String
        get() {
            return preferences?.getString(SecureKeys.ACTIVE_WALLET_KEY) ?: ""
        }

    val phantomPrivateKey: String
        get() = preferences?.getString(SecureKeys.PHANTOM_PRIVATE_KEY_KEY) ?: ""

    val phantomKey: String
        get() = preferences?.getString(SecureKeys.PHANTOM_KEY_KEY) ?: ""

    val phantomToken: String
        get() = preferences?.getString(SecureKeys.PHANTOM_TOKEN_KEY) ?: ""

    init {
        val masterKey = try {
            // StrongBox backing is only requested; MasterKey falls back to ordinary keystore keys
            // on devices without it.
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .setRequestStrongBoxBacked(true)
                .build()
        } catch (e: Exception) {
            Logger2.e(ChatErrorMessagesKt.concatWithError("Error occurred during key generation: ", e))
            null
        }

        preferences = masterKey?.let {
            EncryptedSharedPreferences.create(
                context,
                SECURE_PREFS_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    private fun putPreference(key: String, value: String, prefs: SharedPreferences? = preferences) {
        prefs?.edit(commit = true) {
            putString(key, value)
        }
    }

    private fun saveWalletList(value: Set<String>) {
        preferences?.edit(commit = true) {
            putStringSet(SecureKeys.WALLET_LIST_KEY, value)
        }
    }

    fun setActiveWallet(value: String) = putPreference(SecureKeys.ACTIVE_WALLET_KEY, value)

    fun setPhantomPrivateKey(value: String) = putPreference(SecureKeys.PHANTOM_PRIVATE_KEY_KEY, value)

    fun setPhantomKey(value: String) = putPreference(SecureKeys.PHANTOM_KEY_KEY, value)

    fun setPhantomToken(value: String) = putPreference(SecureKeys.PHANTOM_TOKEN_KEY, value)

    /**
     * Each write below commits separately. Adding an address already in the set leaves it
     * unchanged, but the list is still rewritten.
     */
    fun saveWallet(walletAddress: String, base58PhantomPublicKey: String, sessionToken: String) {
        val newWalletAddresses = walletList.toMutableSet()
        newWalletAddresses.add(walletAddress).also { saveWalletList(newWalletAddresses) }
        setActiveWallet(walletAddress)
        setPhantomKey(base58PhantomPublicKey)
        setPhantomToken(sessionToken)

        Logger2.debug("WalletAddress: $activeWallet")
        Logger2.debug("WalletAddresses: $walletList")
        Logger2.debug("PhantomPublicKey: $phantomKey")
    }
}
