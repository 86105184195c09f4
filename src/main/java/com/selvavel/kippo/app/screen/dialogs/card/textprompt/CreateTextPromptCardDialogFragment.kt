/*
 * A dialog where the user picks a text prompt from a list of prompt types and writes a response to
 * it. The result is saved as a text-prompt card through the build view model. onViewCreated
 * inflates two view stubs, binds them, fills the list from a string array, wires the clicks and
 * prefills the response panel when navigation args carry an existing prompt. Picking a list item
 * resets the response panel and shows it with the chosen title, while back or a tap on the title
 * hides and clears it. While an error hint is shown, the response field's tag holds the original
 * hint colors until typing or resetInput restores them.
 */
package com.selvavel.kippo.app.screen.dialogs.card.textprompt

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.profile.cards.BuildViewModel
import app.nav.BaseCardDialogFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ui.binding.TextPromptDialogBinding
import app.ui.binding.TextPromptResponseBinding
import app.date.SpacingItemDecoration
import prompts.PromptTypeAdapter
import prompts.TextPromptArgs
import app.ext2.SafeClickListener
import app.ext2.addTextChangeListener
import app.ext2.makeGone
import app.ext2.resolveColor
import app.ext2.setSafeClickListener
import app.ext2.show

class CreateTextPromptCardDialogFragment : BaseCardDialogFragment() {
    override val layoutRes = R.layout.dialog_fragment_create_text_prompt
    override val titleRes = R.string.text_prompt_title
    override val descriptionRes = R.string.text_prompt_desc
    override val responseLayoutRes: Int? = R.layout.view_text_prompt_response

    private val viewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val args by navArgs<TextPromptArgs>()

    /**
     * Created with the fragment rather than the view, so it outlives each view and onDestroyView
     * detaches it from the list.
     */
    private val adapter = PromptTypeAdapter()
    private lateinit var dialogFragmentCreateTextPromptBinding: TextPromptDialogBinding
    private lateinit var viewTextPromptResponseBinding: TextPromptResponseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Adjust-resize lets the window shrink when the keyboard opens, so the response field
            // stays on screen.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the list's reference to the fragment-held adapter; this relies on onViewCreated
        // having set the lateinit binding.
        dialogFragmentCreateTextPromptBinding.list.adapter = null
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        observe(adapter.clicksObs) {
            val title = it.item
            TransitionManager.beginDelayedTransition(
                binding.contentContainer,
                Fade().addTarget(viewTextPromptResponseBinding.rootView)
            )
            // Clearing first stops a previous response or red error hint from carrying over to the
            // newly picked prompt.
            resetInput()
            // Save is enabled even though the response is empty, so pressing it leads to the
            // empty-response error hint.
            binding.saveBtn.isEnabled = true
            show(viewTextPromptResponseBinding.rootView)
            viewTextPromptResponseBinding.promptTitle.text = title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A ViewStub inflates only once, so both bindings depend on this running once per view.
        dialogFragmentCreateTextPromptBinding =
            TextPromptDialogBinding.bind(binding.stubBackgroundContent.inflate())
        viewTextPromptResponseBinding = TextPromptResponseBinding.bind(binding.stubResponse.inflate())
        setupAdapter()
        setSelectionErrorText()
        initClicks()
        // Appending with += keeps any filters already on the field instead of replacing them.
        viewTextPromptResponseBinding.responseInputField.filters += InputFilter.LengthFilter(MAX_RESPONSE_LENGTH)
        viewTextPromptResponseBinding.responseLength.text = MAX_RESPONSE_LENGTH.toString()
        // Runs after initClicks, so setText fires the text listener: a 120-character response
        // shows 380 remaining and enables save.
        args.textPrompt?.let { textPrompt ->
            show(viewTextPromptResponseBinding.rootView)
            with(viewTextPromptResponseBinding) {
                promptTitle.text = textPrompt.prompt
                responseInputField.setText(textPrompt.response)
            }
        }
    }

