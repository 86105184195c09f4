/*
 * Runs the onboarding step that asks for location and, on API 33 and later, notification
 * permission, and enables the next button only when both view model flags are true. In onStart the
 * switches and the view model are set from the actual grant state. Turning a switch on starts a
 * permission request, and each result is turned into view model flags by updatePermissionStatus.
 * The view model's observables then drive the switches, the activity's offline state, the next
 * button and the move to the signup-complete screen.
 */
package com.selvavel.kippo.app.screen.onboarding.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import app.common.PermissionHelper
import app.ext2.NavExtensionsKt.openAppSettings
import app.ext2.navigateSafely
import app.ext2.setSafeClickListenerDefault
import offline.OfflineListener
import app.settings.OnboardingLocationViewModel
import app.ui.binding.OnboardingPermissionsBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import onboarding.BaseOnboardingFragment
import org.koin.android.ext.android.inject

class AllowPermissionFragment : BaseOnboardingFragment<OnboardingLocationViewModel>(
        R.layout.view_onboarding_permissions,
        null,
        null,
        true,
        OnboardingLocationViewModel::class
) {

    /**
     * Bound to the content stub inflated in onViewCreated, so the switch updates and observers
     * that touch it must run after that.
     */
    private lateinit var viewOnBoardingPermissionBinding: OnboardingPermissionsBinding
    private var permissionDialog: AlertDialog? = null
    private val permissionHelper : PermissionHelper  by inject()
    private var progressDialog: Job? = null
    /**
     * Acts only when the switch is turned on while coarse location is missing, and turning it off
     * does nothing. It requests fine and coarse location together, and each emitted Permission
     * goes to updatePermissionStatus.
     */
    private fun onLocationToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && !permissionHelper.hasPermissions(requireContext(), ACCESS_COARSE_LOCATION)) {
            disposeOnStop(
                    permissionHelper.requestPermissions(
                            this, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
                    ).subscribe { updatePermissionStatus(it) }
            )
        }
    }

    /**
     * Reached only on API 33 and later, because initClicks attaches this listener only there.
     */
    private fun onNotificationToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!permissionHelper.hasPermissions(requireContext(), POST_NOTIFICATIONS)) {
                requestNotificationPermission()
            }
        }
    }
    /**
     * Runs on every onStart, so grants changed in system settings show up when the screen returns.
     * Below API 33 the notification switch is hidden and the continue flag is forced true, so the
     * next button then depends on location alone.
     */
    private fun updateSwitchStates() {
        val isLocationEnabled =
            permissionHelper.hasPermissions(requireContext(), ACCESS_COARSE_LOCATION)
        viewOnBoardingPermissionBinding.allowLocationSwitch.isChecked = isLocationEnabled
        viewModel.setLocationEnabled(isLocationEnabled)

        // The notification permission only has to be asked for from API level 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewOnBoardingPermissionBinding.allowNotificationSwitch.visibility = View.VISIBLE
            val isEnabled =
                permissionHelper.hasPermissions(requireContext(), POST_NOTIFICATIONS)
            viewOnBoardingPermissionBinding.allowNotificationSwitch.isChecked = isEnabled
            viewModel.setContinueAllowed(isEnabled)
        } else {
            viewOnBoardingPermissionBinding.allowNotificationSwitch.visibility = View.GONE
            viewModel.setContinueAllowed(true)
        }
    }

    /**
     * The dialog's accept and reject callbacks only set the continue flag, and
     * allowContinueObservable mirrors that flag into the notification switch.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        (requireActivity() as AppActivity).showPermissionDialog(
            POST_NOTIFICATIONS,
            title = R.string.notification_dialog_title,
            message = R.string.notification_dialog_text,
            negativeText = R.string.notification_dialog_text,
            onAcceptClick = { viewModel.setContinueAllowed(true) },
            onRejectClick = { viewModel.setContinueAllowed(false) },
        )
    }

    /**
     * On accept, a permission that is still missing sends the user to the app settings screen. A
     * permission that has since been granted sets the matching view model flag instead.
     */
    private fun showPermissionRationale(
        permission: String,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int
    ) {
        if (permissionDialog == null)
            (requireActivity() as AppActivity).showPermissionDialog(
                permission,
                title = titleResId,
                message = messageResId,
                onAcceptClick = {
                    if (!permissionHelper.hasPermissions(requireContext(), permission)) {
                        openAppSettings(this)
                    } else {
                        when (permission) {
                            POST_NOTIFICATIONS -> {
                                viewModel.setContinueAllowed(true)
                            }
                            else -> {
                                viewModel.setLocationEnabled(true)
                            }
                        }
                    }
                },
                onRejectClick = {}
            )
    }

    /**
     * Turns one request result into view model flags. For example, denied coarse location with no
     * rationale allowed clears the location flag and opens the rationale dialog. A granted fine
     * location falls into the else branch and sets the location flag as well.
     */
    private fun updatePermissionStatus(permission: Permission) {
        val permissionName = permission.name
        when {
            permission.granted -> {
                when(permissionName) {
                    POST_NOTIFICATIONS -> {
                        viewModel.setContinueAllowed(true)
                    }
                    else -> {
                        viewModel.setLocationEnabled(true)
                    }
                }
            }
            // The permission was denied but can still be asked for again, so only the flag is
            // cleared and no dialog is shown.
            permission.shouldShowRequestPermissionRationale -> {
                when(permissionName) {
                    POST_NOTIFICATIONS -> {
                        viewModel.setContinueAllowed(false)
                    }
                    ACCESS_COARSE_LOCATION -> {
                        viewModel.setLocationEnabled(false)
                    }
                    else -> {}

                }

            }
            else -> {
                // The permission was denied and the system will not ask again, so for coarse
                // location and notifications the dialog offers the way to the settings screen.
                when(permissionName) {
                    ACCESS_FINE_LOCATION -> {

                    }
                    ACCESS_COARSE_LOCATION -> {
                        viewModel.setLocationEnabled(false)
                        showPermissionRationale(ACCESS_COARSE_LOCATION, R.string.location_dialog_title, R.string.location_dialog_text)
                    }
                    POST_NOTIFICATIONS -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            viewModel.setContinueAllowed(false)
                            showPermissionRationale(POST_NOTIFICATIONS, R.string.notification_dialog_title, R.string.notification_dialog_text)
                        }
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * The next button triggers the view model, and navigation follows from completionObservable in
     * observeViewModel.
     */
    private fun initClicks() {
        binding.nextBtn.setSafeClickListenerDefault {
            viewModel.triggerRetry()
        }

        viewOnBoardingPermissionBinding.allowLocationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onLocationToggled(buttonView, isChecked)
        }
        // The listener is attached only on API 33 and later, matching the switch being visible
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewOnBoardingPermissionBinding.allowNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onNotificationToggled(buttonView, isChecked)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateSwitchStates()
    }

    /**
     * The subscriptions passed to disposeOnStop are disposed in onStop.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        disposeOnStop(
            viewModel.lastStepTitleObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { title ->
                viewOnBoardingPermissionBinding.subheader.text = title
            }
        )

        disposeOnStop(
            viewModel.subtitleObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                   progressDialog?.let {
                       it.cancel()
                   }
                }
        )

        disposeOnStop(
            viewModel.locationEnabledObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Setting isChecked fires onLocationToggled, which requests nothing once
                    // coarse location is already held. The same flag is passed to the activity
                    // when it implements OfflineListener.
                    viewOnBoardingPermissionBinding.allowLocationSwitch.isChecked = it
                    (activity as? OfflineListener)?.setOffline(it)
                }
        )

        // Keeps the notification switch in step with the continue flag, whichever path set it.
        viewModel.allowContinueObservable.observe {
            viewOnBoardingPermissionBinding.allowNotificationSwitch.isChecked = it
        }

        // Emits only after both streams have produced a value, and then uses the latest pair. For
        // example, location true and continue false leaves the next button disabled.
        Observable.combineLatest(
                viewModel.locationEnabledObservable,
                viewModel.allowContinueObservable
            ) { locationGranted, notificationGranted ->
                binding.nextBtn.isEnabled = locationGranted && notificationGranted
            }.observe()

        disposeOnStop(
            viewModel.completionObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Goes to the signup-complete destination through the action defined in
                    // AllowPermissionFragmentDirections.
                    findNavController().navigateSafely(
                        AllowPermissionFragmentDirections.toSignupCompleteDirections(),
                        resources
                    )
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to exist before initClicks, which attaches listeners to its switches.
        viewOnBoardingPermissionBinding = OnboardingPermissionsBinding.bind(binding.contentStub.inflate())
        // Stays disabled until the combined flags in observeViewModel are both true.
        binding.nextBtn.isEnabled = false
        // Shows this screen as step 7 of 8 in the onboarding progress.
        binding.progressBar.max = 8
        binding.progressBar.progress = 7
        initClicks()
    }

}
