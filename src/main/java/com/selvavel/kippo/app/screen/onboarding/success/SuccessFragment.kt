/*
 * Runs the onboarding success screen, which animates a list of progress lines and then navigates
 * based on view-model events. Two RxJava streams from SuccessViewModel drive it, both registered
 * through disposeOnStop and handled on the main thread. The events stream picks the next
 * destination or returns an error to the welcome screen. The stages stream redraws the progress
 * lines. The view binding is created in onCreateView and shared by both handlers.
 */
package com.selvavel.kippo.app.screen.onboarding.success

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.selvavel.kippo.R
import app.ext2.doOnApplyInsets
import app.ext2.navigateSafely
import app.nav.directions.MainNavDirections
import app.screen.base.BaseFragment
import app.ui.binding.FragmentSuccessBinding
import app.viewmodel2.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job

class SuccessFragment : BaseFragment<SuccessViewModel>(
    R.layout.fragment_success,
    SuccessViewModel::class
) {

    /**
     * Activity-scoped AppViewModel, resolved through Koin the first time it is read.
     */
    private val activityViewModel: AppViewModel by lazy {
        requireActivity().getViewModel<AppViewModel>()
    }

    /**
     * Set in onCreateView; the stage handlers and the insets listener read it, so they must not
     * run before the view exists.
     */
    private lateinit var binding: FragmentSuccessBinding

    /**
     * Coroutine for the stage currently shown; it is cancelled before each new stage so only the
     * latest stage's animation runs.
     */
    private var collectionJob: Job? = null

    override fun observeViewModel() {
        super.observeViewModel()

        disposeOnStop(
            viewModel.events

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event == SuccessViewModel.Event.Error) {
                        // When the welcome screen is directly below, hand the error back to it
                        val toInnerSignUpFragment =
                            findNavController().previousBackStackEntry?.destination?.id == R.id.welcomeFragment

                        // If the welcome screen is the previous entry, it gets an ERROR flag in
                        // its savedStateHandle and one pop reveals it. Otherwise the stack is
                        // popped back to the welcome screen, which stays because inclusive is
                        // false, and a message is shown.
                        if (toInnerSignUpFragment) {
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "ERROR", true
                            )
                            findNavController().popBackStack()
                        } else {
                            findNavController().popBackStack(R.id.welcomeFragment, false)
                            showTransientMessage(
                                "An error occurred during login. Contact us if issue persists"
                            )
                        }

                    } else {
                        val directions = when (event) {
                            SuccessViewModel.Event.FirstName, SuccessViewModel.Event.Error -> {
                                SuccessFragmentDirections.actionToFirstName()
                            }
                            SuccessViewModel.Event.Success -> {
                                MainNavDirections.mainNavGraph()
                            }
                        }

                        // On Success, premium observation starts and login is completed, but
                        // navigation waits until loginResult emits. That inner subscription is
                        // also disposed on stop.
                        if (event == SuccessViewModel.Event.Success) {
                            activityViewModel.observePremiumAndElmeTo()
                            viewModel.completeLogin()
                            disposeOnStop(
                                viewModel.loginResult.observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        findNavController().navigateSafely(directions, resources)
                                    }
                            )
                        } else {
                            findNavController().navigateSafely(directions, resources)
                        }
                    }
                }
        )

        // Each stage sets the earlier lines to their final text and animates only the current
        // line. For example, CHECKING fills in the sending and unpacking lines and then animates
        // the checking line.
        disposeOnStop(
            viewModel.stages
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stage ->
                    collectionJob?.cancel()
                    // launchWhenStarted suspends the body while the lifecycle is below STARTED, so
                    // views are only touched while the fragment is started.
                    collectionJob = lifecycle.coroutineScope.launchWhenStarted {
                        when (stage) {
                            SuccessViewModel.Stage.SENDING_CODE -> {
                                binding.sendingCode.animateResource(R.string.success_sending_code)
                            }
                            SuccessViewModel.Stage.UNPACKING -> {
                                binding.sendingCode.setText(R.string.success_sending_code)
                                binding.unpackingCode.animateResource(R.string.success_unpacking_code)
                            }
                            SuccessViewModel.Stage.CHECKING -> {
                                binding.sendingCode.setText(R.string.success_sending_code)
                                binding.unpackingCode.setText(R.string.success_unpacking_code)
                                binding.checkingCode.animateResource(R.string.success_checking_code)
                            }
                            // From this stage on, the cursor's background animation is started as
                            // well.
                            SuccessViewModel.Stage.BEEP_BOOP -> {
                                binding.sendingCode.setText(R.string.success_sending_code)
                                binding.unpackingCode.setText(R.string.success_unpacking_code)
                                binding.checkingCode.setText(R.string.success_checking_code)
                                binding.beepBoop.animateResource(R.string.success_beep_boop)
                                (binding.cursor.background as AnimationDrawable).start()
                            }
                            // FINISHED shows all four lines as static text.
                            SuccessViewModel.Stage.FINISHED -> {
                                binding.sendingCode.setText(R.string.success_sending_code)
                                binding.unpackingCode.setText(R.string.success_unpacking_code)
                                binding.checkingCode.setText(R.string.success_checking_code)
                                binding.beepBoop.setText(R.string.success_beep_boop)
                                (binding.cursor.background as AnimationDrawable).start()
                            }
                            else -> {
                                // No-Op
                            }
                        }
                    }
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New padding is the system inset plus the padding the view had at first, not its current
        // padding, so repeated inset dispatches do not add up. For example, a top inset of 24 plus
        // an initial padding of 16 gives 40 every time.
        binding.success.doOnApplyInsets { v, insets, initials ->
            val top = insets.systemWindowInsetTop + initials.padding.top
            val bottom = insets.systemWindowInsetBottom + initials.padding.bottom
            v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
        }
    }

}
