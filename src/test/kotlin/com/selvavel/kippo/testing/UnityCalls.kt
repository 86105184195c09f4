package com.selvavel.kippo.testing

import com.selvavel.kippo.app.unity.UnityManager
import com.selvavel.kippo.app.unity.listeners.DateLandListener
import com.selvavel.kippo.domain.entities.unity.SpacePayload
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Collections

/**
 * What the app hands the Unity player (whose side isn't here: UnityManager's calls to it are empty),
 * for a test run with `@Config(shadows = [UnityCalls::class], instrumentedPackages = [UnityCalls.PACKAGE])`.
 */
@Implements(value = UnityManager::class, isInAndroidSdk = false)
class UnityCalls {
    @Implementation
    fun joinSpace(payload: SpacePayload, dateLandEventListener: DateLandListener?) {
        calls += "joinSpace" to payload
    }

    @Implementation
    fun setDeepLink(deepLinkUrl: String) {
        calls += "setDeepLink" to deepLinkUrl
    }

    @Implementation
    fun setWalletAddress(address: String) {
        calls += "setWalletAddress" to address
    }

    companion object {
        const val PACKAGE = "com.selvavel.kippo.app.unity"

        /** The calls in order: the method's name and what it was given. */
        val calls: MutableList<Pair<String, Any>> = Collections.synchronizedList(mutableListOf())
    }
}
