/*
 * Shows the three subscription periods as toggle items, enables activation once one is selected
 * and passes the checked period to the view model. Prices and visibility come from the view
 * model's subscriptions map. Any emission of the current purchase pops the screen, and an error
 * hides the progress and shows its message.
 */
package app.purchase

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.Optional
import app.ext2.setSafeClickListenerDefault
import app.screen.base.BaseActivity
import app.ui.binding.FragmentPurchaseBinding
import app.utils.toggle.SubToggleGroupController
import app.utils.toggle.SubToggleGroupController.Companion.create
import com.selvavel.kippo.R
import com.selvavel.kippo.app.widget.PurchaseSubItem
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod

/**
 * The Infinity purchase screen: lists the store's subscriptions, buys the selected one and closes
 * once a purchase completes.
 */
class PurchaseFragment : BaseActivity<PurchaseViewModel>(R.layout.fragment_purchase, PurchaseViewModel::class) {

    private lateinit var binding: FragmentPurchaseBinding
    private lateinit var subsController: SubToggleGroupController

    /**
     * Rebuilt from the binding on every read, so it is only usable after onViewCreated has set
     * binding.
     */
    private val subItems: Map<SubscriptionsPeriod, PurchaseSubItem>
        get() = mapOf(
            SubscriptionsPeriod.MONTH to binding.subMonth,
            SubscriptionsPeriod.SIX_MONTHS to binding.subSixMonths,
            SubscriptionsPeriod.ANNUAL to binding.subAnnual,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPurchaseBinding.bind(view)
        subsController = binding.infinityContainer.create()
        // Stays disabled until the toggle group reports a selection in observeViewModel.
        binding.activateBtn.isEnabled = false
        binding.backBtn.setSafeClickListenerDefault { findNavController().popBackStack() }
        binding.activateBtn.setSafeClickListenerDefault {
            // Takes the first checked item in the map order month, six months, annual; if none is
            // checked, nothing happens.
            subItems.entries.firstOrNull { it.value.isChecked }?.let { viewModel.selectPeriod(it.key) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.observeSubscriptions().observe { subscriptions ->
            binding.subProgress.visibility = View.GONE
            subItems.forEach { (period, item) ->
                item.price = subscriptions[period]?.price
                // A period missing from the map gets a null price and is hidden. For example, a
                // store offering only MONTH and ANNUAL hides the six-month item.
                item.visibility = if (period in subscriptions) View.VISIBLE else View.GONE
            }
        }
        // Only a Success selection enables activation; any other value disables it again.
        subsController.selectionStream.observe { binding.activateBtn.isEnabled = it is Optional.Success }
        viewModel.observeCurrentPurchase().observe { findNavController().popBackStack() }
        viewModel.observePurchaseErrors().observe {
            binding.subProgress.visibility = View.GONE
            // Falls back to an empty message when the error has no localized one.
            showTransientMessage(it.localizedMessage ?: "")
        }
    }
}
