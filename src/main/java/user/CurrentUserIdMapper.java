/*
 * Adapts a Long-taking action so it can be applied to a CurrentUser: invoking it reads the user's
 * id, widens it to long and returns the Completable the action produces. SwipeRepositoryImpl
 * builds one per withCurrentUserId call and applies it inside flatMapCompletable.
 */
package user;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import org.jetbrains.annotations.NotNull;

public final class CurrentUserIdMapper extends Lambda<CompletableSource> implements Function1<CurrentUser, CompletableSource> {
    public final Function1<Long, Completable> action;

    public CurrentUserIdMapper(Function1<? super Long, ? extends Completable> function1) {
        super(1);
        this.action = (Function1<Long, Completable>) function1;
    }

    @Override
    public final CompletableSource invoke(@NotNull CurrentUser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return action.invoke((long) it.getId());
    }
}
