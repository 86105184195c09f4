package app.backend.stores;

import com.selvavel.kippo.domain.entities.FeatureFlags;
import com.selvavel.kippo.kv.api.KvUtilityApi;
import com.selvavel.kippo.kv.api.KvVersionApi;

import app.keystore.RemoteConfigSource;

import dn.k0_2;

import java.util.concurrent.TimeUnit;

import app.viewmodel2.LambdaInvoker;

import st.l_2;

/**
 * Reads two remote values and never lets them fail: a slow answer or an error turns into a fixed
 * default, so callers always get a value.
 */
public final class RemoteConfigRepository implements RemoteConfigSource {

    @l_2
    public final KvUtilityApi utilityApi;

    @l_2
    public final KvVersionApi versionApi;

    public RemoteConfigRepository(@l_2 KvVersionApi versionApi, @l_2 KvUtilityApi kvUtilityApi) {
        k0_2.p(versionApi, "versionApi");
        k0_2.p(kvUtilityApi, "kvUtilityApi");
        this.versionApi = versionApi;
        this.utilityApi = kvUtilityApi;
    }

    /**
     * Maps the raw app-version value through the given function, cast to Float.
     */
    public static final Float getScoreThreshold$lambda$0(cn.l_2 function1, Object obj) {
        return (Float) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    /**
     * Error fallback for the threshold. The throwable is passed to o20.b_2.y and replaced by 1.0f,
     * the same value used when the request is too slow.
     */
    public static final Float getScoreThreshold$lambda$1(Throwable it) {
        k0_2.p(it, "it");
        o20.b_2.y(it);
        return 1.0f;
    }

    public static final FeatureFlags getFeatureFlags$lambda$2(cn.l_2 function1, Object obj) {
        return (FeatureFlags) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    /**
     * Error fallback for flags. It yields the same default FeatureFlags instance that
     * getFeatureFlags uses on timeout, so both paths give callers identical flags.
     */
    public static final FeatureFlags getFeatureFlags$lambda$3(Throwable it) {
        k0_2.p(it, "it");
        o20.b_2.y(it);
        return new FeatureFlags(null, null, null, 7, null);
    }

    @Override // app.keystore.RemoteConfigSource
    @l_2
    public io.reactivex.k0_2<Float> getScoreThreshold() {
        // Threshold comes from the app-version value. For example, an Android version of "2.5"
        // gives 2.5f.
        io.reactivex.k0_2 appVersion = this.versionApi.getAppVersion();
        final cn.l_2 versionParser = VersionParser.VERSION_PARSER;
        io.reactivex.k0_2 mapped = appVersion.t0(obj -> getScoreThreshold$lambda$0(versionParser, obj));
        // 10000 ms is 10 seconds. The substitute stream emits 1.0f, the same value the error
        // handler below returns.
        io.reactivex.k0_2<Float> result = mapped.n1(10000L, TimeUnit.MILLISECONDS, io.reactivex.k0_2.r0(1.0f))
                .L0(obj -> getScoreThreshold$lambda$1((Throwable) obj));
        k0_2.o(result, "onErrorReturn(...)");
        return result;
    }

    @Override // app.keystore.RemoteConfigSource
    @l_2
    public io.reactivex.k0_2<FeatureFlags> getFeatureFlags() {
        io.reactivex.k0_2 featureFlags = this.utilityApi.getFeatureFlags();
        final cn.l_2 featureFlagsMapper = FeatureFlagsMapper.INSTANCE;
        io.reactivex.k0_2 mapped = featureFlags.t0(obj -> getFeatureFlags$lambda$2(featureFlagsMapper, obj));
        // Uses the same 10000 ms limit as getScoreThreshold. Keep this default and the one in
        // getFeatureFlags$lambda$3 equal.
        io.reactivex.k0_2<FeatureFlags> result = mapped.n1(10000L, TimeUnit.MILLISECONDS, io.reactivex.k0_2.r0(new FeatureFlags(null, null, null, 7, null)))
                .L0(obj -> getFeatureFlags$lambda$3((Throwable) obj));
        k0_2.o(result, "onErrorReturn(...)");
        return result;
    }

    public static Float access$getScoreThreshold$lambda$0(cn.l_2 function1, Object obj) {
        return getScoreThreshold$lambda$0(function1, obj);
    }

    public static FeatureFlags access$getFeatureFlags$lambda$2(cn.l_2 function1, Object obj) {
        return getFeatureFlags$lambda$2(function1, obj);
    }

    public static FeatureFlags access$getFeatureFlags$lambda$3(Throwable e) {
        return getFeatureFlags$lambda$3(e);
    }

    public static Float access$getScoreThreshold$lambda$1(Throwable e) {
        return getScoreThreshold$lambda$1(e);
    }

    @l_2
    public final KvUtilityApi getUtilityApi() {
        return this.utilityApi;
    }

    @l_2
    public final KvVersionApi getVersionApi() {
        return this.versionApi;
    }
}
