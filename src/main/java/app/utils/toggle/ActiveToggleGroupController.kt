/*
 * Tracks which MaterialButton children of a ViewGroup are checked and publishes the result as Rx
 * streams, in either single-choice or multi-choice mode. Each check-change listener fires on a
 * toggle and reads the group's current children, so the streams always reflect the live hierarchy.
 * A hierarchy listener attaches the same listener to buttons added later and detaches it from
 * removed ones. In single mode `buttonStream` carries the one checked button or empty. In multi
 * mode `checkedStream` carries the whole checked set.
 */
package app.utils.toggle

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.di.Optional
import optional.toOptional
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class ActiveToggleGroupController private constructor(
    private val group: ViewGroup,
    multiSelect: Boolean
) {

    companion object {
        /**
         * The multiSelect flag is fixed for the controller's life and picks which listener every
         * button gets.
         */
        fun ViewGroup.create(multiSelect: Boolean = false) =
            ActiveToggleGroupController(this, multiSelect)

        /** The same, called with the group as an argument (one choice at a time). */
        @JvmName("createFor")
        fun create(group: ViewGroup) = group.create(false)
    }

    /**
     * This has no initial value, so `checkedStream` emits nothing until the first toggle in multi
     * mode. Each emission is a fresh set.
     */
    private val checkedRelay = BehaviorRelay.create<Set<MaterialButton>>()
    val checkedStream: Observable<Set<MaterialButton>> = checkedRelay

    private val buttonRelay = BehaviorRelay.create<Optional<MaterialButton>>()
    /**
     * Duplicates are dropped here because single mode can push the same button twice for one
     * click.
     */
    val buttonStream: Observable<Optional<MaterialButton>> = buttonRelay
        .distinctUntilChanged()

    /**
     * This is rebuilt from the group's children on every read, in child order, so added or removed
     * buttons are seen without any stored list.
     */
    private val buttons: Set<MaterialButton>
        get() = group.children.filterIsInstance<MaterialButton>().toSet()

    val checkedButton: MaterialButton?
        get() = buttons.firstOrNull { it.isChecked }

    val checkedButtons: Set<MaterialButton>
        get() = buttons.filter { it.isChecked }.toSet()

    private val multiListener =
        MaterialButton.OnCheckedChangeListener { _, _ ->
            checkedRelay.accept(checkedButtons)
        }

    private val singleListener =
        MaterialButton.OnCheckedChangeListener { button, checked ->
            /* only one button may stay checked */
            if (checked) {
                // Example: A is checked and the user checks B. Setting A false fires this listener
                // for A, which pushes B. Control then returns here and pushes B again, and the
                // duplicate is filtered.
                buttons.filter { it.isChecked }
                    .firstOrNull { it != button }
                    ?.isChecked = false
            }

            buttonRelay.accept(checkedButton.toOptional())
        }

    init {
        // Buttons are cleared before any listener is attached, so setup emits nothing.
        buttons.forEach {
            /* start all out unchecked */
            it.isChecked = false
            it.isCheckable = true

            if (multiSelect) {
                it.addOnCheckedChangeListener(multiListener)
            } else {
                it.addOnCheckedChangeListener(singleListener)
            }
        }

        // This replaces any hierarchy listener already set on the group. Only direct children pass
        // the check below.
        group.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (parent != group || child !is MaterialButton) return

                child.isCheckable = true

                val listener = if(multiSelect) {
                    multiListener
                } else {
                    singleListener
                }

                child.addOnCheckedChangeListener(listener)

                /* uncheck the rest */
                if (child.isChecked) {
                    // Each uncheck fires that button's own listener, which updates the streams.
                    buttons.filter { it.isChecked && it != child }
                        .forEach { it.isChecked = false }
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                if (parent != group || child !is MaterialButton) return

                // A removed button is made non-checkable and detached, so it can no longer drive
                // the streams.
                child.isCheckable = false

                val listener = if(multiSelect) {
                    multiListener
                } else {
                    singleListener
                }

                child.removeOnCheckedChangeListener(listener)
            }
        })
    }

    fun check(button: MaterialButton) {
        // Throws IllegalStateException unless the button is a direct child of this group.
        check(button.parent == group) { "Check failed." }
        button.isChecked = true
    }

    fun checkButton(index: Int) {
        // The index counts only MaterialButton children, in child order. For children [TextView,
        // A, B], index 1 checks B. An out-of-range index does nothing.
        buttons.toList().getOrNull(index)?.isChecked = true
    }
}
