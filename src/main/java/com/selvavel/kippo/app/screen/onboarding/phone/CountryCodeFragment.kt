package com.selvavel.kippo.app.screen.onboarding.phone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.countrycode.CountryCodeAdapter
import app.ui.binding.FragmentCountryCodeInputBinding
import com.selvavel.kippo.R
import io.reactivex.disposables.Disposable

/** The phone screen's second page: the list of country codes; picking one goes back to the number. */
class CountryCodeFragment : Fragment(R.layout.fragment_country_code_input) {
    private var clicks: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = (requireParentFragment() as PhoneFragment).viewModel
        val adapter = CountryCodeAdapter()
        adapter.setList(viewModel.countries)
        FragmentCountryCodeInputBinding.bind(view).countryCodeList.adapter = adapter
        clicks = adapter.clicksRelay.subscribe { viewModel.selectCountryCode(it.item!!) }
    }

    override fun onDestroyView() {
        clicks?.dispose()
        super.onDestroyView()
    }
}
