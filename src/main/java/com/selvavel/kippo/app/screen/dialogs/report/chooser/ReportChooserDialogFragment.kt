/*
 * Binds two buttons. Report submits a report of a fixed type for the user named in the navigation
 * arguments, and Block calls blockUser. The results come back as streams observed in
 * observeViewModel, and each one navigates to its own follow-up dialog.
 */
package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import app.report.ReportChooserDialogFragmentArgs
import app.screen.base.BaseFragment
import app.ui.binding.ReportChooserDialogBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.ReportType
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Report a person who is not a match: "Report" sends the report and shows the success dialog,
 * "Block without reporting" blocks the person on the backend, sends no report and shows the
 * user-blocked dialog.
 */
class ReportChooserDialogFragment :
    BaseFragment<ReportChooserViewModel>(R.layout.dialog_fragment_report_chooser, ReportChooserViewModel::class) {

    private val args: ReportChooserDialogFragmentArgs by navArgs()

    /**
     * A shared stream from the Koin graph under this qualifier; any emission leads to the
     * report-success dialog.
     */
    private val reportSuccess: Observable<Any> by inject(named("reportSuccessObservable"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ReportChooserDialogBinding.bind(view)
        binding.reportUserButton.setSafeClickListenerDefault {
            // Every report from this button uses INAPPROPRIATE_CONTENT, and the user gives no
            // reason here.
            viewModel.submitReport(args.userData.reportedUserId, ReportType.INAPPROPRIATE_CONTENT)
        }
        binding.blockWithoutReportingButton.setSafeClickListenerDefault {
            viewModel.blockUser(args.userData.reportedUserId)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(reportSuccess) { navigate(findNavController(), ReportChooserDirections.actionToReportSuccess()) }
        observe(viewModel.blockedState) {
            // The model is told that the report flow is closed before the user-blocked dialog
            // opens.
            viewModel.notifyReportClosed()
            navigate(findNavController(), ReportChooserDirections.actionToUserBlocked())
        }
    }
}
