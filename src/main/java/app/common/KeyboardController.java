/*
 * Contract for showing and hiding the soft keyboard; hiding either reports through an optional
 * ResultReceiver and returns a boolean, or runs a callback.
 */
package app.common;

import android.os.ResultReceiver;

import cn.Function0;

import em.Unit;

import st.NotNull;
import st.Nullable;

public interface KeyboardController {

    void showKeyboard();

    boolean hideKeyboard(@Nullable ResultReceiver resultReceiver);

    void hideKeyboard(@NotNull Function0<Unit> callback);

    final class DefaultImpls {

        /**
         * Bit 0 of mask set means the receiver argument was omitted, so null is passed instead; a
         * non-null extras is rejected.
         */
        public static boolean hideKeyboard(KeyboardController controller, ResultReceiver receiver, int mask, Object extras) {
            if (extras != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideKeyboard");
            }
            return controller.hideKeyboard((mask & 1) != 0 ? null : receiver);
        }
    }
}
