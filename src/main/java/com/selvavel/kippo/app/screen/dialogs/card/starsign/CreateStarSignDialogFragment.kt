/*
 * Reads the current user once, derives the star sign from the birthdate and shows its symbol, name
 * and animation. Save stays disabled until the sign is known and then upserts the card into the
 * builder shared across build_profile_nav_graph.
 */
package com.selvavel.kippo.app.screen.dialogs.card.starsign

import android.os.Bundle
import android.view.View
import app.common.MappersKt
import app.ext2.playAnimationFromPath
import app.ext2.setSafeClickListenerDefault
import app.flags.repository.UserRepository
import app.nav.BaseCardDialogFragment
import app.profile.cards.BuildViewModel
import app.ui.binding.CreateStarSignCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.StarSignAdditionalFieldsKt
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.domain.entities.StarSign
import com.selvavel.kippo.domain.entities.StarSignCard
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject

/** The star-sign card: the sign of the user's birthday; saving puts the card with today's matches in the builder. */
class CreateStarSignDialogFragment : BaseCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_star_sign_card
    override val titleRes = R.string.star_sign_card_title
    override val descriptionRes = R.string.star_sign_card_description

    private val viewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val userRepository: UserRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = CreateStarSignCardBinding.bind(binding.contentStub.inflate())
        // Stays disabled until showSign runs, so no save can happen before the sign exists.
        binding.saveBtn.isEnabled = false
        // Only the first user value is used. A stream that ends without one becomes an error and
        // goes to showServerError like any load failure.
        userRepository.observeCurrentUser()
            .firstOrError()
            .map { StarSign.getByDate(it.birthdate) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sign -> showSign(content, sign) }, ::showServerError)
            .withinLifecycle()
    }

    private fun showSign(content: CreateStarSignCardBinding, sign: StarSign) {
        content.signSymbol.text = sign.symbol
        content.yourSignLabel.setText(StarSignAdditionalFieldsKt.getNameRes(sign))
        content.signAnimation.playAnimationFromPath(StarSignAdditionalFieldsKt.getAnimationPath(sign))
        binding.saveBtn.isEnabled = true
        // The listener is set here so that it captures the computed sign.
        binding.saveBtn.setSafeClickListenerDefault {
            // The domain card is mapped to its view form before it goes to the builder.
            viewModel.upsertCard(MappersKt.toStarSignViewData(StarSignCard(sign)))
            dismissAllowingStateLoss()
        }
    }
}
