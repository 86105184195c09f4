package app.di;

import app.images.ImageFileSource;
import app.images.RemoteImageSource;
import app.keystore.TokenResolver;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * ImageFileSource is backed by RemoteImageSource, which needs only a TokenResolver. The domain
 * module does not declare TokenResolver, so it must resolve from elsewhere.
 */
public final class CacheRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, ImageFileSource> {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory();

    @Override
    @NotNull
    public final ImageFileSource invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(TokenResolver.class), null, null);
        TokenResolver tokenResolver = (TokenResolver)resolved;
        return new RemoteImageSource(tokenResolver);
    }

    public CacheRepositoryFactory() {
        super(2);
    }
}
