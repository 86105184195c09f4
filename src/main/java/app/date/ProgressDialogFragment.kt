/*
 * Shows a progress dialog with a pulsing icon and a fading title, and delays the moment it becomes
 * cancelable. setCancelable(true) launches a coroutine in lifecycleScope that waits
 * AUTO_CLOSE_DELAY_MS before applying the change, while setCancelable(false) applies at once.
 * Every call first cancels any pending job, so only the latest request takes effect. Cancelling
 * and dismissing both cancel that job, and cancelling also calls dismiss() on the injected
 * KeyboardStateHolder.
 */
package app.date

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.common.KeyboardStateHolder
import app.ui.binding.ProgressBinding
import com.selvavel.kippo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

class ProgressDialogFragment : DialogFragment() {

    private val loadingStateManager: KeyboardStateHolder by inject()
    /**
     * Holds the pending delayed setCancelable(true) coroutine, or null if none has been launched.
     */
    var dismissJob: Job? = null
    private lateinit var binding: ProgressBinding

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the pending job stops a delayed setCancelable from running after the dialog
        // has already been cancelled.
        dismissJob?.cancel()
        loadingStateManager.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissJob?.cancel()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_Dialog
        binding.run {
            progressIcon.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.pulse_infinite
                )
            )
            progressTitle.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.alpha_infinite
                )
            )
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        // Cancelling first means the latest call wins: true at 0 ms followed by false at 500 ms
        // leaves the dialog non-cancelable, because the 1000 ms job never finishes.
        dismissJob?.cancel()
        if (cancelable) {
            // The dialog only becomes cancelable after a short delay
            dismissJob = lifecycleScope.launchWhenCreated {
                // launchWhenCreated suspends the coroutine while the lifecycle is below CREATED,
                // so the delay only completes while the fragment is at least created.
                delay(AUTO_CLOSE_DELAY_MS)
                // Calling super instead of this avoids re-entering the override, which would
                // cancel this running job and launch another one.
                super.setCancelable(cancelable)
            }
        } else {
            super.setCancelable(cancelable)
        }
    }

    companion object {
        private const val AUTO_CLOSE_DELAY_MS = 1000L
    }
}
