/*
 * Shows one user's profile on top of the shared people screen base, fed by a profile preview view
 * model. A host creates it with newInstanceForUser, supplies a ProfileListener through
 * setActionsListener, and reads or pushes the shown user through getUser and setUser. Likes from
 * the adapter go to that listener with the stored user id, and each module list the view model
 * emits is rendered as a loaded list.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo

import android.os.Bundle
import android.view.View
import app.ext2.hide
import app.people.profile.BasePeopleFragment
import app.people.profile.PeopleAdapter
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import com.selvavel.kippo.domain.entities.User
import elmeto.ElmeToProfilePreviewViewModel
import kotlin.jvm.JvmStatic

class ElmeToUserDetailFragment : BasePeopleFragment<ElmeToProfilePreviewViewModel>(ElmeToProfilePreviewViewModel::class) {
    companion object {
        const val USER_ID_KEY = "userId"
        const val ACTION_KEY = "action"
        const val SHOW_NAV_KEY = "show_nav"

        @JvmStatic
        fun newInstance() = ElmeToUserDetailFragment()

        @JvmStatic
        fun newInstanceForUser(userId: Int, showNav: Boolean? = true): ElmeToUserDetailFragment {
            val fragment = ElmeToUserDetailFragment()
            fragment.arguments = Bundle().apply {
                putInt(USER_ID_KEY, userId)
                // A null showNav is stored as false, while an omitted one defaults to true.
                putBoolean(SHOW_NAV_KEY, showNav ?: false)
            }
            return fragment
        }
    }

    private var actions: ElmeToUserFragment.ProfileListener? = null

    override val showBottomNav: Boolean
        get() = arguments?.getBoolean(SHOW_NAV_KEY) ?: false

    override fun getListener(): PeopleAdapter.PeopleAdapterListener = object : PeopleAdapter.PeopleAdapterListener {
        override fun onTextChanged(newText: String) {}
        override fun onExpandChanged(expanded: Boolean) {}
        // Does nothing when arguments are absent or no listener has been set, and a missing user
        // id is read as 0.
        override fun onLiked() = arguments?.let {
            actions?.onLiked(it.getInt(USER_ID_KEY))
        } ?: Unit

        override fun onDismiss() {
            // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adjustToKeyboard = true

        // The profile is shown without the base screen's action buttons.
        binding.buttonsGroup.hide()
    }

    fun getUser() = viewModel.getCurrentUser()

    fun setUser(user: User) = viewModel.publishUser(user)

    fun setActionsListener(actions: ElmeToUserFragment.ProfileListener) {
        this.actions = actions
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observe(viewModel.modules) { items ->
            renderState(PeopleViewModel.ListState.Loaded(items, false, null))
        }
    }
}
