/*
 * Wraps one button in a no-argument Kotlin function that checks it when invoked, so the controller
 * can run the check inside its callback-suppression helper.
 */
package app.utils.toggle;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CheckButtonAction extends Lambda implements Function0 {
    public final MaterialButton button;

    public CheckButtonAction(MaterialButton button) {
        super(0);
        this.button = button;
    }

    public final void checkButton() {
        this.button.setChecked(true);
    }

    @Override
    public Object invoke() {
        this.checkButton();
        // Function0 must return a value, so the Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
