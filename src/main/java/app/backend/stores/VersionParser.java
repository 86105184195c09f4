/*
 * Turns a version model into a Float by parsing its android string with Float.parseFloat. For
 * example "3.1" gives 3.1f, while a value such as "3.1.2" throws NumberFormatException to the
 * caller.
 */
package app.backend.stores;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.kv.model.KVAppVersion;

import kotlin.jvm.internal.Intrinsics;

public final class VersionParser extends kotlin.jvm.internal.Lambda<Float> implements Function1<KVAppVersion, Float> {

    public static final VersionParser VERSION_PARSER = new VersionParser();

    public VersionParser() {
        super(1);
    }

    @Override
    public final Float invoke(@org.jetbrains.annotations.NotNull KVAppVersion it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Float.valueOf(Float.parseFloat(it.getAndroid()));
    }
}
