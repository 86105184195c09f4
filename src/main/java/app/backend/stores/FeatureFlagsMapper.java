/*
 * Converts the key-value FeatureFlags model into the domain FeatureFlags through one shared
 * singleton function. The first and third constructor arguments come from the two model getters.
 * The second is always Boolean.FALSE, whatever the input holds.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.FeatureFlags;
import com.selvavel.kippo.kv.model.KVFeatureFlags;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsMapper extends kotlin.jvm.internal.Lambda<FeatureFlags> implements Function1<KVFeatureFlags, FeatureFlags> {

    public static final FeatureFlagsMapper INSTANCE = new FeatureFlagsMapper();

    public FeatureFlagsMapper() {
        super(1);
    }

    @Override
    public final FeatureFlags invoke(@org.jetbrains.annotations.NotNull KVFeatureFlags it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeatureFlags(it.getKippoverseEnabled(), Boolean.FALSE, it.getKippoverseFriendRequestEnabled());
    }
}
