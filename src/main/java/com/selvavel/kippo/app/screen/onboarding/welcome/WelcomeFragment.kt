/*
 * Runs the welcome screen: it plays a looping bundled video, offers Google sign-in and a
 * phone-login route, and keeps the bottom links clear of the system bars. A tap on Google sign-in
 * first tries a silent sign-in and hands the task to the AuthViewModel. An auth failure without
 * noAccountFound falls back to the interactive sign-in intent, whose result comes back through
 * onActivityResult and also goes to the view model. Success events navigate to the success screen.
 * A saved-state ERROR flag signs the client out and makes later taps skip the silent attempt.
 */
package com.selvavel.kippo.app.screen.onboarding.welcome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import app.auth3.AuthViewModel
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.ui.binding.FragmentWelcomeBinding
import device.ChatEntity
import app.ext2.doOnApplyInsets
import app.ext2.navigate
import app.ext2.setLinkedText
import app.ext2.setSafeClickListenerDefault
import offline.OfflineListener
import signin.GoogleAuthConfig

class WelcomeFragment : BaseActivity<AuthViewModel>(R.layout.fragment_welcome, AuthViewModel::class) {

    /**
     * Set once the ERROR flag triggers a sign-out; after that, taps open the interactive sign-in
     * instead of calling silentSignIn.
     */
    private var signOutRequested = false
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var binding: FragmentWelcomeBinding

    /**
     * Obtained through sharedGraphViewModel for the login navigation graph, and getViewModel
     * returns this instance.
     */
    private val sharedViewModel: AuthViewModel by sharedGraphViewModel(R.id.login_nav_graph)

    override fun getViewModel(): AuthViewModel = sharedViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.authSuccessEvents) {
            navigate(findNavController(), WelcomeDirections.getSuccessAction(), resources)
        }
        // When the failure is not flagged as noAccountFound, the interactive sign-in screen opens,
        // and its result arrives under SIGN_IN_REQUEST_CODE.
        observe(viewModel.authFailureEvents) { noAccountFound ->
            if (!noAccountFound) {
                startActivityForResult(googleSignInClient.signInIntent, SIGN_IN_REQUEST_CODE)
            }
        }

        // Reads ERROR once. When it is true, the server error appears only after the sign-out
        // completes, but signOutRequested is set at once, before that completion.
        liveStateHandle?.observeOnce("ERROR") { isError: Boolean ->
            if (isError) {
                googleSignInClient.signOut().addOnCompleteListener {
                    showServerError(null)
                }
                signOutRequested = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any outcome other than RESULT_OK with a successful task shows the login-failure message,
        // while a successful task with a null account returns without a message.
        if (requestCode == SIGN_IN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                if (completedTask.isSuccessful) {
                    val signInAccount = completedTask.result ?: return
                    viewModel.emitGoogleIntent(signInAccount)
                    return
                }
            }
            showTransientMessage(resources.getString(R.string.google_login_fail))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is created here, before any click or result handler uses it, and a sign-out
        // is requested at once so the screen does not start from an earlier Google session.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleAuthConfig.signInOptions)
        googleSignInClient.signOut()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The player outlives the view and is released here; initPlayer also releases any earlier
     * instance when the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the insets handling and raises the placeholder above the video before playback
        // starts.
        initBottomMargin()
        bringViewToFront()
        initPlayer()
        binding.welcomeLinks.setLinkedText(R.string.welcome_links, true, getString(R.string.url_terms_of_service), getString(R.string.url_privacy_policy))
        initClicks()
        (activity as? OfflineListener)?.setOffline(false)
    }

    private var player: ExoPlayer? = null

    private fun initPlayer() {
        // Points at a raw resource in this app's own package, looked up by its numeric ID.
        val uri = Uri.parse("android.resource://${activity?.packageName}/2132017162")
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        binding.welcomeVideo.player = player
        player?.apply {
            // Loops the single clip with no end.
            repeatMode = Player.REPEAT_MODE_ALL
            setMediaItem(
                MediaItem.Builder()
                    .setUri(uri)
                    .setMediaId("welcome")
                    .build()
            )
            addListener(PlaybackListener())
            prepare()
            play()
        }
    }

    private fun bringViewToFront() {
        binding.placeholder.bringToFront()
    }

    private fun initBottomMargin() {
        val minMargin = resources.getDimensionPixelSize(R.dimen.welcome_margin_bottom_min)
        val addition = resources.getDimensionPixelSize(R.dimen.welcome_margin_bottom_addition)
        // The margin is recalculated each time insets are applied, with minMargin as the floor.
        binding.welcomeLinks.doOnApplyInsets(BottomMarginInsetsListener(addition, minMargin))
    }

    private fun initClicks() {
        binding.googleSignIn.setSafeClickListenerDefault {
            // On an emulator a tap only shows an error. Otherwise the silent sign-in is tried
            // first, unless a sign-out was requested.
            val isEmulator = ChatEntity.context(this@WelcomeFragment.context?.applicationContext)?.isEmulator()!!
            if (!isEmulator) {
                if (!signOutRequested) {
                    // The completed task goes to the view model whether it succeeded or failed.
                    googleSignInClient.silentSignIn().addOnCompleteListener(viewModel::handleGoogleSignInTask)
                } else {
                    startActivityForResult(googleSignInClient.signInIntent, SIGN_IN_REQUEST_CODE)
                }
            } else {
                showTransientMessage(resources.getString(R.string.emulator_detected_error))
            }
        }
        binding.loginButton.setSafeClickListenerDefault {
            findNavController().navigate(WelcomeDirections.getPhoneAction())
        }
    }

    companion object {
        /**
         * Matches the sign-in intent's result in onActivityResult.
         */
        const val SIGN_IN_REQUEST_CODE = 200
    }
}
