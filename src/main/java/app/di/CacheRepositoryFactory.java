/*
 * Builds the ImageFileSource singleton as a RemoteImageSource around a TokenResolver looked up
 * from the Koin scope. The parameters holder is checked for null but is never read.
 */
package app.di;

import app.images.ImageFileSource;
import app.images.RemoteImageSource;
import app.keystore.TokenResolver;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class CacheRepositoryFactory extends Lambda<ImageFileSource> implements Function2<Scope, ParametersHolder, ImageFileSource> {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory();

    @Override
    @NotNull
    public final ImageFileSource invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // TokenResolver has no binding in the domain module, so another loaded module must supply
        // it, or this lookup fails whenever ImageFileSource is requested.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(TokenResolver.class), null, null);
        TokenResolver tokenResolver = (TokenResolver)resolved;
        return new RemoteImageSource(tokenResolver);
    }

    public CacheRepositoryFactory() {
        super(2);
    }
}
