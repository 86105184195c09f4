/*
 * Report goes to the reason dialog with the reported user and the match, and Unmatch hands all
 * four match fields to the model. The dialog closes when the shared unmatch stream emits.
 */
package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import app.report.ReportChooserUnmatchDialogFragmentArgs
import app.report.ReportViewModel
import app.screen.base.BaseFragment
import app.ui.binding.ReportUnmatchChooserBinding
import com.selvavel.kippo.R
import io.reactivex.Observable
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Report or unmatch a match: "Report" asks for the reason, "Unmatch" ends the match (declines a
 * DM) and closes the dialog once done.
 */
class ReportChooserUnmatchDialogFragment :
    BaseFragment<ReportViewModel>(R.layout.dialog_fragment_report_unmatch_chooser, ReportViewModel::class) {

    private val args: ReportChooserUnmatchDialogFragmentArgs by navArgs()

    /**
     * Any emission on this shared stream, injected under a Koin qualifier, closes the dialog.
     */
    private val unmatchSuccess: Observable<Any> by inject(named("reportUnmatchObservable"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ReportUnmatchChooserBinding.bind(view)
        val data = args.matchReportData
        binding.reportUserButton.setSafeClickListenerDefault {
            // The ids come from matchReportData, and false is passed as the third argument.
            navigate(findNavController(), ReportChooserDirections.actionToReportOther(data.reportedUserId, data.matchId, false))
        }
        binding.unmatchButton.setSafeClickListenerDefault {
            // Nothing closes the dialog here; it waits for unmatchSuccess.
            viewModel.emitReportData(data.reportedUserId, data.matchId, data.fromDm, data.isMatchActive)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Allowing state loss lets the result close the dialog even after its state has been
        // saved.
        observe(unmatchSuccess) { dismissAllowingStateLoss() }
    }
}
