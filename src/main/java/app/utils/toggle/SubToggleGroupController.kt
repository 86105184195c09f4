/*
 * Keeps at most one PurchaseSubItem child of a ViewGroup checked and publishes the selected item,
 * or empty, through `selectionStream`. A shared listener unchecks the previous item when another
 * becomes checked. A hierarchy listener wires items added later and clears the selection when a
 * checked item is removed.
 */
package app.utils.toggle

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.di.Optional
import optional.toOptional
import com.selvavel.kippo.app.widget.PurchaseSubItem
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class SubToggleGroupController private constructor(private val group: ViewGroup) {
    companion object {
        fun ViewGroup.create(): SubToggleGroupController {
            return SubToggleGroupController(this)
        }
    }

    /**
     * This starts as Empty, so a subscriber receives a value at once even if nothing is checked.
     */
    private val selectionRelay = BehaviorRelay.createDefault<Optional<PurchaseSubItem>>(Optional.Empty)
    val selectionStream: Observable<Optional<PurchaseSubItem>> = selectionRelay
        .distinctUntilChanged()

    private val listener = { subView: PurchaseSubItem, checked: Boolean ->
        /* only one item may stay checked */
        if (checked) {
            // Only the first other checked item is cleared. Its listener call then re-publishes
            // the current selection.
            items
                .filter { it.isChecked }
                .firstOrNull { it != subView }
                ?.setChecked(false)
        }

        selectionRelay.accept(checkedItem.toOptional())
    }

    init {
        items.forEach {
            it.onCheckedChangeListener = listener
        }

        group.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (parent != group || child !is PurchaseSubItem) return
                // Assigning replaces any listener the item already held.
                child.onCheckedChangeListener = listener

                /* uncheck the rest */
                if (child.isChecked) {
                    items.filter { it.isChecked && it != child }
                        .forEach { it.setChecked(false) }
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                if (parent != group || child !is PurchaseSubItem) return
                // Removing an unchecked item leaves the published selection unchanged.
                child.onCheckedChangeListener = null

                if (child.isChecked) {
                    selectionRelay.accept(Optional.Empty)
                }
            }
        })

        // Publishes an item already checked in the layout. If none is checked, the repeated Empty
        // is dropped by distinctUntilChanged.
        selectionRelay.accept(checkedItem.toOptional())
    }

    fun check(sub: PurchaseSubItem) {
        // Throws IllegalStateException unless the item is a direct child of this group.
        check(sub.parent == group) { "Check failed." }
        sub.setChecked(true)
    }

    private val checkedItem: PurchaseSubItem?
        get() = items.firstOrNull { it.isChecked }

    /**
     * Like `checkedItem`, this is read live from the children, so the first checked item in child
     * order wins.
     */
    private val items: Set<PurchaseSubItem>
        get() = group.children.filterIsInstance<PurchaseSubItem>().toSet()
}
