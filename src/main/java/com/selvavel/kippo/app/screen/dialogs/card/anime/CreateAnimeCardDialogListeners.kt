package com.selvavel.kippo.app.screen.dialogs.card.anime

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import anime.model.SectionType
import kotlin.jvm.internal.Ref
import navigation.PageType
import navigation.SearchMethod

// The listeners CreateAnimeCardDialogFragment hands to its views.

/** Hides the keyboard when focus moves to a view that is not a text field; repeated reports of one view count once. */
class GlobalFocusChangeListener(
    private val recentFocus: Ref.ObjectRef<View?>,
    private val fragment: CreateAnimeCardDialogFragment
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (recentFocus.element != newFocus) {
            recentFocus.element = newFocus
            if (newFocus !is EditText) {
                fragment.hideKeyboard()
            }
        }
    }
}

/** Whether a page comes before [position]. */
object HasPrevPagePredicate : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = position > 0
}

/**
 * Called with the page the pager snaps to: keeps its position for the page buttons, tells the view
 * model which page (and so which search) is shown, and shows the buttons that can move from it.
 */
class PageScrollListener(
    private val currentPagePos: Ref.IntRef,
    private val fragment: CreateAnimeCardDialogFragment,
    private val hasNextPage: (Int) -> Boolean,
    private val hasPrevPage: (Int) -> Boolean
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        currentPagePos.element = position
        val category = fragment.searchAdapter.list[position].category
        fragment.viewModel.setPageType(PageType.valueOf(category.name))
        fragment.viewModel.setSearchMethod(
            if (category == SectionType.FAVORITE_CHARACTER) SearchMethod.CHARACTER else SearchMethod.SHOW
        )
        fragment.binding.nextPageBtn.visibility = if (hasNextPage(position)) View.VISIBLE else View.INVISIBLE
        fragment.binding.prevPageBtn.visibility = if (hasPrevPage(position)) View.VISIBLE else View.INVISIBLE
    }
}

/** Shows the validation message as its blink starts. */
class ValidationStartListener(private val textView: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        textView.visibility = View.VISIBLE
    }
}

/** Hides the validation message once its blink ends. */
class ValidationEndListener(private val textView: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        textView.visibility = View.INVISIBLE
    }
}
