/*
 * Wraps one button in a no-argument Kotlin function that unchecks it when invoked, so
 * clearSelection can run the uncheck with the selection callback suppressed.
 */
package app.utils.toggle;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UncheckButtonAction extends Lambda implements Function0 {
    public final MaterialButton button;

    public UncheckButtonAction(MaterialButton button) {
        super(0);
        this.button = button;
    }

    public final void uncheckButton() {
        this.button.setChecked(false);
    }

    @Override
    public Object invoke() {
        this.uncheckButton();
        // The Unit singleton satisfies Function0's required return value.
        return Unit.INSTANCE;
    }
}