    private fun setupAdapter() {
        with(dialogFragmentCreateTextPromptBinding.list) {
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    this@CreateTextPromptCardDialogFragment.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                )
            )
            adapter = this@CreateTextPromptCardDialogFragment.adapter
        }

        adapter.list = resources.getStringArray(R.array.prompt_types).toList()
    }

    private fun initClicks() {
        binding.saveBtn.setSafeClickListener {
            val promptTitle = viewTextPromptResponseBinding.promptTitle.text?.toString().orEmpty()
            val response = viewTextPromptResponseBinding.responseInputField.text.toString()
            // A blank title or blank response blocks saving, and save stays disabled until the
            // text listener sees non-blank input.
            if (promptTitle.isBlank() || response.isBlank()) {
                binding.saveBtn.isEnabled = false
                if (viewTextPromptResponseBinding.rootView.isVisible) {
                    with(viewTextPromptResponseBinding.responseInputField) {
                        // Keep the original hint colors so they can be restored once the user types
                        tag = hintTextColors
                        this.setHint(R.string.error_response_cant_be_empty)
                        setHintTextColor(
                            this@CreateTextPromptCardDialogFragment.resources.resolveColor(R.color.reddish_pink)
                        )
                    }
                } else {
                    // With no prompt chosen the panel is hidden, so pressing save only reveals the
                    // empty panel.
                    showInput()
                }
            } else {
                viewModel.upsertCard(CardViewData.TextPrompt(promptTitle, response))
                // Dismissing with state loss allowed avoids an exception if the click lands after
                // state was saved.
                dismissAllowingStateLoss()
            }
        }
        viewTextPromptResponseBinding.responseInputField.addTextChangeListener { input ->
            with(viewTextPromptResponseBinding.responseInputField) {
                // A non-null tag means the red error hint is showing, so the normal hint and saved
                // colors are put back once.
                if (tag != null) {
                    this.setHint(R.string.write_your_response)
                    setHintTextColor(tag as ColorStateList)
                    tag = null
                }
            }
            // Counts down from the cap, for example 37 typed characters shows 463.
            viewTextPromptResponseBinding.responseLength.text =
                (MAX_RESPONSE_LENGTH - input.length).toString()
            binding.saveBtn.isEnabled = input.isNotBlank()
        }

        // One listener is shared by the back button and the prompt title, so tapping the title
        // also returns to the list.
        val onBackClicked = SafeClickListener(425L) {
            TransitionManager.beginDelayedTransition(
                binding.contentContainer,
                Fade().addTarget(viewTextPromptResponseBinding.rootView)
            )
            makeGone(viewTextPromptResponseBinding.rootView)
            // Clearing fires the text listener, which restores any saved hint colors and disables
            // save.
            viewTextPromptResponseBinding.responseInputField.text.clear()
            viewTextPromptResponseBinding.responseInputField.hint = ""
            viewTextPromptResponseBinding.promptTitle.text = null
            // Must follow the clear, because the listener just disabled save for the now-empty
            // field.
            binding.saveBtn.isEnabled = true
            hideKeyboard()
        }
        viewTextPromptResponseBinding.backBtn.setOnClickListener(onBackClicked)
        viewTextPromptResponseBinding.promptTitle.setOnClickListener(onBackClicked)
    }

    /** Opens the response input for the chosen prompt. */
    private fun showInput() {
        TransitionManager.beginDelayedTransition(
            binding.contentContainer,
            Fade().addTarget(viewTextPromptResponseBinding.rootView)
        )
        show(viewTextPromptResponseBinding.rootView)
    }

    /** Empties the response and puts back its normal hint. */
    private fun resetInput() {
        with(viewTextPromptResponseBinding.responseInputField) {
            text.clear()
            setHint(R.string.write_your_response)
            (tag as? ColorStateList)?.let { setHintTextColor(it) }
            tag = null
        }
    }

    private fun setSelectionErrorText() =
        binding.labelBackgroundTitle.setText(R.string.text_prompt_selection_error)

    companion object {
        // Used both by the input length filter and by the remaining-characters counter.
        const val MAX_RESPONSE_LENGTH = 500
    }
}
