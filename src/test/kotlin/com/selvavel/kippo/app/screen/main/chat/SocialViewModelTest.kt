/*
 * Checks that the social view model's request count reports waiting friend requests, not friends.
 * The friends repository and the flags provider are JDK dynamic proxies, so no real implementation
 * runs. The repository answers only the two count queries and throws on any other method, which
 * makes an unexpected call fail the test.
 */
package com.selvavel.kippo.app.screen.main.chat

import android.app.Application
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import featureflags.FlagsProvider
import friends.FriendsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialViewModelTest {

    @Test
    fun theSocialBadgeCountsFriendRequestsNotFriends() {
        // two friends and one request waiting
        val friends = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FriendsRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeFriendCount" -> Flowable.just(2)
                "observeRequestCount" -> Flowable.just(1)
                else -> error("not called: ${method.name}")
            }
        } as FriendsRepository
        // Every call on this provider gets Single.just(true), whatever the method.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlagsProvider::class.java)) { _, _, _ -> Single.just(true) } as FlagsProvider
        val viewModel = SocialViewModel(
            KeyboardStateHolder(), MaintenanceErrorController(), RuntimeEnvironment.getApplication().resources, flags, friends,
        )
        // The friend count is 2 and the request count is 1, so a result of 1 shows the count comes
        // from observeRequestCount. blockingFirst waits for the first emission.
        assertEquals(1, viewModel.requestCountState.blockingFirst())
    }
}
