package ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The safe click (one click per interval) under the class name the card dialogs call it by. */
public final class SafeClickExtensionsKt {
    private SafeClickExtensionsKt() {
    }

    public static void setSafeClickListenerDefault(View view, Function1<? super View, Unit> onSafeClick) {
        app.ext2.ExtensionCallsKt.setSafeClickListenerDefault(view, onSafeClick);
    }
}
