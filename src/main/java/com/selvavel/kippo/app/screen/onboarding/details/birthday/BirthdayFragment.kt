package com.selvavel.kippo.app.screen.onboarding.details.birthday

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext2.NavExtensionsKt
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.ViewDateInputBinding
import com.selvavel.kippo.R
import onboarding.BaseOnboardingTextInputFragment
import org.threeten.bp.LocalDate
import reactive.BirthdayViewModel

/**
 * Third onboarding step, progress 2 of 8: the birthday, picked from a calendar. An accepted one is
 * confirmed by its age ([BirthdayConfirmationFragment]) before the gender step.
 */
class BirthdayFragment : BaseOnboardingTextInputFragment<BirthdayViewModel>(
    R.layout.view_date_input,
    null,
    null,
    true,
    BirthdayViewModel::class
) {
    private lateinit var dateInput: ViewDateInputBinding
    private var birthday: LocalDate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateInput = ViewDateInputBinding.bind(textInputBinding.textInputStub.inflate())
        textInputBinding.subheader.setText(R.string.onboarding_birthday_title)
        binding.progressBar.max = 8
        binding.progressBar.progress = 2
        binding.nextBtn.isEnabled = birthday != null
        birthday?.let { dateInput.dateInputView.text = it.toString() }
        dateInput.dateInputView.setSafeClickListenerDefault { pickDate() }
        binding.nextBtn.setSafeClickListenerDefault { birthday?.let(viewModel::submitBirthday) }
        liveStateHandle?.observe<Boolean>(BirthdayConfirmationFragment.CONFIRMED) { confirmed ->
            if (confirmed) {
                NavExtensionsKt.navigateWithExtras(
                    findNavController(), BirthdayFragmentDirections.toGenderFragment(), navigatorExtras, resources
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.confirmations.observe { age ->
            NavExtensionsKt.navigate(
                findNavController(), BirthdayFragmentActions.toBirthdayConfirmationFragment(age), resources
            )
        }
        viewModel.errorMessages.observe { showError(it) }
    }

    private fun pickDate() {
        val shown = birthday ?: LocalDate.now().minusYears(18)
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = LocalDate.of(year, month + 1, day)
            birthday = picked
            dateInput.dateInputView.text = picked.toString()
            binding.nextBtn.isEnabled = true
            hideError()
        }, shown.year, shown.monthValue - 1, shown.dayOfMonth).show()
    }
}
