package com.selvavel.kippo.app.screen.onboarding.code

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.ViewCodeTroubleShootBinding
import com.selvavel.kippo.R

/** Opened from the code screen after the second resend: what to check when no code arrives. Back returns to the code. */
class TroubleshootFragment : Fragment(R.layout.view_code_trouble_shoot) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ViewCodeTroubleShootBinding.bind(view)
        binding.titleText.setText(R.string.code_troubleshoot_title)
        binding.bodyText.setText(R.string.code_troubleshoot_body)
        (binding.cursor.background as? AnimationDrawable)?.start()
    }
}
