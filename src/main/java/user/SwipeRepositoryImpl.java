/*
 * Implements swipe actions by pairing the locally stored current user with remote like and dislike
 * calls. The constructor builds one currentUser Single. withCurrentUserId maps the user's id into
 * a remote Completable and routes errors through BackendErrorHandler, so only gateway errors fail
 * the result. Like also unwraps the Optional response and hands any LikeResponse to MatchFollowUp.
 * The apply helpers invoke a Function1 through LambdaInvoker and cast the result to the source
 * type needed.
 */
package user;

import app.di.Optional;
import likes.LikeDislikeService;
import app.user.UserRepository;
import app.viewmodel2.LambdaInvoker;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeRepositoryImpl implements SwipeActions {

    @NotNull
    public final Single<CurrentUser> currentUser;

    @NotNull
    public final LikeDislikeService remoteSwipes;

    public SwipeRepositoryImpl(
            @NotNull UserRepository localUserDataStore,
            @NotNull LikeDislikeService remoteSwipesDataStore
    ) {

        Intrinsics.checkNotNullParameter(localUserDataStore, "localUserDataStore");
        Intrinsics.checkNotNullParameter(remoteSwipesDataStore, "remoteSwipesDataStore");

        this.remoteSwipes = remoteSwipesDataStore;
        // Takes only the first emitted current user, subscribing on the io scheduler. An empty
        // source fails with NoSuchElementException, which the fallback passes on unchanged.
        Single<CurrentUser> source = localUserDataStore.getCurrentUser().subscribeOn(Schedulers.io()).firstOrError();
        Function1<Throwable, SingleSource<? extends CurrentUser>> fallback = NoUserFallback.INSTANCE;
        // A missing local user makes currentUser never emit, so swipes wait instead of erroring.
        this.currentUser = source.onErrorResumeNext(value -> applySingle(fallback, value));
    }

    public final Completable withCurrentUserId(Function1<? super Long, ? extends Completable> action) {
        Function1 idMapper = new CurrentUserIdMapper(action);
        Completable completable = this.currentUser.flatMapCompletable(value -> applyMaybe(idMapper, value));

        Function1<Throwable, CompletableSource> errorHandler = BackendErrorHandler.INSTANCE;
        // Errors from both the user lookup and the remote action reach BackendErrorHandler. For
        // example, a failure that is not a gateway BackendApiException is logged and the swipe
        // completes normally.
        Completable result = completable.onErrorResumeNext(value -> applyCompletable(errorHandler, value));

        Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
        return result;
    }

    /**
     * Each delegate method forwards unchanged to the matching apply helper.
     */
    public static SingleSource delegateSingle(Function1 fn, Object value) {
        return applySingle(fn, value);
    }

    public static CompletableSource delegateCompletable(Function1 fn, Object value) {
        return applyCompletable(fn, value);
    }

    public static CompletableSource delegateMaybe(Function1 fn, Object value) {
        return applyMaybe(fn, value);
    }


    @Override
    @NotNull
    public Completable dislike(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The current user's id is passed first and the disliked user's id second, the same order
        // like uses.
        return this.withCurrentUserId(userId -> remoteSwipes.createDislike(userId, user.getId()));
    }

    @Override
    @NotNull
    public Completable like(
            @NotNull User user,
            @Nullable Function1<? super User, ? extends Completable> onMatch
    ) {
        Intrinsics.checkNotNullParameter(user, "user");
        return this.withCurrentUserId(userId -> {
            Single source =
                    remoteSwipes.createLike(userId, user.getId()).subscribeOn(Schedulers.io());
            Function1 matchFollowUp = new MatchFollowUp(onMatch, user);
            Completable completable =
                    source.flatMapCompletable(value -> {
                        // An empty Optional carries no LikeResponse, so the like completes without
                        // any match check.
                        Object match = ((Optional) value).toNullable();
                        return match == null ? Completable.complete() : applyCompletable(matchFollowUp, match);
                    });
            Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
            return completable;
        });
    }

    // ---- bridge helpers for lambdas ----
    public static final CompletableSource applyMaybe(Function1 fn, Object value) {
        // Hands fn and value to LambdaInvoker and casts the result; a result that is not a
        // CompletableSource fails with ClassCastException.
        return (CompletableSource) LambdaInvoker.invoke(fn, "$tmp0", value, "p0", value);
    }

    public static final CompletableSource applyCompletable(Function1 fn, Object value) {
        return (CompletableSource) LambdaInvoker.invoke(fn, "$tmp0", value, "p0", value);
    }

    public static final SingleSource applySingle(Function1 fn, Object value) {
        // Same delegation as applyCompletable, cast to SingleSource for the constructor's
        // fallback.
        return (SingleSource) LambdaInvoker.invoke(fn, "$tmp0", value, "p0", value);
    }


}
