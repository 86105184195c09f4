/*
 * Singleton one-argument function that reads isSpaceFriendRequestEnabled from a FeatureFlags, used
 * by the repository's isSpaceFriendRequestEnabled getter to map the relayed flags.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.annotation.NonNull;

public final class SpaceFriendRequestEnabledMapper extends Lambda<Boolean> implements Function1<FeatureFlags, Boolean> {
    public static final SpaceFriendRequestEnabledMapper INSTANCE = new SpaceFriendRequestEnabledMapper();

    @Override
    public final Boolean invoke(@NonNull FeatureFlags featureFlags) {
        // A null argument throws here; the repository logs that error and then yields false to the
        // caller.
        Intrinsics.checkNotNullParameter(featureFlags, "it");
        return featureFlags.isSpaceFriendRequestEnabled();
    }

    public SpaceFriendRequestEnabledMapper() {
        super(1);
    }
}
