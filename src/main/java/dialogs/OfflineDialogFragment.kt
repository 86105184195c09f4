/*
 * Full-screen dialog that can't be cancelled. Its main button either asks for coarse location
 * permission or opens the location settings, depending on action. After the permission request,
 * and on try again, it asks the host activity to recheck the offline state if that activity is an
 * OfflineListener. The binding exists only between onCreateView and onDestroyView, so setAction
 * updates the text only while there is a view; otherwise onViewCreated shows it later.
 */
package dialogs

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.common.PermissionHelper
import app.ext2.NavExtensionsKt
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.OfflineBinding
import com.selvavel.kippo.R
import offline.OfflineListener
import org.koin.android.ext.android.inject

/**
 * Full-screen dialog shown while the app has no internet connection or lacks the location it
 * needs. Its main button leads to the fix ([DialogAction]); "try again" checks again.
 */
class OfflineDialogFragment : DialogFragment() {

    enum class DialogAction { REQUEST_PERMISSIONS, OPEN_LOCATION_SETTINGS }

    private val permissionHelper: PermissionHelper by inject()
    /**
     * The click handler reads this field at click time, so a later setAction takes effect without
     * setting the listener again.
     */
    private var action = DialogAction.OPEN_LOCATION_SETTINGS
    private var binding: OfflineBinding? = null

    fun setAction(action: DialogAction) {
        this.action = action
        binding?.let { show(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // Back presses and outside taps can't dismiss it, so it stays until it is closed from
        // code.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OfflineBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        show(binding)
        binding.offlineMainButton.setSafeClickListenerDefault {
            when (action) {
                DialogAction.REQUEST_PERMISSIONS ->
                    permissionHelper.requestPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe { refresh() }
                DialogAction.OPEN_LOCATION_SETTINGS -> NavExtensionsKt.openLocationSettings(this)
            }
        }
        binding.tryAgainButton.setSafeClickListenerDefault { refresh() }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no destroyed views, and setAction stops touching them.
        binding = null
        super.onDestroyView()
    }

    private fun refresh() = (activity as? OfflineListener)?.refreshOfflineState()

    private fun show(binding: OfflineBinding) {
        binding.titleText.setText(R.string.error_check_internet_connection)
        binding.firstBodyText.setText(
            when (action) {
                DialogAction.REQUEST_PERMISSIONS -> R.string.please_allow_location_service
                DialogAction.OPEN_LOCATION_SETTINGS -> R.string.error_location_settings
            }
        )
    }
}
