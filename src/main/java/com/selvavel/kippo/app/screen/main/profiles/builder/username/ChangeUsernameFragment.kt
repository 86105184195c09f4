/*
 * Lets the user type a new username, asks ChangeUsernameViewModel to check it, and restyles the
 * input, button and labels to match each UsernameState the view model emits. onViewCreated
 * inflates the input stub and wires the next button. Typing toggles the button and colours, and
 * the button or the keyboard's done action starts a check. Messages from usernameObservable flash
 * in the error label and then fade back to the restrictions hint. On success the current username
 * is written to the previous back stack entry under USERNAME_CHANGE_KEY.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.screen.base.BaseActivity
import app.ui.binding.ChangeUsernameBinding
import app.ui.binding.TextInputBinding
import app.ui.binding.OnboardingTextInputBinding
import com.selvavel.kippo.R
import app.ext2.makeGone
import app.ext2.setSafeClickListenerDefault
import app.ext2.show
import io.reactivex.android.schedulers.AndroidSchedulers

class ChangeUsernameFragment :
    BaseActivity<ChangeUsernameViewModel>(R.layout.fragment_change_username, ChangeUsernameViewModel::class) {
    override val showBottomNav: Boolean = false

    /**
     * Bound on first access, which needs the view to exist already, so it is only touched from
     * onViewCreated onward.
     */
    private val binding by lazy { ChangeUsernameBinding.bind(requireView()) }

    override val shouldAdjustToKeyboard: Boolean = true

    /**
     * Assigned in inflateTextInput during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewTextInputBinding: TextInputBinding

    /**
     * A single shared instance, because removeCallbacks matches by object identity and must cancel
     * exactly the Runnable that postDelayed queued.
     */
    private val hideErrorRunnable = Runnable { hideErrorLater() }

    fun initViews() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Switched to the main thread because every branch mutates views; any state not listed
        // falls to onIdleState and leaves the screen as it is.
        viewModel.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .observe { state ->
                when (state) {
                    ChangeUsernameViewModel.UsernameState.INVALID -> onErrorState(R.string.username_invalid_title)

                    ChangeUsernameViewModel.UsernameState.UNAVAILABLE -> onErrorState(R.string.username_unavailable_title)

                    ChangeUsernameViewModel.UsernameState.IN_PROGRESS -> onCheckingState()

                    ChangeUsernameViewModel.UsernameState.SUCCESS -> onSuccessState()

                    else -> onIdleState()
                }
            }

        // Each emitted message is shown as a transient error via showError, independent of the
        // state stream above.
        viewModel.usernameObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showError(it) }
            .withinLifecycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending hide so it cannot run against views that are being torn down.
        binding.usernameContent.errorMessage.removeCallbacks(hideErrorRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Safe to touch the lateinit binding here since onViewCreated precedes onResume in the
        // lifecycle.
        viewTextInputBinding.textInput.requestFocus()
        showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateTextInput()
        initClicks()
    }

    private fun inflateTextInput() {
        // The layout resource must be set before inflate(), and a ViewStub can be inflated only
        // once, so this runs once per view.
        binding.usernameContent.textInputStub.layoutResource = R.layout.view_text_input
        this.viewTextInputBinding = TextInputBinding.bind(binding.usernameContent.textInputStub.inflate())

        viewTextInputBinding.textInput.apply {
            // Caps input at 16 characters, e.g. a 20-character entry keeps only its first 16.
            filters = arrayOf(InputFilter.LengthFilter(16))

            addTextChangedListener(object : TextWatcher {
                // Runs after every edit: whitespace-only text such as "   " disables the button,
                // and text equal to a non-empty current username turns red and stays disabled;
                // anything else resets to white text and a teal underline.
                override fun afterTextChanged(s: Editable?) {
                    // Validate text to enable or disable 'next' button
                    binding.nextBtn.isEnabled = !(s == null || s.isBlank())

                    // disable button if they choose the same username they already have
                    if (viewModel.currentUsername() == s.toString() && !viewModel.currentUsername().isNullOrEmpty()
                    ) {
                        viewTextInputBinding.textInput.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.reddish_pink
                            )
                        )
                        binding.usernameContent.inputUnderline.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.reddish_pink
                                )
                            )
                        binding.nextBtn.isEnabled = false
                    } else {
                        viewTextInputBinding.textInput.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.usernameContent.inputUnderline.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.teal
                                )
                            )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Fires when an edit adds more than one character net, e.g. inserting 5
                    // characters over none gives 5 - 0 = 5; the field is reset to the pre-edit
                    // text s and the cursor moved to its end, while single keystrokes (1 - 0 = 1)
                    // pass through.
                    if (after - count > 1) {
                        viewTextInputBinding.textInput.setText(s)
                        viewTextInputBinding.textInput.setSelection(s.toString().length)
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Returning true from handleEditorAction consumes the action; false lets the default
            // handling run.
            setOnEditorActionListener { view, actionId, _ ->
                return@setOnEditorActionListener handleEditorAction(view, actionId)
            }

            // Text input without suggestions
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            // Together with the next line, removes long-press actions and text selection on the
            // field.
            isLongClickable = false
            setTextIsSelectable(false)
        }
    }


    /**
     * Treats done and unspecified actions like a tap on next: the label is reset to the
     * restrictions hint, which also cancels any pending hide, then the typed text is sent for
     * checking.
     */
    private fun handleEditorAction(view: TextView?, actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_DONE -> {
                showRestrictionsError()
                viewModel.checkUsername(viewTextInputBinding.textInput.text.toString())
                return true
            }
            else -> return false
        }
    }


    private fun initClicks() {
        // Same sequence as the keyboard done action, so both entry points behave alike.
        binding.nextBtn.setSafeClickListenerDefault {
            showRestrictionsError()
            viewModel.checkUsername(viewTextInputBinding.textInput.text.toString())
        }
    }

    private fun onIdleState() {
        // do nothing
    }

    private fun onCheckingState() {
        showCheckingState()
    }

    private fun onErrorState(@StringRes messageRes: Int) {
        showErrorState(messageRes)
    }

    private fun onSuccessState() {
        showSuccessState()
    }

    /**
     * Disables the field and the button during the check so the text cannot change mid-request,
     * blanks the button label and shows the progress view.
     */
    private fun showCheckingState() {
        // ongoing activity indicator
        viewTextInputBinding.textInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.white50))
        binding.nextBtn.text = ""
        binding.usernameContent.inputUnderline.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.nextBtn.isEnabled = false
        binding.checkingUsername.visibility = View.VISIBLE

        viewTextInputBinding.textInput.isEnabled = false
    }

    /**
     * Starts a 900 ms fade on the label, sets the new message and shows it, then queues
     * hideErrorRunnable to fire 3000 ms later.
     */
    private fun showError(message: String) {
        hideErrorWithFade(FADE_DURATION_SHORT)

        // Show error message in error label
        binding.usernameContent.errorMessage.text = message
        binding.usernameContent.errorMessage.show()
        // Hide error message in error label again just in a while
        binding.usernameContent.errorMessage.postDelayed(hideErrorRunnable, ERROR_DISPLAY_DELAY)
    }

    /**
     * The title carries the reason and the field is re-enabled for a retry; the button stays
     * disabled until afterTextChanged sees non-blank text again.
     */
    private fun showErrorState(@StringRes messageRes: Int) {
        // Error reasons
        binding.usernameContent.title.text = getString(messageRes)
        viewTextInputBinding.textInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.reddish_pink))
        binding.usernameContent.inputBackground.setBackgroundResource(2131231728)
        binding.usernameContent.inputUnderline.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        // Edit field actions
        binding.nextBtn.isEnabled = false
        binding.nextBtn.text = getString(R.string.username_retry)
        binding.checkingUsername.makeGone()
        viewTextInputBinding.textInput.isEnabled = true
    }

    /**
     * Hides the button, progress view and error label, then hands the result back.
     */
    private fun showSuccessState() {
        // Success title
        binding.usernameContent.title.text = getString(R.string.username_claim_successful_title)
        viewTextInputBinding.textInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.teal))
        binding.usernameContent.inputUnderline.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.teal
            )
        )
        binding.nextBtn.makeGone()
        binding.checkingUsername.makeGone()
        binding.usernameContent.errorMessage.makeGone()
        returnUsernameResult()
    }

    private fun returnUsernameResult() {
        // Null when nothing sits below this destination, in which case nothing is stored; the
        // value is the view model's current username, not the raw field text.
        val nb = findNavController().previousBackStackEntry
        nb?.savedStateHandle?.set(USERNAME_CHANGE_KEY, viewModel.currentUsername())
    }

    /**
     * Invoked by hideErrorRunnable: fades the label out over HIDE_ERROR_DELAY, then puts the
     * restrictions hint back in it.
     */
    private fun hideErrorLater() {
        hideErrorWithFade(HIDE_ERROR_DELAY)
        showRestrictionsError()
    }

    /**
     * Removing the callbacks keeps a hide queued by showError from later replacing this hint.
     */
    private fun showRestrictionsError() {
        binding.usernameContent.errorMessage.setText(RESTRICTIONS_TEXT_RES)
        binding.usernameContent.errorMessage.visibility = View.VISIBLE

        // Cancel a pending hide of the error message
        binding.usernameContent.errorMessage.removeCallbacks(hideErrorRunnable)
    }

    /**
     * beginDelayedTransition records the current layout, so the makeGone that follows is animated
     * as a fade of the label within transitionRoot for the given duration.
     */
    private fun hideErrorWithFade(duration: Long) {
        // Fade out the error text
        TransitionManager.beginDelayedTransition(
            binding.usernameContent.transitionRoot,
            Fade()
                .addTarget(binding.usernameContent.errorMessage)
                .setDuration(duration)
        )
        binding.usernameContent.errorMessage.makeGone()
    }

    companion object {
        /**
         * Used as a fade duration, not a wait: 2000 ms.
         */
        const val HIDE_ERROR_DELAY = 2000L
        @JvmField
        val RESTRICTIONS_TEXT_RES = R.string.username_restrictions
        /**
         * How long a message from usernameObservable stays visible before fading: 3000 ms.
         */
        const val ERROR_DISPLAY_DELAY = 3000L
        const val FADE_DURATION_SHORT: Long = 900
        /**
         * Key under which the previous back stack entry's savedStateHandle receives the username.
         */
        const val USERNAME_CHANGE_KEY = "username_change"
    }
}

// The parts of the text-input shell this screen styles, by the names it uses for them.
private val OnboardingTextInputBinding.title get() = subheader
private val OnboardingTextInputBinding.transitionRoot get() = contentLayout
/**
 * inputBackground and inputUnderline both resolve to textInputContainer, so the background and the
 * tint set elsewhere land on the same view.
 */
private val OnboardingTextInputBinding.inputBackground get() = textInputContainer
private val OnboardingTextInputBinding.inputUnderline get() = textInputContainer
