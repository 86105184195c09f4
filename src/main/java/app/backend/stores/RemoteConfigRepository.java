/*
 * Reads two remote values, a score threshold and feature flags, as RxJava Singles that never fail
 * to the caller. Each call maps the raw API response through a singleton Function1 and caps the
 * wait at 10 seconds with a fixed fallback. Any error becomes the same fallback after it is
 * logged. The static helpers hold the bodies of the map and error lambdas, and the access$ methods
 * forward to them.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.FeatureFlags;
import com.selvavel.kippo.kv.api.KvUtilityApi;
import com.selvavel.kippo.kv.api.KvVersionApi;

import app.keystore.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.viewmodel2.LambdaInvoker;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigRepository implements RemoteConfigSource {

    @NotNull
    public final KvUtilityApi utilityApi;

    @NotNull
    public final KvVersionApi versionApi;

    public RemoteConfigRepository(@NotNull KvVersionApi versionApi, @NotNull KvUtilityApi kvUtilityApi) {
        Intrinsics.checkNotNullParameter(versionApi, "versionApi");
        Intrinsics.checkNotNullParameter(kvUtilityApi, "kvUtilityApi");
        this.versionApi = versionApi;
        this.utilityApi = kvUtilityApi;
    }

    /**
     * Passes the emitted value and the function to LambdaInvoker.invokeChecked and casts the
     * result to Float. A non-Float result throws ClassCastException, which reaches the Single as
     * an error.
     */
    public static final Float getScoreThreshold$lambda$0(kotlin.jvm.functions.Function1 function1, Object obj) {
        return (Float) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    /**
     * Error fallback: logs at warning level and yields 1.0f, the same value the timeout
     * substitutes.
     */
    public static final Float getScoreThreshold$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.w(it);
        return 1.0f;
    }

    public static final FeatureFlags getFeatureFlags$lambda$2(kotlin.jvm.functions.Function1 function1, Object obj) {
        return (FeatureFlags) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    /**
     * Error fallback for flags: logs the throwable and returns a default-constructed FeatureFlags.
     */
    public static final FeatureFlags getFeatureFlags$lambda$3(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.w(it);
        return new FeatureFlags();
    }

    @Override // app.keystore.RemoteConfigSource
    @NotNull
    public io.reactivex.Single<Float> getScoreThreshold() {
        io.reactivex.Single appVersion = this.versionApi.getAppVersion();
        final kotlin.jvm.functions.Function1 versionParser = VersionParser.VERSION_PARSER;
        // Example: an android version string of "2.5" maps to 2.5f. "2.5.1" makes parseFloat
        // throw, and onErrorReturn turns that into 1.0f.
        io.reactivex.Single mapped = appVersion.map(obj -> getScoreThreshold$lambda$0(versionParser, obj));
        // After 10000 ms without a value, timeout switches to Single.just(1.0f) without logging;
        // errors that arrive earlier still go to onErrorReturn and are logged.
        io.reactivex.Single<Float> result = mapped.timeout(10000L, TimeUnit.MILLISECONDS, io.reactivex.Single.just(1.0f))
                .onErrorReturn(obj -> getScoreThreshold$lambda$1((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override // app.keystore.RemoteConfigSource
    @NotNull
    public io.reactivex.Single<FeatureFlags> getFeatureFlags() {
        io.reactivex.Single featureFlags = this.utilityApi.getFeatureFlags();
        final kotlin.jvm.functions.Function1 featureFlagsMapper = FeatureFlagsMapper.INSTANCE;
        io.reactivex.Single mapped = featureFlags.map(obj -> getFeatureFlags$lambda$2(featureFlagsMapper, obj));
        // Same timeout and fallback pattern as getScoreThreshold, with new FeatureFlags() as the
        // default. A timed-out call and a failed call give the caller the same result, but only
        // the failure is logged.
        io.reactivex.Single<FeatureFlags> result = mapped.timeout(10000L, TimeUnit.MILLISECONDS, io.reactivex.Single.just(new FeatureFlags()))
                .onErrorReturn(obj -> getFeatureFlags$lambda$3((Throwable) obj));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    /**
     * Each access$ method forwards its arguments unchanged to the matching helper above.
     */
    public static Float access$getScoreThreshold$lambda$0(kotlin.jvm.functions.Function1 function1, Object obj) {
        return getScoreThreshold$lambda$0(function1, obj);
    }

    public static FeatureFlags access$getFeatureFlags$lambda$2(kotlin.jvm.functions.Function1 function1, Object obj) {
        return getFeatureFlags$lambda$2(function1, obj);
    }

    public static FeatureFlags access$getFeatureFlags$lambda$3(Throwable e) {
        return getFeatureFlags$lambda$3(e);
    }

    public static Float access$getScoreThreshold$lambda$1(Throwable e) {
        return getScoreThreshold$lambda$1(e);
    }

    @NotNull
    public final KvUtilityApi getUtilityApi() {
        return this.utilityApi;
    }

    @NotNull
    public final KvVersionApi getVersionApi() {
        return this.versionApi;
    }
}
