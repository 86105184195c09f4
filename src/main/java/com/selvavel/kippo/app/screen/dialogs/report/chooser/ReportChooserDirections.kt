/*
 * Builds the directions out of the report chooser dialog. The report-other dialog receives a
 * reported user id, a match id and an isDelete flag. The user-blocked and report-success dialogs
 * take no arguments and use ActionOnlyNavDirections, whose argument Bundle is empty.
 */
package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class ReportChooserDirections private constructor() {
  private data class ActionReportChooserDialogFragmentToReportOtherDialogFragment(
    val reportedUserId: Int,
    val matchId: Int,
    val isDelete: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_reportChooserDialogFragment_to_reportOtherDialogFragment

    override val arguments: Bundle
      get() {
      // All three values are primitives written under fixed keys, so no type check or failure path
      // is needed.
      val result = Bundle()
      result.putInt("reportedUserId", this.reportedUserId)
      result.putInt("matchId", this.matchId)
      result.putBoolean("isDelete", this.isDelete)
      return result
    }
  }

  companion object ReportChooserDirectionsFactory {
    /**
     * The arguments are passed through unchecked; any Int, including zero or negative, is stored
     * as given.
     */
    fun actionToReportOther(
      reportedUserId: Int,
      matchId: Int,
      isDelete: Boolean
    ): NavDirections = ActionReportChooserDialogFragmentToReportOtherDialogFragment(reportedUserId, matchId, isDelete)

    fun actionToUserBlocked(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportChooserDialogFragment_to_reportSuccessUserBlockedDialogFragment)

    fun actionToReportSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportChooserDialogFragment_to_reportSuccessDialogFragment)
  }
}
