package com.selvavel.kippo.app.screen.onboarding.details.birthday

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.selvavel.kippo.R

/**
 * Asks whether the age from the birthday is right. Yes tells the birthday step (through its saved
 * state) to go on; No goes back to it to pick again.
 */
class BirthdayConfirmationFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val age = requireArguments().getInt("age", 18)
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.birthday_confirmation_message, age))
            .setPositiveButton(R.string.birthday_confirmation_yes) { _, _ ->
                // The dialog leaves first, so the birthday step is the current screen when it goes on.
                val birthdayStep = findNavController().previousBackStackEntry?.savedStateHandle
                findNavController().popBackStack()
                birthdayStep?.set(CONFIRMED, true)
            }
            .setNegativeButton(R.string.birthday_confirmation_no, null)
            .create()
    }

    companion object {
        /** The saved-state key the birthday step reads the answer under. */
        const val CONFIRMED = "birthdayConfirmed"
    }
}
