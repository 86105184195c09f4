/*
 * Each edit of the reason goes to the model, whose observeFlag stream enables or disables the send
 * button. Sending passes the ids from the fragment arguments, and the shared report-success stream
 * leads to the success dialog.
 */
package com.selvavel.kippo.app.screen.dialogs.report.other

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext2.navigate
import androidx.core.widget.doAfterTextChanged
import app.ext2.setSafeClickListenerDefault
import app.flags.ReportViewModel
import app.screen.base.BaseFragment
import app.ui.binding.ReportOtherBinding
import com.selvavel.kippo.R
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Report with a reason typed by the user; the send button is enabled only for a text the
 * sanitizer accepts.
 */
class ReportOtherDialogFragment :
    BaseFragment<ReportViewModel>(R.layout.dialog_fragment_report_other, ReportViewModel::class) {

    private lateinit var binding: ReportOtherBinding

    private val reportSuccess: Observable<Any> by inject(named("reportSuccessObservable"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReportOtherBinding.bind(view)
        val arguments = requireArguments()
        // Stays disabled until observeFlag first emits true.
        binding.sendReportBtn.isEnabled = false
        binding.reportText.doAfterTextChanged { viewModel.updateText(it.toString()) }
        binding.sendReportBtn.setSafeClickListenerDefault {
            // The values are read from a plain Bundle, so a missing key yields 0 or false rather
            // than an error.
            viewModel.emitSelection(arguments.getInt("reportedUserId"), arguments.getInt("matchId"), arguments.getBoolean("isDelete"))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The flag is the model's verdict on the current text, so each edit can flip it.
        observe(viewModel.observeFlag()) { binding.sendReportBtn.isEnabled = it }
        observe(reportSuccess) { navigate(findNavController(), ReportOtherDialogDirections.actionToReportSuccessDialogFragment()) }
    }
}
