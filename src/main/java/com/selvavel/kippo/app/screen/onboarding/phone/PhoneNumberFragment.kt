package com.selvavel.kippo.app.screen.onboarding.phone

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.ui.binding.PhoneInputFragmentBinding
import app.ui.binding.ViewPhoneInputBinding
import com.selvavel.kippo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** The phone screen's first page: the number, the country code to change, and Next. */
class PhoneNumberFragment : Fragment(R.layout.fragment_phone_input) {
    private var countryCodes: Disposable? = null

    private val viewModel get() = (requireParentFragment() as PhoneFragment).viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PhoneInputFragmentBinding.bind(view)
        val input = ViewPhoneInputBinding.inflate(layoutInflater, binding.phoneInputGroup, true).phoneInput
        val buttons = binding.phoneBtnGroup
        buttons.primaryBtn.setText(R.string.label_next_btn)
        buttons.primaryBtn.isEnabled = false
        input.doAfterTextChanged { buttons.primaryBtn.isEnabled = !it.isNullOrBlank() }
        buttons.primaryBtn.setOnClickListener { viewModel.sendCode(requireActivity(), input.text.toString().trim()) }
        buttons.secondaryBtn.setOnClickListener { viewModel.step = PhoneViewModel.PhoneStep.COUNTRY_CODE_INPUT }
        countryCodes = viewModel.countryCodeData.observeOn(AndroidSchedulers.mainThread()).subscribe {
            buttons.secondaryBtn.text = getString(R.string.console_decoration, it.dialingCode.toString())
        }
    }

    override fun onDestroyView() {
        countryCodes?.dispose()
        super.onDestroyView()
    }
}
