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
import com.selvavel.kippo.testing.AppLauncher
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.spongycastle.crypto.engines.XSalsa20Engine
import org.spongycastle.crypto.macs.Poly1305
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.crypto.params.ParametersWithIV
import java.security.SecureRandom

@RunWith(RobolectricTestRunner::class)
class PhantomHandlerTest {
    private lateinit var app: AppLauncher

    @Before
    fun setUp() {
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
        val walletLink = phantom.connect().blockingGet().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        val appPublicKey = walletLink.getQueryParameter("dapp_encryption_public_key")!!.decode()

        // The wallet answers on the app link with its key, a nonce and the boxed session.
        val walletSecret = X25519.generatePrivateKey()
        val walletPublic = X25519.publicFromPrivate(walletSecret)
        val nonce = ByteArray(24).also { SecureRandom().nextBytes(it) }
        val data = seal("""{"public_key":"WaLLet1","session":"session-1"}""".toByteArray(), nonce, walletSecret, appPublicKey)
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://applink.example/phantom.connect?phantom_encryption_public_key=${walletPublic.encode()}" +
                "&nonce=${nonce.encode()}&data=${data.encode()}"
        )))
        app.idle(1)

        val connect = responses.values().single() as PhantomResponse.Connect
        assertEquals("session-1", connect.session)
        val store = get<SecureStorage>(SecureStorage::class.java)
        assertEquals("WaLLet1", store.activeWalletAddress.blockingGet())
        assertEquals(setOf("WaLLet1"), store.wallets.blockingGet())
        assertArrayEquals(walletPublic, store.publicKey.blockingGet())
    }

    @Test
    fun `a wallet's refusal gives an unknown response and keeps no wallet`() {
        val phantom = get<PhantomHandler>(PhantomHandler::class.java)
        val responses = phantom.getResponses().test()
        phantom.connect().blockingGet()

        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://applink.example/phantom.connect?errorCode=4001&errorMessage=User%20rejected%20the%20request"
        )))
        app.idle(1)

        assertTrue(responses.values().single() is PhantomResponse.Unknown)
        assertEquals(emptySet<String>(), get<SecureStorage>(SecureStorage::class.java).wallets.blockingGet())
    }

    /** The wallet's side of the NaCl box (tag, then the XSalsa20 ciphertext) under the key both sides share (read from a Box). */
    private fun seal(message: ByteArray, nonce: ByteArray, walletSecret: ByteArray, appPublicKey: ByteArray): ByteArray {
        val sharedKey = TweetNaclFast.Box::class.java.getDeclaredField("sharedKey").apply { isAccessible = true }
            .get(TweetNaclFast.Box(appPublicKey, walletSecret)) as ByteArray
        val stream = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(sharedKey), nonce)) }
        val macKey = ByteArray(32).also { stream.processBytes(ByteArray(32), 0, 32, it, 0) }
        val cipher = ByteArray(message.size).also { stream.processBytes(message, 0, message.size, it, 0) }
        val tag = ByteArray(16).also { tag ->
            Poly1305().apply { init(KeyParameter(macKey)); update(cipher, 0, cipher.size); doFinal(tag, 0) }
        }
        return tag + cipher
    }
}
