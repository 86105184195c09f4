/*
 * Turns a CurrentUser into the Completable that a wrapped function builds from the user's id.
 * invoke rejects a null user, converts the id to long and delegates to the mapping.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class CurrentUserIdMapper extends Lambda<CompletableSource> implements Function1<CurrentUser, CompletableSource> {
    public final Function1<Long, Completable> mapping;

    public CurrentUserIdMapper(Function1<? super Long, ? extends Completable> mapping) {
        super(1);
        this.mapping = (Function1<Long, Completable>) mapping;
    }

    @Override
    public final CompletableSource invoke(@androidx.annotation.NonNull CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(currentUser, "it");
        // The id is converted to long before boxing, to match the mapping's Long parameter.
        return this.mapping.invoke((long) currentUser.getId());
    }
}
