package featureflags

import io.reactivex.Single

/**
 * The backend's feature flags (RemoteFeatureFlagsRepository): the minimum app version the backend
 * still serves, and the switches for events, space friend requests and the Kippoverse.
 */
interface FlagsProvider {
    fun getMinimumVersion(): Single<Float>

    fun isEventEnabled(): Single<Boolean>

    fun isSpaceFriendRequestEnabled(): Single<Boolean>

    fun isKippoverseEnabled(): Single<Boolean>
}
