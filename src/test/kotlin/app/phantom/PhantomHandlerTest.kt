/*
 * Exercises PhantomHandler's wallet connect round trip inside the launched app, with a test
 * Android key store installed first and removed last. connect() yields a chooser intent whose
 * inner link carries the app's encryption public key. walletReply reads that key and builds the
 * wallet's answer as an app-link intent, which the test delivers either with newIntent or as the
 * launch intent of a restarted app. Results are read from getResponses() and from SecureStorage,
 * which holds the active address, the set of wallets and the wallet's public key.
 */
package app.phantom

import android.content.Intent
import android.net.Uri
import app.keystore.SecureStorage
import app.security.SecureKeyRepository
import app.security.decode
import app.security.encode
import com.google.crypto.tink.subtle.X25519
import com.iwebpp.crypto.TweetNaclFast
import com.selvavel.kippo.domain.entities.phantom.PhantomResponse
import com.selvavel.kippo.R
import com.selvavel.kippo.app.unity.UnityDispatcher
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.UnityCalls
import com.selvavel.kippo.testing.reach
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.spongycastle.crypto.engines.XSalsa20Engine
import org.spongycastle.crypto.macs.Poly1305
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.crypto.params.ParametersWithIV
import java.security.SecureRandom

@RunWith(RobolectricTestRunner::class)
class PhantomHandlerTest {
    /**
     * A lateinit var because setUp launches it and a test may replace it with a restarted app;
     * tearDown closes whichever app is current.
     */
    private lateinit var app: AppLauncher

    @Before
    fun setUp() {
        // Installed before AppLauncher.launch so the launched app already finds it; tearDown
        // removes it only after the app is closed.
        TestAndroidKeyStore.install()
        app = AppLauncher.launch()
        // The key repository keeps its store in a process-wide singleton; each test has a new Application.
        SecureKeyRepository.configure(get(SecureStorage::class.java))
    }

