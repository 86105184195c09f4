package local.user.store;

import cn.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import dn.Intrinsics;
import dn.Lambda;

import app.di.Optional;

import st.NotNull;

/**
 * True only for Success. Empty preferences mean signed out.
 */
public final class HasDataPredicate extends Lambda implements Function1 {
    public static final HasDataPredicate INSTANCE = new HasDataPredicate();

    public HasDataPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull Optional<CurrentUserAdditionalData> optional) {
        Intrinsics.checkNotNullParameter(optional, "it");
        return Boolean.valueOf(optional instanceof Optional.Success);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Optional) o);
    }
}
