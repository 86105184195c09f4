/*
 * Singleton one-argument function that reads isKippoverseEnabled from a FeatureFlags, used by the
 * repository's isKippoverseEnabled getter to map the relayed flags.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.annotation.NonNull;

public final class KippoverseEnabledMapper extends Lambda<Boolean> implements Function1<FeatureFlags, Boolean> {
    public static final KippoverseEnabledMapper INSTANCE = new KippoverseEnabledMapper();

    @Override
    public final Boolean invoke(@NonNull FeatureFlags featureFlags) {
        // A null argument throws here; the repository logs that error and turns it into false.
        Intrinsics.checkNotNullParameter(featureFlags, "it");
        return featureFlags.isKippoverseEnabled();
    }

    public KippoverseEnabledMapper() {
        super(1);
    }
}
