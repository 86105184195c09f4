/*
 * Function reference bound to one LocalUserDataStoreImpl that forwards each
 * CurrentUserAdditionalData to that store's getCurrentUserFromDB; getCurrentUser builds one per
 * call and uses it inside switchMap.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public final class CurrentUserFromDbFunction extends FunctionReferenceImpl implements Function1 {
    public CurrentUserFromDbFunction(Object obj) {
        // The bound store is kept as this.receiver, and the name and signature strings describe
        // the referenced method.
        super(1, obj, LocalUserDataStoreImpl.class, "getCurrentUserFromDB", "getCurrentUserFromDB(Lcom/selvavel/kippo/domain/entities/CurrentUserAdditionalData;)Lio/reactivex/Flowable;", 0);
    }

    @Override
    public Object invoke(Object currentUserAdditionalData) {
        // Untyped entry point reached through Function1; an argument of another type fails the
        // cast with ClassCastException.
        return invoke((CurrentUserAdditionalData) currentUserAdditionalData);
    }

    @NotNull
    public final Flowable<CurrentUser> invoke(@NotNull CurrentUserAdditionalData currentUserAdditionalData) {
        Intrinsics.checkNotNullParameter(currentUserAdditionalData, "p0");
        // This cast relies on the constructor having been given a LocalUserDataStoreImpl, as
        // getCurrentUser does.
        return ((LocalUserDataStoreImpl) this.receiver).getCurrentUserFromDB(currentUserAdditionalData);
    }
}
