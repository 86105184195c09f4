/*
 * Runs a deep-link handshake with an external wallet app. connect builds an intent that opens the
 * wallet's connect URL carrying a freshly created public key, and the wallet's answers arrive
 * later as URIs on the dispatcher's link stream. Each URI is paired with the stored private key,
 * decrypted from its query, and parsed by action into a response; a connect response has its
 * session saved before it is emitted. Callers subscribe through getResponses, and any URI that
 * fails to decrypt, carries an error code or names an unsupported action becomes Unknown.
 */
package app.phantom

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import app.common.IntentDispatcher
import com.squareup.moshi.Moshi
import app.keystore.SecureStorage
import app.logging.Logger2
import app.security.MessageDecryptor
import app.security.SecureKeyRepository
import app.security.decode
import app.security.encode
import com.selvavel.kippo.domain.entities.phantom.PhantomActions
import com.selvavel.kippo.domain.entities.phantom.PhantomResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

class PhantomHandler(
    intentDispatcher: IntentDispatcher,
    private val moshi: Moshi,
    private val secureStore: SecureStorage,
    private val keyStoreManager: SecureKeyRepository
){

    companion object {

        val connectionError = PhantomResponse.Error(
            errorMessage = "Connection with Phantom Wallet has not been previously established"
        )

        val unknownResponse: PhantomResponse.Unknown = PhantomResponse.Unknown()


        object Constants {
            const val phantomBaseUrl = "https://phantom.app/ul/v1/"
            const val connectUrlTemplate = phantomBaseUrl+"connect?app_url=%s&dapp_encryption_public_key=%s&redirect_link=%s"
            const val defaultDappUrl = "https://appsite.example"
            const val httpsKippoPrefix = "https%3A%2F%2Fapplink.example%2F"
            const val kippoPrefix = "appscheme%3A%2F%2Fapplink.example%2F"
            const val httpsConnectRedirect = httpsKippoPrefix+"phantom.connect"
            const val kippoConnectRedirect = kippoPrefix+"phantom.connect"
        }
    }


    /**
     * Reads the stored private key with a blocking call on the thread that delivers the link, so
     * each response travels with the key used to decrypt it.
     */
    private inner class UriToPairMapper(): (Uri) -> Pair<Uri, ByteArray> {
        override fun invoke(response: Uri): Pair<Uri, ByteArray> {
            return Pair(response, secureStore.privateKey.blockingGet())
        }
    }

    private inner class ResponseToSingleMapper(): (Pair<Uri, ByteArray>) -> ObservableSource<out PhantomResponse> {
        override operator fun invoke(pair: Pair<Uri, ByteArray>): ObservableSource<out PhantomResponse> {
            // The second element is the stored private key, handed to parseResponse as the local
            // decryption key.
            val (response, encryptedPair) = pair
            val createdResponse = response.parseResponse(encryptedPair)

            // A connect response stores the wallet session before it is passed on
            return if(createdResponse is PhantomResponse.Connect) {
                // The public key saved here is the wallet's own key taken from the same URI, and
                // the response is emitted only after the save completes.
                secureStore.saveWallet(
                    createdResponse.walletAddress,
                    response.encodedQuery.orEmpty().queryParameter("phantom_encryption_public_key").orEmpty().decode(),
                    createdResponse.session
                ).andThen(Observable.just(createdResponse))
            } else {
                Single.just(createdResponse as PhantomResponse).toObservable()
            }
        }
    }

    /**
     * Defined once when the handler is created. Each link is paired with the key and then parsed,
     * and flatMap merges the per-link results, so a delayed save can let later responses overtake
     * earlier ones.
     */
    private val responses: Observable<PhantomResponse> =
            intentDispatcher.phantomLinks
                    .map(UriToPairMapper())
                    .flatMap(ResponseToSingleMapper()::invoke)

    private fun Uri.parseResponse(encryptedPair: ByteArray): PhantomResponse {
        Logger2.debug("Received Phantom Response: $this")
        // Parameters are read from the raw query, so values are split as sent and converted only
        // by decode.
        val query = encodedQuery.orEmpty()
        val publicKeyParam = query.queryParameter("phantom_encryption_public_key")
        val nonceParam = query.queryParameter("nonce")
        val dataParam = query.queryParameter("data")
        val decryptedResponse = when {
            // Decryption runs only when all three parameters are present. Otherwise, or if
            // decryption fails, the message is an empty string.
            publicKeyParam != null && nonceParam != null && dataParam != null -> {
                val publicKey = publicKeyParam.decode()
                val nonce = nonceParam.decode()
                val data = dataParam.decode()
                runCatching { MessageDecryptor.decrypt(encryptedPair, publicKey, nonce, data) }.getOrElse { "" }
            }
            else -> ""
        }
        Logger2.debug("Phantom Decrypted Message received")

        // Any query containing the text errorCode, as a key or inside a value, yields Unknown
        // before the action is checked. For a connect, an empty or malformed decrypted string
        // makes Moshi throw or return null, and both fall back to Unknown.
        return when {
            query.contains("errorCode") -> PhantomResponse.Unknown()
            else -> when (parseAction(this)) {
                PhantomActions.CONNECT -> runCatching {
                    moshi.adapter(PhantomResponse.Connect::class.java).fromJson(decryptedResponse)
                }.getOrNull() ?: PhantomResponse.Unknown()
                else -> PhantomResponse.Unknown()
            }
        }
    }


    /**
     * Returns the text after the first "=" of the first pair whose key matches, up to any second
     * "=". For "nonce=ab&data=cd" and data, "data=cd" splits into [data, cd] and gives cd. "data"
     * with no "=" is skipped, and "data=" gives an empty string.
     */
    private fun String.queryParameter(name: String): String? =
            split("&").firstNotNullOfOrNull { part ->
                part.split("=").takeIf { it.size > 1 && it[0] == name }?.get(1)
            }

    fun getResponses() = responses

    /**
     * CONNECT is refused with a warning and an empty Intent because it needs a key pair, which
     * connect provides. Other actions go through createConnectIntent without a key.
     */
    fun createActionIntent(
        action: PhantomActions,
        dAppUrl: String = Constants.defaultDappUrl
    ) = when(action) {
        PhantomActions.CONNECT -> {
            Logger2.warn("Invalid action. See getConnectIntent for CONNECT action.")
            Intent()
        }
        else -> action.createConnectIntent(null, dAppUrl)
    }

    /**
     * A missing key for CONNECT throws IllegalArgumentException before the try below, so it is not
     * caught. The template takes the app URL, the encoded public key and the HTTPS redirect link,
     * in that order.
     */
    private fun PhantomActions.createConnectIntent(
        publicKey: ByteArray? = null,
        dappUrl: String = Constants.defaultDappUrl
    ): Intent = when (this) {
        PhantomActions.CONNECT -> {
            requireNotNull(publicKey) { "Public Key cannot be null for a CONNECT operation" }
            Constants.connectUrlTemplate.format(
                dappUrl,
                publicKey.encode(),
                Constants.httpsConnectRedirect
            )
        }
        else -> ""
    }.also { tmpl -> Logger2.debug("Phantom Connect Uri: $tmpl") }
            .run {
                // The view intent is wrapped in a chooser with no title. Any exception while
                // building it is logged and replaced by an empty Intent.
                try {
                    Intent(ACTION_VIEW, Uri.parse(this))
                            .also { intent -> intent.addFlags(FLAG_ACTIVITY_NEW_TASK) }
                            .run {
                                Intent.createChooser(this, null)
                            }
                } catch (e: Exception) {
                    Logger2.error(e)
                    Intent()
                }
            }

    /**
     * Uses the URI text after the first "phantom." and before "?", uppercased, as the enum name.
     * For example ".../phantom.connect?nonce=1" gives CONNECT. Without that marker the name is
     * empty, valueOf rejects it, and the result is UNKNOWN.
     */
    private fun parseAction(response: Uri): PhantomActions {
        val action = response.toString().split("phantom.").getOrNull(1)?.split("?")?.get(0).orEmpty()
        return runCatching {
            PhantomActions.valueOf(action.uppercase())
        }.getOrElse { PhantomActions.UNKNOWN }
    }

    /**
     * The first element of the new key pair is sent as the app's public key in the connect intent.
     */
    fun connect(dAppUrl: String = Constants.defaultDappUrl): Single<Intent> =
            keyStoreManager.createKeyPair().map(PairToIntentMapper(dAppUrl))


    private inner class PairToIntentMapper(private val dAppUrl: String): (Pair<ByteArray, ByteArray>) -> Intent {

        override fun invoke(keyPairs: Pair<ByteArray, ByteArray>) =
                PhantomActions.CONNECT.createConnectIntent(keyPairs.first, dAppUrl)
    }

}
