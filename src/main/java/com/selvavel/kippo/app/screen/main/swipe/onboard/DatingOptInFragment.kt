package com.selvavel.kippo.app.screen.main.swipe.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dating.ProfileSetupViewModel
import app.di.Optional
import app.ext2.navigate
import app.nav.directions.PeopleNavDirections
import app.navigation.main.MainFragmentArgs
import app.screen.base.BaseActivity
import app.ui.binding.DatingChoicesBinding
import app.ui.binding.DatingOptInBinding
import app.ui.binding.DatingPreferencesBinding
import app.ui.binding.TripleToggleGroupBinding
import com.google.android.material.button.MaterialButton
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.setSafeClickListenerDefault
import com.selvavel.kippo.app.screen.main.unity.overlays.home.HomeViewModel
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference

/**
 * The swipe tab's first screen. A user who dates goes straight on to the people deck; anyone else
 * is asked whether they are open to dating: yes asks for their gender and whom to be shown, then
 * saves them as dating; no and never save them as friends only (the home screen then drops the
 * tab). The first deck shows the tutorial to a user who has just opted in or signed up.
 */
class DatingOptInFragment :
    BaseActivity<ProfileSetupViewModel>(R.layout.fragment_dating_opt_in, ProfileSetupViewModel::class) {

    private val homeViewModel: HomeViewModel by navControllerScopedViewModel()
    private var binding: DatingOptInBinding? = null
    private var choices: DatingChoicesBinding? = null
    private val preferences = linkedSetOf<Preference>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DatingOptInBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun observeViewModel() {
        super.observeViewModel()
        observe(homeViewModel.currentUser) { user ->
            // Someone answering here goes on once the answer is saved (isDatingState below).
            if (binding?.datingOptInSceneRoot?.tag == null) if (user.isDating) toPeople(isNewUser()) else showChoices()
        }
        observe(viewModel.isDatingState()) { dating -> if (dating) toPeople(true) }
        observe(viewModel.getCount()) { photo -> choices?.datingOptInGraphic?.loadNextImage(photo) }
        observe(viewModel.isEnabled()) { enabled -> sceneView<DatingPreferencesBinding>()?.datingOptInButton?.isEnabled = enabled }
    }

    private fun toPeople(showTutorial: Boolean) {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.datingOptInFragment) {
            // The deck replaces this screen at once: a view removed while the tab's slide-in still runs on it
            // stays drawn in the tab host, over the next pages, so the slide ends here.
            view?.clearAnimation()
            navigate(controller, PeopleNavDirections.actionToPeopleFragment(showTutorial))
        }
    }

    /** The home screen (this tab host's parent) was opened for a user who has just signed up. */
    private fun isNewUser(): Boolean =
        MainFragmentArgs.fromBundle(requireParentFragment().requireParentFragment().arguments ?: Bundle()).newUser

    private fun showChoices() {
        val scene = binding!!.datingOptInSceneRoot
        val view = DatingChoicesBinding.inflate(layoutInflater, scene, false)
        scene.removeAllViews()
        scene.addView(view.root)
        scene.tag = view
        choices = view
        view.datingYes.setSafeClickListenerDefault { showPreferences() }
        view.datingNo.setSafeClickListenerDefault { viewModel.setLoading(false) }
        view.datingNever.setSafeClickListenerDefault { viewModel.setLoading(false) }
    }

    private fun showPreferences() {
        val scene = binding!!.datingOptInSceneRoot
        val view = DatingPreferencesBinding.inflate(layoutInflater, scene, false)
        scene.removeAllViews()
        scene.addView(view.root)
        scene.tag = view
        choices = null
        view.datingOptInButton.isEnabled = false
        view.identityToggle.bindOptions(Gender.values().toList()) { chosen, button ->
            view.identityToggle.checkOnly(button)
            viewModel.setGender(Optional.Success(chosen))
        }
        view.preferenceToggle.bindOptions(Preference.values().toList()) { chosen, button ->
            if (!preferences.remove(chosen)) preferences += chosen
            button.isChecked = chosen in preferences
            viewModel.setPreferences(Optional.Success(preferences.toSet()))
        }
        view.datingOptInButton.setSafeClickListenerDefault { viewModel.setLoading(true) }
    }

    /** Labels the group's three buttons with [options] (in their order) and reports a click. */
    private fun <T> TripleToggleGroupBinding.bindOptions(options: List<T>, onClick: (T, MaterialButton) -> Unit) {
        val labels = listOf(R.string.label_gender_male, R.string.label_gender_female, R.string.label_gender_non_binary)
        listOf(item1, item2, item3).forEachIndexed { i, button ->
            button.setText(labels[i])
            button.isCheckable = true
            button.setSafeClickListenerDefault { onClick(options[i], button) }
        }
    }

    private fun TripleToggleGroupBinding.checkOnly(button: MaterialButton) =
        listOf(item1, item2, item3).forEach { it.isChecked = it === button }

    private inline fun <reified B> sceneView(): B? = binding?.datingOptInSceneRoot?.tag as? B

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        choices = null
    }
}
