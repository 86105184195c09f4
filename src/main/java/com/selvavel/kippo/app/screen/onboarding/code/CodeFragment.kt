/*
 * Drives the screen where the user types a six-digit verification code. Its layout stubs are
 * inflated in onViewCreated, and the submit button is enabled only when the input holds exactly
 * six characters. The resend button starts dimmed and disabled, and resendRunnable calls the view
 * model after a delay. The view model's loading stream re-enables the button and restarts the
 * countdown. Other view model streams show or hide errors, switch the resend button to a
 * troubleshoot link, or move on to the success screen.
 */
package com.selvavel.kippo.app.screen.onboarding.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.phone.CodeFragmentArgs
import app.auth.phone.PhoneVerificationViewModel
import app.di.Optional
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.OnboardingButtonGroupBinding
import app.ui.binding.OtpInputBinding
import com.selvavel.kippo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import onboarding.BaseOnboardingTextInputFragment

class CodeFragment :
    BaseOnboardingTextInputFragment<PhoneVerificationViewModel>(
        R.layout.view_otp_input,
        R.layout.view_onboarding_button_group,
        null,
        false,
        PhoneVerificationViewModel::class
    ) {

    private lateinit var viewButtonBinding: OnboardingButtonGroupBinding
    private lateinit var viewOtpInputBinding: OtpInputBinding
    /**
     * Nothing in this class assigns the flag, so the override below returns false.
     */
    private var hideKeyboardFlag = false

    override fun getHideKeyboardOnViewCreated(): Boolean =
        hideKeyboardFlag

    private val args: CodeFragmentArgs by navArgs()

    /**
     * The same instance is posted and removed, so removeCallbacks can cancel a pending countdown.
     */
    private val resendRunnable = Runnable { viewModel.startLoading() }

    companion object {
        /**
         * Applied to the resend button while it is disabled during a countdown.
         */
        const val HALF_ALPHA = 0.5f
        const val FULL_ALPHA = 1f
    }

    // Submits the code and hides the keyboard when the done button on the keyboard is selected
    private fun onEditorAction(textView: TextView, action: Int, event: KeyEvent?): Boolean {
        // IME_NULL covers the Enter key; returning false leaves the action to default handling
        // when the code is incomplete.
        if ( action == EditorInfo.IME_NULL || action == EditorInfo.IME_ACTION_DONE ) {
            if (viewButtonBinding.primaryBtn.isEnabled) {
                viewModel.submitCode(viewOtpInputBinding.otpInput.text.toString())
                hideKeyboard()
                return true
            }
        }
        return false
    }


    /**
     * Dims and disables the resend button, then runs resendRunnable after delay milliseconds, for
     * example 12000 at start.
     */
    private fun startResendCountdown(delay: Long) {
        viewButtonBinding.secondaryBtn.apply {
            alpha = HALF_ALPHA
            isEnabled = false
        }
        viewButtonBinding.secondaryBtn.postDelayed(resendRunnable, delay)
    }

    private fun enableResend() {
        viewButtonBinding.secondaryBtn.apply {
            alpha = FULL_ALPHA
            isEnabled = true
        }
    }

    private fun updateSubmitState(text: String) {
        // Exactly six characters are required, matching setItemCount(6); with five the button
        // stays disabled. Runs on every text change and after state restore.
        viewButtonBinding.primaryBtn.isEnabled = text.length == 6
        textInputBinding.backArrow.setBackgroundResource(R.drawable.ic_teal_arrow)
        viewOtpInputBinding.otpInput.setTextColor(resources.getColor(R.color.white))
    }


    private fun setupOtpInput() {
        viewOtpInputBinding.otpInput.apply {
            // Must stay in step with the length check in updateSubmitState.
            setItemCount(6)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    updateSubmitState(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            setOnEditorActionListener { textView, actionId, keyEvent ->
                onEditorAction(
                    textView,
                    actionId,
                    keyEvent
                )
            }
        }
    }

    private fun setMargins(view: View, l: Int, t: Int, r: Int, b: Int) {
        val p = view.layoutParams
        // Margins are only applied when the layout params support them; otherwise the view is left
        // unchanged.
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMargins(l, t, r, b)
            view.requestLayout()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.resendEnabled.observe {
            viewButtonBinding.secondaryBtn.apply {
                // Cancels any pending countdown and replaces the resend click listener, so from
                // then on the button opens the troubleshoot screen.
                removeCallbacks(resendRunnable)
                setText(R.string.code_resend_twice)
                setSafeClickListenerDefault {
                    navigate(
                        findNavController(),
                        CodeFragmentDirections.actionCodeFragmentToTroubleshootFragment(),
                        this@CodeFragment.resources
                    )
                }
            }
        }

        // Views are touched, so each stream is observed on the main thread.
        viewModel.messages.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A Success value carries error text to show, and Empty clears it.
            when (it) {
                is Optional.Success -> showError(it.value)
                Optional.Empty -> hideError()
            }
        }.withinLifecycle()

        viewModel.resendRequestsStream.observeOn(AndroidSchedulers.mainThread()).subscribe {
            navigate(
                findNavController(),
                CodeFragmentDirections.actionCodeFragmentToSuccessFragment(),
                resources
            )
        }.withinLifecycle()

        viewModel.loading.observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                // Loading true re-enables resend; when it later turns false the button is still
                // enabled, so a 15000 ms countdown starts. If a countdown already disabled the
                // button, false starts none, so countdowns never stack.
                enableResend()
            }
            if (!isLoading) {
                if (viewButtonBinding.secondaryBtn.isEnabled) {
                    startResendCountdown(15000)
                }
            }
        }.withinLifecycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending resendRunnable from firing after the view is gone.
        viewButtonBinding.secondaryBtn.removeCallbacks(resendRunnable)
    }

    override fun onResume() {
        super.onResume()
        viewOtpInputBinding.otpInput.requestFocus()
        showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared layout's own next button and rootLayout2 are hidden because this screen
        // supplies its own button group. The input block is pushed down by the spacing_35dp
        // dimension.
        binding.root.also { root ->
            binding.rootLayout2.visibility = View.GONE
            setMargins(textInputBinding.root, 0, root.resources.getDimension(R.dimen.spacing_35dp).toInt(), 0, 0)
        }

        // Both bindings are lateinit, so these lines must run before any code that reads them.
        viewButtonBinding = OnboardingButtonGroupBinding.bind(binding.customInputStubTop.inflate())
        viewOtpInputBinding = OtpInputBinding.bind(textInputBinding.textInputStub.inflate())


        viewModel.attachActivity(requireActivity(), args.codeResponse)

        textInputBinding.subheader.setText(R.string.code_subheader)
        viewButtonBinding.secondaryBtn.text = resources.getText(R.string.code_resend)
        binding.nextBtn.visibility = View.GONE
        viewButtonBinding.primaryBtn.isEnabled = false

        setupOtpInput()
        // The first countdown is 12000 ms; later ones started from the loading stream use 15000
        // ms.
        startResendCountdown(12000)

        viewButtonBinding.secondaryBtn.setSafeClickListenerDefault {
            // resendCode is passed to hideKeyboard as a callback, not called directly here.
            hideKeyboard(viewModel::resendCode)
        }
        viewButtonBinding.primaryBtn.setSafeClickListenerDefault {
            viewModel.submitCode(viewOtpInputBinding.otpInput.text.toString())
            hideKeyboard()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Brings the submit button and input styling in line with the restored text.
        updateSubmitState(viewOtpInputBinding.otpInput.text.toString())
    }
}
