/*
 * Confirms deleting one card from the profile builder. The button tells the shared builder view
 * model to remove the card at the position given in the nav args, then closes the dialog.
 */
package com.selvavel.kippo.app.screen.dialogs.card

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ext2.setSafeClickListenerDefault
import app.nav.DeleteCardDialogArgs
import app.profile.cards.BuildViewModel
import app.screen.base.BaseDialogFragment
import app.ui.binding.DeleteCardDialogBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.sharedGraphViewModel

/** Asks to delete the card in the builder's slot [DeleteCardDialogArgs.cardPosition]; Delete removes it. */
class DeleteCardDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_delete_card) {

    /**
     * This is the same BuildViewModel instance that the other builder screens use. It is resolved
     * on the first click, so build_profile_nav_graph must be on the back stack by then.
     */
    private val viewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val args by navArgs<DeleteCardDialogArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind(view) assumes that the dialog's root view is the delete-card layout.
        DeleteCardDialogBinding.bind(view).button.setSafeClickListenerDefault {
            viewModel.removeCardAt(args.cardPosition)
            dismissAllowingStateLoss()
        }
    }
}
