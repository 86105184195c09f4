/*
 * Binds the settings screen to a SettingsViewModel shared across settings_nav_graph. Five switches
 * forward every checked change to a view-model setter, and view-model streams push stored values
 * back into those switches. Buttons call the view model, open links or an email intent, or
 * navigate to the log-out and delete-account dialogs inside the graph. The sign-out stream then
 * restarts the app at the splash screen, whichever activity hosts this screen.
 */
package com.selvavel.kippo.app.screen.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.findNavController
import app.ext2.NavExtensionsKt
import app.ext2.navigateSafely
import app.ext2.openLink
import app.ext2.setSafeClickListenerDefault
import app.nav.directions.GlobalDirections
import app.screen.base.BaseActivity
import app.ui.binding.FragmentSettingsBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.selvavel.kippo.app.ext.sharedGraphViewModel

/**
 * The settings screen (settings_nav_graph's start): privacy and notification switches saved through
 * [SettingsViewModel], restore purchases, help and support, the app version, log out and delete
 * account. The view model is kept in the settings graph, so the account dialogs share it.
 */
class SettingsFragment : BaseActivity<SettingsViewModel>(R.layout.fragment_settings, SettingsViewModel::class) {

    /**
     * Bound in [onViewCreated] from the view the base class already inflated, rather than inflated
     * here.
     */
    private lateinit var binding: FragmentSettingsBinding

    /**
     * Scoped to the settings nav graph's back-stack entry, so it lives as long as any destination
     * of that graph does.
     */
    private val sharedViewModel: SettingsViewModel by sharedGraphViewModel(R.id.settings_nav_graph)

    /**
     * Replaces the base class's own view model with the graph-scoped one, so [viewModel] below is
     * the shared instance.
     */
    override fun getViewModel(): SettingsViewModel = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)
        // A missing versionName shows as an empty label.
        binding.version.text = with(requireContext()) { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() }

        // These listeners also fire when the observers below change isChecked, so a changed value
        // pushed from the view model is passed back to its setter.
        binding.showOnKippoSwitch.onChecked(viewModel::setDiscovery)
        binding.allowMessagesSwitch.onChecked(viewModel::setDirectMessages)
        binding.allowDmOutsidePreferenceSwitch.onChecked(viewModel::setDirectMessagesAllowAll)
        binding.pushNotificationsSwitch.onChecked(viewModel::setPushNotifications)
        binding.dmNotificationSwitch.onChecked(viewModel::setDmNotification)

        // Settings opened over the profile have a GraphActivity of their own: nothing to pop there.
        binding.backButton.setSafeClickListenerDefault { if (!findNavController().popBackStack()) requireActivity().finish() }
        binding.saveButton.setSafeClickListenerDefault { viewModel.triggerSaveSettings() }
        binding.restorePurchasesButton.setSafeClickListenerDefault { viewModel.triggerRestorePurchases() }
        binding.helpAndSupportButton.setSafeClickListenerDefault {
            // Builds a mail intent addressed to the support_email string.
            startActivity(NavExtensionsKt.createEmailIntent(this, getString(R.string.support_email)))
        }
        binding.communityGuidelinesButton.setSafeClickListenerDefault { requireContext().openLink(getString(R.string.url_community_guidelines)) }
        binding.privacyPolicyButton.setSafeClickListenerDefault { requireContext().openLink(getString(R.string.url_privacy_policy)) }
        binding.termsOfServiceButton.setSafeClickListenerDefault { requireContext().openLink(getString(R.string.url_terms_of_service)) }
        binding.logoutButton.setSafeClickListenerDefault {
            // Both account dialogs are destinations of this graph, so they get the same
            // graph-scoped view model.
            findNavController().navigateSafely(SettingsFragmentDirections.toLogOutDialog())
        }
        binding.deleteAccountButton.setSafeClickListenerDefault {
            findNavController().navigateSafely(SettingsFragmentDirections.toDeleteAccountFirstDialog())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.observeLocationEnabled()) { binding.showOnKippoSwitch.isChecked = it }
        observe(viewModel.observeNotificationsEnabled()) { binding.allowMessagesSwitch.isChecked = it }
        observe(viewModel.observeDarkMode()) { binding.allowDmOutsidePreferenceSwitch.isChecked = it }
        // The notification flags are destructured as (push, dm), in that order.
        observe(viewModel.getNotificationFlags()) { (push, dm) ->
            binding.pushNotificationsSwitch.isChecked = push
            binding.dmNotificationSwitch.isChecked = dm
        }
        // Log out and delete account end the session: the app starts over from the splash screen
        // (from the settings overlay, GraphActivity, in a new AppActivity).
        observe(viewModel.observeSignOut()) {
            // In AppActivity the global nav controller goes to the splash destination. Anywhere
            // else, a new AppActivity starts with NEW_TASK and CLEAR_TASK, which clears the
            // current task so back cannot return to settings.
            if (requireActivity() is AppActivity) {
                findGlobalNavController().navigateSafely(GlobalDirections.actionGlobalSplashFragment())
            } else {
                startActivity(Intent(requireContext(), AppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    /**
     * Replaces any earlier listener on the switch, so each switch forwards to exactly one setter.
     */
    private fun SwitchCompat.onChecked(set: (Boolean) -> Unit) =
        setOnCheckedChangeListener { _, checked -> set(checked) }
}
