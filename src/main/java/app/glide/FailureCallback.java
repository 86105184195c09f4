/*
 * Kotlin one-argument lambda used as an Rx error handler: it passes any Throwable to the stored
 * Glide DataCallback as a load failure, wrapped in a RuntimeException.
 */
package app.glide;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.data.DataFetcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.io.InputStream;

public final class FailureCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        // The bridge method casts its argument, so a non-Throwable argument throws
        // ClassCastException.
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@org.jetbrains.annotations.NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.onLoadFailed(new RuntimeException(it));
    }

    public final DataFetcher.DataCallback<? super InputStream> callback;

    public FailureCallback(DataFetcher.DataCallback<? super InputStream> callback) {
        super(1);
        this.callback = callback;
    }
}
