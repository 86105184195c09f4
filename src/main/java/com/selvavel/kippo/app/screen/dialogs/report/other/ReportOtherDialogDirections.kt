/*
 * Supplies the navigation action from the report-other dialog to the report-success dialog, and
 * the private constructor leaves the companion function as the sole entry point.
 */
package com.selvavel.kippo.app.screen.dialogs.report.other

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

class ReportOtherDialogDirections private constructor() {
  companion object {
    public fun actionToReportSuccessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportOtherDialogFragment_to_reportSuccessDialogFragment)
  }
}
