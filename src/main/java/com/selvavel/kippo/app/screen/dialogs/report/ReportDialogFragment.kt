/*
 * Opens as a dialog and, in onCreate, reads its navData argument and forwards at once to the
 * matching chooser. A match leads to the unmatch chooser, and a plain user leads to the user
 * chooser.
 */
package com.selvavel.kippo.app.screen.dialogs.report

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ext2.navigate
import com.selvavel.kippo.app.entities.ReportNavData
import navargs.ReportDialogFragmentArgs

class ReportDialogFragment : DialogFragment() {

    private val navArgs: ReportDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate to report match if the user was matched,
        // otherwise navigate to report only chooser

        val navData = navArgs.navData
        // With no else branch, this when expression compiles only while these two cases cover
        // every ReportNavData.
        val directions = when (navData) {
            is ReportNavData.ReportMatchNavData -> ReportDialogDirections.actionToUnmatchChooser(navData)
            is ReportNavData.ReportUserNavData -> ReportDialogDirections.actionToUserChooser(navData)
        }

        // Navigation starts during creation, before any view exists.
        navigate(findNavController(), directions)
    }
}
