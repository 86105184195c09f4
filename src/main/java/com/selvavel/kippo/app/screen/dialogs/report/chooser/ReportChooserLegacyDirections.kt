/*
 * Offers the report-other and report-success actions with the same action ids and argument keys as
 * ReportChooserDirections, but has no user-blocked action. Callers of either factory therefore
 * reach the same two destinations with the same Bundle layout.
 */
package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class ReportChooserLegacyDirections private constructor() {
  private data class ActionReportChooserDialogFragmentToReportOtherDialogFragment(
    val reportedUserId: Int,
    val matchId: Int,
    val isDelete: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_reportChooserDialogFragment_to_reportOtherDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The keys must stay identical to those in ReportChooserDirections, because both write to
      // the same action id.
      result.putInt("reportedUserId", this.reportedUserId)
      result.putInt("matchId", this.matchId)
      result.putBoolean("isDelete", this.isDelete)
      return result
    }
  }

  companion object ReportChooserLegacyDirectionsFactory {
    /**
     * Differs from actionToReportOther only in its name.
     */
    fun actionToReportOtherLegacy(
      reportedUserId: Int,
      matchId: Int,
      isDelete: Boolean
    ): NavDirections = ActionReportChooserDialogFragmentToReportOtherDialogFragment(reportedUserId, matchId, isDelete)

    fun actionToReportSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportChooserDialogFragment_to_reportSuccessDialogFragment)
  }
}
