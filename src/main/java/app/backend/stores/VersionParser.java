package app.backend.stores;

import cn.l_2;

import com.selvavel.kippo.kv.model.KVAppVersion;

import dn.k0_2;

/**
 * Turns the Android version string into a Float. A value like "1.2.3" is not a valid float and
 * throws NumberFormatException.
 */
public final class VersionParser extends dn.m0_2<Float> implements l_2<KVAppVersion, Float> {

    public static final VersionParser VERSION_PARSER = new VersionParser();

    public VersionParser() {
        super(1);
    }

    @Override
    public final Float invoke(@st.l_2 KVAppVersion it) {
        k0_2.p(it, "it");
        return Float.valueOf(Float.parseFloat(it.getAndroid()));
    }
}
