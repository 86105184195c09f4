/*
 * Runs a dialog for an arcade invite to a match, either answering an invite or sending one. The
 * arguments read in onCreateDialog choose the first state, and the view model's dialogState
 * LiveData then restyles the views on each change. Outcomes go back to the target fragment through
 * onActivityResult as an Action extra, at most once except for DISMISS. A CountDownTimer restarted
 * from timerState moves the dialog to EXPIRED. The timercancelled flag keeps a stopped timer from
 * doing so.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.screen.base.BaseFragment
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.KippoArcadeInviteNavData
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteViewModel.State
import app.ui.binding.KippoverseInviteBinding
import app.ext2.hide as makeGone
import app.ext2.setButtonBackgroundRes
import app.ext2.setSafeClickListenerDefault
import app.ext2.show
import org.threeten.bp.LocalDateTime as Timestamp
import org.threeten.bp.ZoneOffset as Zone
import app.common.HtmlSpanUtils
import app.common.TimeUtils
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class KippoverseInviteDialogFragment :
    BaseFragment<KippoverseInviteViewModel>(
        R.layout.dialog_kippoverse_invite,
        KippoverseInviteViewModel::class,
    ) {
    companion object {
        const val KIPPO_INVITE_ARGS_KEY = "arcade_invite_args"
        const val KIPPO_INVITE_RESULT_KEY = "arcade_invite_result"
        const val KIPPOVERSE_INVITE = R.string.kippo_arcade_invite_message
        const val INVITE_EXPIRED = R.string.kippo_arcade_invite_expired
    }

    /**
     * Each value is sent under KIPPO_INVITE_RESULT_KEY. DISMISS is the only one onResult lets
     * through after a result was already sent.
     */
    enum class Action {
        CANCEL,
        ACCEPT_INVITE,
        LAUNCH_ARCADE,
        DISMISS,
    }

    /**
     * Assigned in onCreateDialog. Every later use of args depends on that call having run first.
     */
    private lateinit var args: KippoArcadeInviteNavData
    private lateinit var binding: KippoverseInviteBinding

    /**
     * Becomes true after the first result, so later CANCEL, ACCEPT_INVITE or LAUNCH_ARCADE results
     * are dropped.
     */
    private var sentResult: Boolean = false
    /**
     * Set once the back key has already sent CANCEL, so onPause does not send its own.
     */
    private var dismissFromBackKey = false
    /**
     * Lets the first back press during an active invite only warn, so the second one cancels.
     */
    private var showWarning = false

    private lateinit var timer: CountDownTimer
    /**
     * Starts true so that no timer counts as running until one is started.
     */
    val timercancelled = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the arguments lack a KippoArcadeInviteNavData under this key.
        args = arguments?.get(KIPPO_INVITE_ARGS_KEY) as KippoArcadeInviteNavData

        return object : Dialog(requireContext(), this.theme) {
            /**
             * With a pending invite, the first press shows the hint and returns. The second sends
             * CANCEL and dismisses. In any other state a single press dismisses.
             */
            override fun onBackPressed() {
                if (!showWarning && isInviteActive()) {
                    showTransientMessage("Press again to cancel invite.")
                    showWarning = true
                    return
                }
                if (showWarning && isInviteActive()) {
                    onResult(Action.CANCEL)
                    dismissFromBackKey = true
                }

                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = KippoverseInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cancelTimer()
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen with a pending invite counts as cancelling it, unless the back key
        // already did so.
        val shouldCancel = isInviteActive() && !dismissFromBackKey

        if (shouldCancel) {
            onResult(Action.CANCEL)
        }

        cancelTimer()
        // The dialog is closed on every pause, so it never comes back after the app returns to the
        // foreground.
        dismissAllowingStateLoss()
    }

    fun cancelAndDismiss() {
        // Setting DISMISSED reaches the observer's else branch, which also sends DISMISS and
        // closes the dialog.
        onResult(Action.CANCEL)
        viewModel.setState(State.DISMISSED)
    }

    private fun cancelTimer() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        // The flag is set even when no timer was ever created.
        timercancelled.set(true)
    }

    private fun getInvitedTitle(): Spanned {
        return HtmlSpanUtils.titleWithStyledText(
            requireContext(),
            resources.getString(R.string.kippo_arcade_invited_title, args.matchName),
            " ${resources.getString(R.string.kippo_arcade)}",
            R.color.teal,
        )
    }

    private fun getRequestTitle(): Spanned {
        return HtmlSpanUtils.titleWithStyledText(
            requireContext(),
            resources.getText(R.string.kippo_arcade_request_title).toString(),
            " ${args.matchName}",
            R.color.teal,
        )
    }

    private fun isInviteActive(): Boolean {
        // Gives true only in PENDING.
        return viewModel.getState() == State.PENDING && viewModel.getState() != State.INVITED
    }

    private fun onResult(action: Action) {
        // Example: CANCEL is sent and sentResult becomes true. A later ACCEPT_INVITE is ignored,
        // but a DISMISS still reaches the target fragment.
        if (!sentResult || action == Action.DISMISS) {
            val result = Intent()
            result.putExtra(KIPPO_INVITE_RESULT_KEY, action)
            targetFragment?.onActivityResult(
                420,
                Activity.RESULT_OK,
                result,
            )
            sentResult = true
        }
    }

    private fun sendMessage(
        res: Int,
    ) {
        val message =
            when (res) {
                // Only the invite message takes a format argument, the user name. Other resources
                // are read as they stand.
                KIPPOVERSE_INVITE -> {
                    resources.getString(res, args.userName)
                }

                else -> {
                    resources.getString(res)
                }
            }
        viewModel.sendMessage(message)
    }

    // states
    private fun setInvitedState() {
        val title = getInvitedTitle()
        val subheader = resources.getString(R.string.kippo_arcade_invite_accept_prompt)
        styleDefault(title, subheader)

        binding.invitePrimaryBtn.isEnabled = true

        // Accepting sends ACCEPT_INVITE and then moves to DISMISSED, whose observer adds a DISMISS
        // result and closes the dialog.
        binding.invitePrimaryBtn.setSafeClickListenerDefault {
            onResult(Action.ACCEPT_INVITE)
            viewModel.setState(State.DISMISSED)
        }
    }

    private fun setPendingState() {
        stylePending()
        binding.invitePrimaryBtn.isEnabled = false
    }

    private fun setUnrequestedState() {
        val title = getRequestTitle()
        val subheader = resources.getString(R.string.kippo_arcade_request_message, args.matchName)
        styleDefault(title, subheader)

        // Sends the invite text as a chat message, then switches to PENDING, which disables the
        // button.
        binding.invitePrimaryBtn.setSafeClickListenerDefault {
            sendMessage(KIPPOVERSE_INVITE)
            viewModel.setState(State.PENDING)
        }
    }

    private fun styleDefault(
        spanned: Spanned,
        subheader: String,
    ) {
        binding.inviteTitle.alpha = 1f
        binding.inviteTitle.text = spanned
        binding.inviteSubheader.alpha = 1f
        // Event invites use the event card art, and all others use the kippoverse banner.
        val drawable = if (args.isEvent) R.drawable.ic_event_notif_card else R.drawable.banner_kippoverse
        binding.inviteImage.background = ContextCompat.getDrawable(requireContext(), drawable)
        binding.invitePending.makeGone()
        binding.invitePrimaryBtn.setButtonBackgroundRes(R.drawable.bg_main_pro_tip_gradient)
        binding.invitePrimaryBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // The button shows the subheader string passed in.
        binding.invitePrimaryBtn.text = subheader
    }

    private fun stylePending() {
        binding.inviteTitle.alpha = 0.5f
        binding.inviteSubheader.alpha = 0.5f
        binding.inviteTitle.text = getRequestTitle()
        // Pending reuses the request title but dims it and swaps in the pending banner and label.
        binding.inviteImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.banner_request_pending)
        binding.invitePending.show()
        // The pending label is uppercased with the device's default locale.
        binding.invitePending.text =
            getString(R.string.kippo_arcade_invite_pending, args.matchName).uppercase(
                Locale.getDefault(),
            )
        binding.invitePending.isSingleLine = false
        binding.invitePrimaryBtn.background
        binding.invitePrimaryBtn.setButtonBackgroundRes(R.color.white5)
        binding.invitePrimaryBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white50))
    }

    private fun setUpListeners() {
        binding.inviteCancelBtn.setSafeClickListenerDefault {
            // Before an invite is sent, cancelling closes the dialog without sending any result.
            // Otherwise CANCEL is sent first.
            if (viewModel.getState() == State.INVITE_NOT_YET_SENT) {
                dismissAllowingStateLoss()
            } else {
                cancelAndDismiss()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each state change restyles the views and attaches the cancel listener again.
        viewModel.dialogState.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.INVITED -> setInvitedState()
                State.PENDING -> setPendingState()
                State.INVITE_NOT_YET_SENT -> setUnrequestedState()
                // Expiry takes the same path as a user cancel: CANCEL, then DISMISSED.
                State.EXPIRED -> cancelAndDismiss()
                else -> {
                    // DISMISSED and any other state send DISMISS, which passes the sentResult
                    // guard, then close.
                    onResult(Action.DISMISS)
                    dismissAllowingStateLoss()
                }
            }

            setUpListeners()
        }

        // A LAUNCH_ARCADE response is passed on to the target fragment before closing. A DISMISS
        // response only closes.
        observe(viewModel.responseState) { it ->
            if (it == Action.DISMISS) {
                viewModel.setState(State.DISMISSED)
            } else if (it == Action.LAUNCH_ARCADE) {
                onResult(Action.LAUNCH_ARCADE)
                viewModel.setState(State.DISMISSED)
            }
        }

        // distinctUntilChanged stops the same start time from restarting the countdown.
        observe(viewModel.timerState.distinctUntilChanged()) {
            val now = Timestamp.now(Zone.UTC)
            // Remaining part of the 30 second window since the emitted start time
            val timerDuration = 30_000L
            // Example: a start time 12 seconds ago gives 30000 - 12000 = 18000 ms left.
            val duration = timerDuration - TimeUtils.elapsedTime(it, now)

            // Stops any earlier timer before the field is replaced, so only one countdown runs.
            cancelTimer()
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // A timer stopped through cancelTimer has set the flag true, so a late
                    // onFinish does not expire the invite.
                    if (timercancelled.get() == false) {
                        viewModel.setState(State.EXPIRED)
                    }
                }
            }

            // Cleared only once the new timer exists, just before it starts.
            timercancelled.set(false)

            timer.start()
        }

        // Any emission stops the countdown without changing the dialog state.
        observe(viewModel.cancelTimerState) {
            cancelTimer()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_Dialog

        // A received invite opens in INVITED. Otherwise the user is offered to send one.
        val state =
            if (args.isInvite) {
                State.INVITED
            } else {
                State.INVITE_NOT_YET_SENT
            }

        // The chat, the matched user and the first state are handed to the view model before the
        // observers are attached.
        viewModel.setUp(args.chat, args.matchUserId, state)

        observeViewModel()
    }
}
