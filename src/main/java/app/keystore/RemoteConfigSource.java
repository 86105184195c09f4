package app.keystore;

import com.selvavel.kippo.domain.entities.FeatureFlags;

import io.reactivex.Single;

/**
 * Source of feature flags and the score threshold.
 */
public interface RemoteConfigSource {

    /**
     * A [Single] that emits the [FeatureFlags].
     */
    @androidx.annotation.NonNull
    Single<FeatureFlags> getFeatureFlags();

    /**
     * A [Single] that emits the score threshold.
     */
    @androidx.annotation.NonNull
    Single<Float> getScoreThreshold();
}
