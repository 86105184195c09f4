/*
 * Reports an EditText's text to a callback only after typing pauses for delayMillis. Each edit
 * cancels the pending report, records its time and schedules a new report on a main-thread
 * Handler. The timestamp check inside the report drops any report that a later edit has overtaken.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextInputDebouncer {

    public static void debounce(
            @NonNull final EditText editText,
            final long delayMillis,
            @NonNull final Function1<? super String, Unit> onDebounce
    ) {
        // Using the main looper runs onDebounce on the UI thread. Each call to debounce creates
        // its own handler and adds another listener.
        final Handler handler = new Handler(Looper.getMainLooper());

        // Time of the most recent edit, shared with the delayed callbacks.
        final long[] lastTextEdit = new long[1];

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(@Nullable final CharSequence s, final int start, final int count, final int after) {
                return;
            }

            @Override
            public void onTextChanged(@Nullable final CharSequence s, final int start, final int before, final int count) {
                return;
            }

            @Override
            public void afterTextChanged(@Nullable final Editable editable) {
                // A null token removes every pending callback on this handler, so only the newest
                // edit's report stays scheduled.
                handler.removeCallbacksAndMessages(null);

                lastTextEdit[0] = System.currentTimeMillis();

                handler.postDelayed(() -> {
                    // Only report the text once no newer edit happened within the delay.
                    if (System.currentTimeMillis() >= lastTextEdit[0] + delayMillis) {
                        // A null editable reaches onDebounce as the string "null".
                        onDebounce.invoke(String.valueOf(editable));
                    }
                }, delayMillis);
            }
        });
    }
}
