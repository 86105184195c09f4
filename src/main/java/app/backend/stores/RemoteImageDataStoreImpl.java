/*
 * Resolves file names to signed image URLs through the key-value utility API. Both methods send
 * the names to getSignedUrls, which answers with a map from name to URL, and then pick values out
 * of that map. resolve does this with a SignedUrlLookup for one name. resolveAll uses a
 * SignedUrlsMapper, which keeps the order of the input names.
 */
package app.backend.stores;

import com.selvavel.kippo.kv.api.KvUtilityApi;

import app.keystore.TokenResolver;
import app.viewmodel2.LambdaInvoker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RemoteImageDataStoreImpl implements TokenResolver {

    @NotNull
    public final KvUtilityApi kvUtilityApi;

    public RemoteImageDataStoreImpl(@NotNull KvUtilityApi kvUtilityApi) {
        Intrinsics.checkNotNullParameter(kvUtilityApi, "kvUtilityApi");
        this.kvUtilityApi = kvUtilityApi;
    }

    public static final String lookupSignedUrl(Function1 function1, Object obj) {
        return (String) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final List mapSignedUrls(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override // app.keystore.TokenResolver
    @NotNull
    public Single<String> resolve(@NotNull String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        // A single name is wrapped in a one-item list, so one request path serves both methods.
        Single<Map<String, String>> signedUrls = this.kvUtilityApi.getSignedUrls(CollectionsKt.listOf(filename));
        final SignedUrlLookup signedUrlLookup = new SignedUrlLookup(filename);
        // If the map has no entry for filename, the lookup yields null. RxJava's map does not
        // accept a null result, so the Single then ends in an error, whereas resolveAll fills
        // missing names with empty strings.
        Single signedUrl = signedUrls.map(urls -> lookupSignedUrl(signedUrlLookup, urls));
        Intrinsics.checkNotNullExpressionValue(signedUrl, "map(...)");
        return signedUrl;
    }

    @Override // app.keystore.TokenResolver
    @NotNull
    public Single<List<String>> resolveAll(@NotNull List<String> fileNames) {
        Intrinsics.checkNotNullParameter(fileNames, "fileNames");
        Single<Map<String, String>> signedUrls = this.kvUtilityApi.getSignedUrls(fileNames);
        final SignedUrlsMapper signedUrlsMapper = new SignedUrlsMapper(fileNames);
        Single signedUrlList = signedUrls.map(urls -> mapSignedUrls(signedUrlsMapper, urls));
        Intrinsics.checkNotNullExpressionValue(signedUrlList, "map(...)");
        return signedUrlList;
    }
}
