/*
 * Serves feature flags and a minimum version number through FlagsProvider. The constructor starts
 * one background load of the flags from RemoteConfigSource on the io scheduler and pushes the
 * result into a BehaviorRelay. Each boolean getter converts that relay to a Single, maps out one
 * flag with a singleton mapper, logs any error with a singleton handler and then yields false. The
 * minimum version comes straight from the data source's score threshold; errors are logged and,
 * unless they are gateway BackendApiExceptions, replaced by 1.0.
 */
package app.flags.repository;

import com.selvavel.kippo.domain.entities.FeatureFlags;

import app.keystore.RemoteConfigSource;

import app.ext.RxConversionsKt;

import app.viewmodel2.LambdaInvoker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import featureflags.FlagsProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;

import androidx.annotation.NonNull;

public final class RemoteFeatureFlagsRepository implements FlagsProvider {

    @NonNull
    public final RemoteConfigSource dataStore;
    /**
     * Holds the latest loaded FeatureFlags and replays it to each new subscriber, so a getter
     * called after the load still sees the flags. A relay never errors or completes.
     */
    @NonNull
    public final BehaviorRelay<FeatureFlags> flagsSubject;
    /**
     * Owns the load subscription until finalize disposes it.
     */
    @NonNull
    public final CompositeDisposable disposables;

    public RemoteFeatureFlagsRepository(@NonNull RemoteConfigSource remoteFlagsDataStore) {
        Intrinsics.checkNotNullParameter(remoteFlagsDataStore, "remoteFlagsDataStore");
        this.dataStore = remoteFlagsDataStore;
        // Starts empty: until the load succeeds or fails, the relay has no value to replay.
        BehaviorRelay<FeatureFlags> create = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.flagsSubject = create;
        this.disposables = new CompositeDisposable();
        // Load the flags once in the background and push them into the relay
        Single flags = remoteFlagsDataStore.getFeatureFlags().subscribeOn(Schedulers.io());
        // Wraps the relay so that each mapped flags value lands in flagsSubject through accept.
        Function1 flagsConsumer = new FlagsConsumerAdapter(this.flagsSubject);
        // The lambda calls a static helper and captures only flagsConsumer. The subscription
        // therefore holds no reference to this repository and does not keep it from being
        // finalized.
        // A failed load fills the relay with every flag off, the value the getters give on error.
        Disposable subscription = flags.map(value -> invokeFlagsConsumer(flagsConsumer, value)).subscribe(value -> { }, error -> create.accept(new FeatureFlags()));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Registering the subscription lets finalize cancel a load that is still running.
        trackSubscription(subscription);
    }

    /**
     * Passes the loaded value to the consumer through LambdaInvoker.invokeChecked and casts the
     * result to Unit. The empty success callback then ignores that Unit.
     */
    public static final Unit invokeFlagsConsumer(Function1 function1, Object obj) {
        return (Unit) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override
    @NonNull
    public Single<Float> getMinimumVersion() {
        // Shared stateless singletons, so each call builds a fresh chain without creating new
        // handlers.
        Function1 errorHandler = MinimumVersionErrorHandler.INSTANCE;
        Function1 fallback = MinimumVersionFallback.INSTANCE;
        // doOnError comes before onErrorResumeNext, so every failure is logged, gateway errors
        // included. Afterwards a gateway BackendApiException still reaches the caller, while any
        // other error becomes 1.0f.
        Single<Float> result = this.dataStore.getScoreThreshold()
                .doOnError(error -> consumeVersionError(errorHandler, error))
                .onErrorResumeNext(error -> applyVersionFallback(fallback, error));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    @Override
    @NonNull
    public Single<Boolean> isEventEnabled() {
        Function1 mapper = EventEnabledMapper.INSTANCE;
        Function1 errorHandler = EventEnabledErrorHandler.INSTANCE;
        // The error chain turns any failure from the conversion or the mapper into false after
        // logging. The other two getters differ only in their mapper and handler.
        Single<Boolean> result = RxConversionsKt.toSingle(this.flagsSubject)
                .map(value -> applyEventEnabledMapper(mapper, value))
                .doOnError(error -> consumeEventEnabledError(errorHandler, error))
                .onErrorReturnItem(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturnItem(...)");
        return result;
    }

    @Override
    @NonNull
    public Single<Boolean> isSpaceFriendRequestEnabled() {
        Function1 mapper = SpaceFriendRequestEnabledMapper.INSTANCE;
        Function1 errorHandler = SpaceFriendRequestEnabledErrorHandler.INSTANCE;
        // Same chain as isEventEnabled, reading isSpaceFriendRequestEnabled instead.
        Single<Boolean> result = RxConversionsKt.toSingle(this.flagsSubject)
                .map(value -> applySpaceFriendMapper(mapper, value))
                .doOnError(error -> consumeSpaceFriendError(errorHandler, error))
                .onErrorReturnItem(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturnItem(...)");
        return result;
    }

    @Override
    @NonNull
    public Single<Boolean> isKippoverseEnabled() {
        Function1 mapper = KippoverseEnabledMapper.INSTANCE;
        Function1 errorHandler = KippoverseEnabledErrorHandler.INSTANCE;
        // Same chain as isEventEnabled, reading isKippoverseEnabled instead.
        Single<Boolean> result = RxConversionsKt.toSingle(this.flagsSubject)
                .map(value -> applyKippoverseMapper(mapper, value))
                .doOnError(error -> consumeKippoverseError(errorHandler, error))
                .onErrorReturnItem(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturnItem(...)");
        return result;
    }

    /**
     * Returns its argument so that the add can be chained.
     */
    public final Disposable trackSubscription(Disposable disposable) {
        this.disposables.add(disposable);
        return disposable;
    }

    // Releases the flags subscription when the repository is collected
    @Override
    public final void finalize() {
        // Disposing cancels the background load if it has not finished yet.
        this.disposables.dispose();
    }

    /**
     * Rejects a null function, then passes the error to the handler, which only logs.
     */
    public static final void consumeVersionError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Forwards the error to the fallback through LambdaInvoker.invokeChecked and casts the
     * returned source.
     */
    public static final SingleSource applyVersionFallback(Function1 function1, Object obj) {
        return (SingleSource) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final void consumeEventEnabledError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Forwards the relayed flags to the mapper through LambdaInvoker.invokeChecked and casts the
     * result to Boolean.
     */
    public static final Boolean applyEventEnabledMapper(Function1 function1, Object obj) {
        return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final void consumeSpaceFriendError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final Boolean applySpaceFriendMapper(Function1 function1, Object obj) {
        return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    public static final void consumeKippoverseError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final Boolean applyKippoverseMapper(Function1 function1, Object obj) {
        return (Boolean) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

}
