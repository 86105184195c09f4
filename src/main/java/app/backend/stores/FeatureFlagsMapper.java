package app.backend.stores;

import cn.l_2;

import com.selvavel.kippo.domain.entities.FeatureFlags;
import com.selvavel.kippo.kv.model.KVFeatureFlags;

import dn.k0_2;

/**
 * Builds domain flags from the remote flags. The middle flag is always Boolean.FALSE, whatever the
 * remote data holds.
 */
public final class FeatureFlagsMapper extends dn.m0_2<FeatureFlags> implements l_2<KVFeatureFlags, FeatureFlags> {

    public static final FeatureFlagsMapper INSTANCE = new FeatureFlagsMapper();

    public FeatureFlagsMapper() {
        super(1);
    }

    @Override
    public final FeatureFlags invoke(@st.l_2 KVFeatureFlags it) {
        k0_2.p(it, "it");
        return new FeatureFlags(it.getKippoverseEnabled(), Boolean.FALSE, it.getKippoverseFriendRequestEnabled());
    }
}
