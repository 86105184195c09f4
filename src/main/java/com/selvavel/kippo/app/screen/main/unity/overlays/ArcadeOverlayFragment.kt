package com.selvavel.kippo.app.screen.main.unity.overlays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.flags.repository.UserRepository
import app.ui.binding.OverlayUnityArcadeBinding
import com.selvavel.kippo.app.entities.KippoArcadeNavData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

/**
 * The arcade overlay (destination arcadeOverlay): the inviter's and invited player's profiles over
 * the arcade scene. AppActivity sets the overlay flag while a screen is opened above it.
 *
 * Opened from a conversation whose invite was accepted ([NAV_DATA]): this user invited, the match
 * was invited. Opened without it, it shows no players.
 */
class ArcadeOverlayFragment : Fragment() {

    private val userRepository: UserRepository by inject()

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OverlayUnityArcadeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = OverlayUnityArcadeBinding.bind(view)
        val navData = arguments?.getSerializable(NAV_DATA) as? KippoArcadeNavData ?: return
        disposables.add(
            userRepository.observeCurrentUser().firstOrError().map { it.photos }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ photos -> photos.firstOrNull()?.let(binding.inviterProfile::loadImage) }, {})
        )
        disposables.add(
            userRepository.observeUserById(navData.matchedUserId).firstOrError().map { it.photos }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ photos -> photos.firstOrNull()?.let(binding.invitedProfile::loadImage) }, {})
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /** The argument: the [KippoArcadeNavData] of the two players. */
        const val NAV_DATA = "data"
    }
}
