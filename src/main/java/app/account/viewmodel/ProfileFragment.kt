/*
 * Shows the people screen for an account, driven by a PreviewData value that each factory method
 * places in arguments. onViewCreated posts any PreviewData other than None to the
 * nav-controller-scoped AccountRefreshViewModel, whose users list is rendered as one loaded page.
 * Extra bottom padding is added only for Spaces, while the system-inset padding listener is always
 * registered.
 */
package app.account.viewmodel

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.doOnApplyInsets
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import app.people.profile.BasePeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel

class ProfileFragment : BasePeopleFragment<AccountRefreshViewModel>(AccountRefreshViewModel::class) {

    /**
     * Read from arguments, falling back to false when the fragment has no arguments.
     */
    override val showBottomNav: Boolean
        get() = arguments?.getBoolean(SHOW_NAV_KEY) ?: false

    private val scopedViewModel: AccountRefreshViewModel by navControllerScopedViewModel()

    override fun getViewModel(): AccountRefreshViewModel = scopedViewModel

    private lateinit var previewData: PreviewData

    override fun observeViewModel() {
        super.observeViewModel()

        observe(viewModel.users) {
            renderState(PeopleViewModel.ListState.Loaded(it, hasMore = false, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showContent(false)
        binding.buttonsGroup.visibility = View.GONE

        // The cast is non-null, so the fragment relies on arguments holding a PreviewData; both
        // factory methods supply one.
        previewData = arguments?.getSerializable(PREVIEW_DATA_KEY) as PreviewData

        // None carries nothing to post, so the view model is left as it is.
        if (previewData !is PreviewData.None)
        viewModel.postData(previewData)

        // Without braces this condition covers only the padding block; the insets listener below
        // is registered for every PreviewData.
        if (previewData is PreviewData.Spaces)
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
        const val SHOW_NAV_KEY = "show_nav"

        @JvmStatic
        fun createWithData(data: PreviewData, showNav: Boolean = false) = ProfileFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(PREVIEW_DATA_KEY, data)
                    putSerializable(SHOW_NAV_KEY, showNav)
                }
            }

        @JvmStatic
        fun createWithNav(showNav: Boolean = true) = ProfileFragment()
            .apply {
                arguments = Bundle().apply {
                    // None still records the bottom-nav choice, which is also stored under
                    // SHOW_NAV_KEY for showBottomNav to read.
                    putSerializable(PREVIEW_DATA_KEY, PreviewData.None(showBottomNav = showNav))
                    putSerializable(SHOW_NAV_KEY, showNav)
                }
            }
    }

}
