/*
 * Shows one user as a preview on the shared people screen. createWithUser stores the User in
 * arguments, and onViewCreated posts it into the nav-controller-scoped AccountViewModel. Observers
 * render that view model's users as a single loaded page and fill a summary header, inflated on
 * first use, from userUpdates.
 */
package app.account.viewmodel

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ReportNavData
import com.selvavel.kippo.app.ext.doOnApplyInsets
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.navigateSafe
import com.selvavel.kippo.app.ext.setSafeClickListenerDefault
import app.nav.directions.GlobalDirections
import app.people.profile.BasePeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import app.ui.binding.ListItemPeopleSummaryBinding
import com.selvavel.kippo.domain.entities.User

/**
 * Used for preview showing only one account
 */
class PreviewFragment : BasePeopleFragment<AccountViewModel>(AccountViewModel::class) {

    private val navScopedViewModel: AccountViewModel by navControllerScopedViewModel()

    /**
     * Hands the base class this nav-controller-scoped instance, so viewModel here and in the base
     * refers to the same object.
     */
    override fun getViewModel() = navScopedViewModel

    private lateinit var summaryBinding: ListItemPeopleSummaryBinding

    override fun observeViewModel() {
        super.observeViewModel()

        // The whole user list arrives at once, so it is rendered as Loaded with hasMore false and
        // no next page to request.
        observe(viewModel.getUsers()) {
            renderState(PeopleViewModel.ListState.Loaded(it, hasMore = false, null))
        }

        // Each emission pairs a user with a flag; distinctUntilChanged skips a pair equal to the
        // previous one, so the header is not rebound for a repeat.
        observe(viewModel.userUpdates.distinctUntilChanged()) {
            val user = it.first
            val showReport = it.second
            // A ViewStub inflates only once; changing layoutResource on first use marks it, so
            // later emissions skip inflation and reuse summaryBinding.
            if (binding.summaryStub != null && binding.summaryStub.layoutResource != R.layout.list_item_people_summary) {
                binding.summaryStub.layoutResource = R.layout.list_item_people_summary
                summaryBinding = ListItemPeopleSummaryBinding.bind(binding.summaryStub.inflate())
            }


            summaryBinding.summaryInfinityBadge.visibility = if (user.hasAnyPremium) View.VISIBLE else View.GONE
            summaryBinding.peopleSummaryCity.text = user.address.city
            summaryBinding.peopleSummaryCity.visibility = if (user.address.city.isEmpty()) View.INVISIBLE else View.VISIBLE
            summaryBinding.peopleSummaryName.text = user.name
            summaryBinding.peopleSummaryUserName.text = user.username
            // When the flag is true the report button is hidden but keeps its space; otherwise it
            // is shown and opens report-user for this user's id and name.
            if (showReport) summaryBinding.summaryReportBtn.visibility = View.INVISIBLE
            else {
                summaryBinding.summaryReportBtn.visibility = View.VISIBLE
                summaryBinding.summaryReportBtn.setSafeClickListenerDefault {
                    findGlobalNavController().navigateSafe(
                        GlobalDirections.reportUser(ReportNavData.ReportUserNavData(user.id, user.name))
                    )
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showContent(false)
        binding.buttonsGroup.visibility = View.GONE

        // Only createWithUser stores a User here; with newInstance the arguments are null and
        // nothing is posted.
        val data = arguments?.getSerializable(PREVIEW_DATA_KEY) as User?
        data?.let {
            viewModel.postUser(it)
        }

        binding.peopleScroll.let { scroll ->
            scroll.setPadding(
                scroll.paddingLeft,
                scroll.paddingTop,
                scroll.paddingRight,
                navigationBarHeight + resources.getDimension(R.dimen.spacing_xxxlarge).toInt()
            )
        }
        binding.peopleScroll.doOnApplyInsets { view, insets, initialState ->
            view.updatePadding(bottom = insets.systemWindowInsetBottom + initialState.padding.bottom)
        }
    }

    companion object {
        const val PREVIEW_DATA_KEY = "preview_data"

        @JvmStatic
        fun newInstance() = PreviewFragment()

        @JvmStatic
        fun createWithUser(user: User) = PreviewFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(PREVIEW_DATA_KEY, user)
                }
            }
    }

}