    @After
    fun tearDown() {
        app.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun `the wallet's connect link is decrypted and its session kept in SecureStorage`() {
        val phantom = get<PhantomHandler>(PhantomHandler::class.java)
        val responses = phantom.getResponses().test()
        val walletSecret = X25519.generatePrivateKey()
        // blockingGet waits for the connect intent, whose link holds the app key the reply is
        // sealed for; keeping the wallet secret lets the key check below compare against it.
        app.controller.newIntent(walletReply(phantom.connect().blockingGet(), "WaLLet1", walletSecret))
        app.idle(1)

        val connect = responses.values().single() as PhantomResponse.Connect
        // The session string is the one walletReply put in the sealed JSON, so a match shows the
        // data was decrypted.
        assertEquals("session-WaLLet1", connect.session)
        val store = get<SecureStorage>(SecureStorage::class.java)
        assertEquals("WaLLet1", store.activeWalletAddress.blockingGet())
        assertEquals(setOf("WaLLet1"), store.wallets.blockingGet())
        // The stored public key is the wallet's, derived from the same secret the reply was sealed
        // with.
        assertArrayEquals(X25519.publicFromPrivate(walletSecret), store.publicKey.blockingGet())
    }

    @Test
    @Config(shadows = [UnityCalls::class], instrumentedPackages = [UnityCalls.PACKAGE])
    fun `Unity's connect button opens the wallet, whose reply, warm or cold, keeps the session and gives Unity the address`() {
        // A user signs in on this device; the app starts again on the home screen.
        app.backend.signedInUser("Ada") { approval = "approved" }
        // restart() returns a new launcher, so the repository is configured again for the new
        // app's storage, as setUp does.
        app = app.restart()
        SecureKeyRepository.configure(get(SecureStorage::class.java))
        app.reach(R.id.mainFragment)
        /** Unity's connect button, then the wallet's connect screen the app opened. */
        fun connect(): Intent {
            UnityDispatcher.messageProxy.connectWallet(false)
            app.idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
            // nextStartedActivity also removes the intent from the shadow's queue, so the second
            // connect() waits for a newly started activity.
            return shadowOf(app.activity).nextStartedActivity
        }

        // The wallet answers while the app runs.
        app.controller.newIntent(walletReply(connect(), "WaLLet1"))
        // The pair is a method name and its argument, in the form UnityCalls.calls records them.
        app.idleUntil { "setWalletAddress" to "WaLLet1" in UnityCalls.calls }

        // The app's process ended while the wallet was open: its reply starts the app again.
        app = app.restart(walletReply(connect(), "WaLLet2"))
        app.idleUntil { "setWalletAddress" to "WaLLet2" in UnityCalls.calls }
        val store = get<SecureStorage>(SecureStorage::class.java)
        assertEquals("WaLLet2", store.activeWalletAddress.blockingGet())
        // Both wallets stay in the set while the active address moves to the newest one.
        assertEquals(setOf("WaLLet1", "WaLLet2"), store.wallets.blockingGet())
    }

    @Test
    fun `a wallet's refusal gives an unknown response and keeps no wallet`() {
        val phantom = get<PhantomHandler>(PhantomHandler::class.java)
        val responses = phantom.getResponses().test()
        // The refusal is delivered after a connect request, as a wallet would answer one.
        phantom.connect().blockingGet()

        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://applink.example/phantom.connect?errorCode=4001&errorMessage=User%20rejected%20the%20request"
        )))
        app.idle(1)

        // The refusal yields PhantomResponse.Unknown instead of an error on the stream, and
        // single() also shows that nothing else was emitted.
        assertTrue(responses.values().single() is PhantomResponse.Unknown)
        assertEquals(emptySet<String>(), get<SecureStorage>(SecureStorage::class.java).wallets.blockingGet())
    }

    @Test
    fun `a connect link without its data gives an unknown response and a later reply still connects`() {
        val phantom = get<PhantomHandler>(PhantomHandler::class.java)
        val responses = phantom.getResponses().test()
        val connectIntent = phantom.connect().blockingGet()

        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.example/phantom.connect")))
        app.idle(1)
        // The same connectIntent is answered after the empty link, so the handler's state for that
        // request must survive the reply that failed.
        app.controller.newIntent(walletReply(connectIntent, "WaLLet1"))
        app.idle(1)

        assertTrue(responses.values()[0] is PhantomResponse.Unknown)
        assertEquals("WaLLet1", (responses.values()[1] as PhantomResponse.Connect).walletAddress)
    }

    /**
     * The wallet's answer to [connectIntent] (the chooser the app opens) on the app link: its key, a
     * nonce and the session for [address], boxed for the app's key.
     */
    private fun walletReply(connectIntent: Intent, address: String, walletSecret: ByteArray = X25519.generatePrivateKey()): Intent {
        // The chooser wraps the wallet link as its EXTRA_INTENT; the !! operators fail the test if
        // either the inner intent or its data is missing.
        val walletLink = connectIntent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        val appPublicKey = walletLink.getQueryParameter("dapp_encryption_public_key")!!.decode()
        // A fresh 24 random bytes for each reply, the nonce length that XSalsa20 takes.
        val nonce = ByteArray(24).also { SecureRandom().nextBytes(it) }
        // The JSON's public_key field carries the wallet address, and the session is built from
        // that address so the assertions can recognise it.
        val data = seal("""{"public_key":"$address","session":"session-$address"}""".toByteArray(), nonce, walletSecret, appPublicKey)
        return Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://applink.example/phantom.connect?phantom_encryption_public_key=${X25519.publicFromPrivate(walletSecret).encode()}" +
                "&nonce=${nonce.encode()}&data=${data.encode()}"
        ))
    }

    /** The wallet's side of the NaCl box (tag, then the XSalsa20 ciphertext) under the key both sides share (read from a Box). */
    private fun seal(message: ByteArray, nonce: ByteArray, walletSecret: ByteArray, appPublicKey: ByteArray): ByteArray {
        // Box derives the shared key from the app's public key and the wallet's secret; its
        // private field is read by reflection because the cipher below is assembled by hand.
        val sharedKey = TweetNaclFast.Box::class.java.getDeclaredField("sharedKey").apply { isAccessible = true }
            .get(TweetNaclFast.Box(appPublicKey, walletSecret)) as ByteArray
        val stream = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(sharedKey), nonce)) }
        // The first 32 keystream bytes, produced by encrypting zeros, become the one-time Poly1305
        // key, as in a NaCl box; the message is then encrypted with the keystream that follows.
        val macKey = ByteArray(32).also { stream.processBytes(ByteArray(32), 0, 32, it, 0) }
        val cipher = ByteArray(message.size).also { stream.processBytes(message, 0, message.size, it, 0) }
        val tag = ByteArray(16).also { tag ->
            Poly1305().apply { init(KeyParameter(macKey)); update(cipher, 0, cipher.size); doFinal(tag, 0) }
        }
        // Tag first, then ciphertext: the layout a NaCl box produces, without its zero padding.
        return tag + cipher
    }
}
