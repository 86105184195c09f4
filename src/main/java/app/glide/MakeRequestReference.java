/*
 * Kotlin function reference bound to one OkHttpStreamFetcher; invoking it with a String calls that
 * fetcher's makeNewRequest, which is how a resolved image path starts the HTTP request.
 */
package app.glide;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class MakeRequestReference extends FunctionReferenceImpl implements Function1 {
    public final void onUrl(@org.jetbrains.annotations.NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "p0");
        ((OkHttpStreamFetcher) receiver).makeNewRequest(path);
    }

    public MakeRequestReference(Object obj) {
        super(1, obj, OkHttpStreamFetcher.class, "makeNewRequest", "makeNewRequest(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // Casting a non-String argument throws ClassCastException.
        onUrl((String) object);
        return Unit.INSTANCE;
    }
}
