/*
 * Turns a like response into the follow-up work. When the response reports a match, it returns the
 * Completable from the onMatch callback for the liked user; otherwise it returns an
 * already-completed Completable. SwipeRepositoryImpl.like creates it with the caller's callback
 * and the target user.
 */
package user;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.LikeResponse;
import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import org.jetbrains.annotations.NotNull;

public final class MatchFollowUp extends Lambda<CompletableSource> implements Function1<LikeResponse, CompletableSource> {
    public final Function1<User, Completable> $onMatch;
    public final User $user;

    public MatchFollowUp(Function1<? super User, ? extends Completable> function1, User user) {
        super(1);
        this.$onMatch = (Function1<User, Completable>) function1;
        this.$user = user;
    }

    @Override
    public final CompletableSource invoke(@NotNull LikeResponse it) {
        Completable result;
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-match needs no further work, so the chain finishes as soon as the like is
        // recorded.
        if (it.isMatch()) {
            Function1<User, Completable> callback = this.$onMatch;
            result = callback != null ? callback.invoke(this.$user) : null;
        } else {
            result = Completable.complete();
        }
        return result;
    }
}
