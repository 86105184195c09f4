/*
 * Builds the navigation directions that lead from the report dialog to one of two chooser dialogs,
 * each carrying a single report payload. Callers get NavDirections only through the companion's
 * two factory functions, because the data classes behind them are private. Each arguments getter
 * builds a new Bundle on every read. It stores the payload as Parcelable if its declared class
 * implements that, else as Serializable, else it throws.
 */
package com.selvavel.kippo.app.screen.dialogs.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ReportNavData
import java.io.Serializable

class ReportDialogDirections private constructor() {
  private data class ReportToReportChooserUnmatchDialogFragment(
    val matchReportData: ReportNavData.ReportMatchNavData
  ) : NavDirections {
    /**
     * The action id is declared in the class body, so data-class equality and hashing depend only
     * on matchReportData.
     */
    override val actionId: Int = R.id.report_to_reportChooserUnmatchDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The test is on the declared class, not on the runtime object, so the same branch is taken
      // for every payload of this type. A class implementing both interfaces goes through the
      // Parcelable branch.
      if (Parcelable::class.java.isAssignableFrom(ReportNavData.ReportMatchNavData::class.java)) {
        result.putParcelable("matchReportData", this.matchReportData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportNavData.ReportMatchNavData::class.java)) {
          result.putSerializable("matchReportData", this.matchReportData as Serializable)
      } else {
        // An unsupported payload type fails when the arguments are first read, not when the
        // direction is created.
        throw UnsupportedOperationException(ReportNavData.ReportMatchNavData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ReportToReportChooserUserDialogFragment(
    val userData: ReportNavData.ReportUserNavData
  ) : NavDirections {
    /**
     * Equality again covers only userData, since actionId is not a constructor property.
     */
    override val actionId: Int = R.id.report_to__reportChooserUserDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The same Parcelable-then-Serializable order applies here, keyed under "userData".
      if (Parcelable::class.java.isAssignableFrom(ReportNavData.ReportUserNavData::class.java)) {
        result.putParcelable("userData", this.userData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportNavData.ReportUserNavData::class.java)) {
          result.putSerializable("userData", this.userData as Serializable)
      } else {
        throw UnsupportedOperationException(ReportNavData.ReportUserNavData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object ReportDialogDirectionsFactory {
    /**
     * This is the only way to build the match direction from outside this file.
     */
    fun actionToUnmatchChooser(matchReportData: ReportNavData.ReportMatchNavData):
        NavDirections = ReportToReportChooserUnmatchDialogFragment(matchReportData)

    fun actionToUserChooser(userData: ReportNavData.ReportUserNavData): NavDirections =
        ReportToReportChooserUserDialogFragment(userData)
  }
}
