/*
 * Maps a CurrentUserAdditionalData to its integer id as a shared, stateless Kotlin function
 * object, which getUserCount applies to each item of the additional-data stream.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdditionalDataIdMapper extends Lambda<Integer> implements Function1<CurrentUserAdditionalData, Integer> {
    public static final AdditionalDataIdMapper INSTANCE = new AdditionalDataIdMapper();

    public AdditionalDataIdMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull CurrentUserAdditionalData currentUserAdditionalData) {
        Intrinsics.checkNotNullParameter(currentUserAdditionalData, "it");
        // The id is boxed because the Function1 result type is Integer.
        return Integer.valueOf(currentUserAdditionalData.getId());
    }
}
