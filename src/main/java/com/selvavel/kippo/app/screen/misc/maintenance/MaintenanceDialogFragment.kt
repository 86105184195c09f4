package com.selvavel.kippo.app.screen.misc.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ext2.NavExtensionsKt
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.MaintenanceFragmentBinding
import com.selvavel.kippo.R

/**
 * Full-screen dialog shown while the backend is in maintenance. The view models retry with backoff
 * meanwhile; AppActivity dismisses it once the backend answers. The twitter area opens the support
 * account.
 */
class MaintenanceDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MaintenanceFragmentBinding.inflate(inflater, container, false)
        binding.maintenanceTwitterArea.setSafeClickListenerDefault { NavExtensionsKt.openSupportTwitter(this) }
        return binding.root
    }
}
