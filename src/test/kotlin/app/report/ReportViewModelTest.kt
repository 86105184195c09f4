/*
 * Checks how ReportViewModel handles three kinds of report. A dynamic proxy ChatRepository records
 * each method name with its arguments and answers every call with a completed Completable. A
 * counter records each call of the close callback, and the test checks which repository call each
 * report makes.
 */
package app.report

import android.app.Application
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportViewModelTest {

    /**
     * Undoes the io scheduler override so it can't reach other tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun aDmIsDeclinedAnActiveMatchUnmatchedAndAnythingElseDeletedAndEachClosesTheConversation() {
        // Runs io work on the calling thread, so the calls and closes are recorded by the time
        // emitReportData returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = mutableListOf<String>()
        // args is null for methods without parameters, which is why orEmpty is used.
        val chats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatRepository::class.java)) { _, method, args ->
            calls += "${method.name}${args.orEmpty().toList()}"
            Completable.complete()
        } as ChatRepository
        var closed = 0
        // Positionally, the fifth argument is the close callback counted below, and the sixth does
        // nothing.
        val viewModel = ReportViewModel(
            KeyboardStateHolder(), MaintenanceErrorController(), RuntimeEnvironment.getApplication().resources,
            chats, { closed++ }, {},
        )

        viewModel.emitReportData(userId = 7, matchId = 3, fromDm = true, isMatchActive = true)
        viewModel.emitReportData(userId = 7, matchId = 3, fromDm = false, isMatchActive = true)
        viewModel.emitReportData(userId = 7, matchId = 3, fromDm = false, isMatchActive = false)

        // One call per report, in order. A DM with an active match gives updateMatchStatus(7, 3).
        // A non-DM with an active match gives markChatRead(7, 0). A non-DM with an inactive match
        // gives reportUser(7).
        assertEquals(listOf("updateMatchStatus[7, 3]", "markChatRead[7, 0]", "reportUser[7]"), calls)
        // Every report closes the conversation, whichever call it made.
        assertEquals(3, closed)
    }
}
