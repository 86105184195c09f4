/*
 * Groups a fixed set of checkable Material buttons and unchecks the previous selection whenever
 * another one becomes checked, reporting each change to an optional callback. The constructor
 * takes the first already-checked button as the selection, makes every button checkable and
 * attaches one shared listener. After that, all bookkeeping happens in handleCheckedChange, which
 * updates selectedButton, calls the callback and then unchecks the old button. selectButton,
 * selectById and clearSelection only change checked states and let the listener react. Suppression
 * works by nulling the callback field while the check or uncheck runs, then restoring it.
 */
package app.utils.toggle;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.Set;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores a collection of toggle buttons and ensures at most only one is selected at a time.
 * Handles both callback suppression and manual checking/unchecking, which might interfere
 * with each other. Also, provides an API for directly selecting a button.
 */
public final class ToggleGroupController {
    /**
     * Built from the constructor arguments as a set, so duplicate buttons collapse. selectButton
     * accepts only members of this set.
     */
    @NotNull
    public final Set<MaterialButton> buttons;
    /**
     * Changed only by handleCheckedChange after construction. Null means nothing is selected.
     */
    @Nullable
    public MaterialButton selectedButton;
    @NotNull
    public final MaterialButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Receives the newly selected button, or null when the selection is cleared.
     * withCallbackSuppressed swaps it out temporarily.
     */
    @Nullable
    public Function1<? super MaterialButton, Unit> onSelectionChanged;

    public ToggleGroupController(@NotNull MaterialButton... buttons) {
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        this.buttons = ArraysKt.toSet(buttons);
        Iterator<MaterialButton> iterator = this.buttons.iterator();

        // The first button that is already checked becomes the initial selection
        Object candidate;
        do {
            // If no button is checked, the loop leaves through this test with candidate set to
            // null.
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!((MaterialButton)candidate).isChecked());

        this.selectedButton = (MaterialButton)candidate;
        // One listener instance is shared by every button, so changes from any of them go through
        // the same synchronized handler.
        this.checkedChangeListener = (changedButton, isChecked) -> handleCheckedChange(this, changedButton, isChecked);
        Iterator<MaterialButton> buttonIterator = this.buttons.iterator();

        while(buttonIterator.hasNext()) {
            MaterialButton button = buttonIterator.next();
            // Making each button checkable lets the later setChecked calls change its state and
            // fire the listener.
            button.setCheckable(true);
            button.addOnCheckedChangeListener(this.checkedChangeListener);
        }

    }

    @Nullable
    public final MaterialButton getSelectedButton() {
        return this.selectedButton;
    }

    @Nullable
    public final Function1<MaterialButton, Unit> getOnSelectionChanged() {
        return (Function1<MaterialButton, Unit>)this.onSelectionChanged;
    }

    public final void setOnSelectionChanged(@Nullable Function1<? super MaterialButton, Unit> onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
    }

    /**
     * Checks the button and leaves it to the listener to record it and uncheck the old selection.
     * A null button clears the selection instead, and a button outside the set throws
     * IllegalStateException.
     */
    public final void selectButton(@Nullable MaterialButton button, boolean suppressCallback) {
        if (button != null) {
            if (this.buttons.contains(button)) {
                if (suppressCallback) {
                    // The listener still updates selectedButton and unchecks the previous button,
                    // but it finds no callback to call.
                    this.withCallbackSuppressed((Function0)(new CheckButtonAction(button)));
                } else {
                    button.setChecked(true);
                }
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        } else {
            this.clearSelection(suppressCallback);
        }

    }

    /**
     * Bridge for the default argument: bit 2 of the mask marks suppressCallback as omitted. For
     * example, with mask 2 the value becomes false whatever was passed.
     */
    public static void selectButton$default(ToggleGroupController controller, MaterialButton button, boolean suppressCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            suppressCallback = false;
        }

        controller.selectButton(button, suppressCallback);
    }

    /**
     * Searches linearly for the first button whose view id equals id. When nothing matches, found
     * stays null, so selectButton clears the selection rather than throwing.
     */
    public final void selectById(@IdRes @Nullable Integer id, boolean suppressCallback) {
        MaterialButton match = null;
        if (id != null) {
            int targetId = id;
            Iterator<MaterialButton> iterator = this.buttons.iterator();

            while(iterator.hasNext()) {
                MaterialButton candidate = iterator.next();
                if (candidate.getId() == targetId) {
                    match = candidate;
                    break;
                }
            }

            MaterialButton found = match;
            this.selectButton(found, suppressCallback);
        } else {
            this.selectButton((MaterialButton)null, suppressCallback);
        }

    }

    public static void selectById$default(ToggleGroupController controller, Integer id, boolean suppressCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            suppressCallback = false;
        }

        controller.selectById(id, suppressCallback);
    }

    /**
     * Any listener call triggered inside block reads the nulled field and skips the callback. The
     * saved callback is then put back.
     */
    public final void withCallbackSuppressed(Function0<Unit> block) {
        Function1 backup = this.onSelectionChanged;
        this.onSelectionChanged = null;
        block.invoke();
        this.onSelectionChanged = (Function1)backup;
    }

    /**
     * Unchecks the current selection, after which the listener sets selectedButton to null and
     * reports null. With no selection it does nothing.
     */
    public final void clearSelection(boolean suppressCallback) {
        MaterialButton it = this.selectedButton;
        if (it != null) {
            if (suppressCallback) {
                this.withCallbackSuppressed((Function0)(new UncheckButtonAction(it)));
            } else {
                it.setChecked(false);
            }
        }

    }

    /**
     * Here suppressCallback is the first parameter, so bit 1 of the mask marks it as omitted.
     */
    public static void clearSelection$default(ToggleGroupController controller, boolean suppressCallback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            suppressCallback = false;
        }

        controller.clearSelection(suppressCallback);
    }

    /**
     * Example: B is checked while A is selected. selectedButton becomes B and the callback
     * receives B. Then A is unchecked, which re-enters this method on the same thread with
     * isChecked false. The lock is reentrant, and A no longer equals selectedButton, so that
     * nested call only logs a warning.
     */
    public static final void handleCheckedChange(ToggleGroupController controller, MaterialButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        synchronized(controller) {
            if (isChecked) {
                // Checking the button that is already selected only logs a message.
                if (!Intrinsics.areEqual(controller.selectedButton, button)) {
                    MaterialButton buttonToUncheck = controller.selectedButton;
                    controller.selectedButton = button;
                    Function1<? super MaterialButton, Unit> callback = controller.onSelectionChanged;
                    if (callback != null) {
                        callback.invoke(button);
                    }

                    // Runs after the reassignment so that the nested uncheck event is not taken as
                    // clearing the current selection.
                    if (buttonToUncheck != null) {
                        buttonToUncheck.setChecked(false);
                    }
                } else {
                    Logger.info("Checked an already checked button, ignoring");
                }
            } else if (Intrinsics.areEqual(controller.selectedButton, button)) {
                controller.selectedButton = null;
                Function1<? super MaterialButton, Unit> callback = controller.onSelectionChanged;
                if (callback != null) {
                    callback.invoke(null);
                }
            } else {
                // Reached by the nested uncheck that the check branch triggers for the previous
                // selection.
                Logger.warn("Un-checked a button that should not have been checked in the first place, strange");
            }
        }
    }
}
