package app.report

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.chat2.ChatRepository
import app.screen.base.BaseViewModel
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Turns each emitted ReportData into one chat request and reports completion through
 * unmatchSuccessConsumer.
 */
class ReportViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val chatsGateway: ChatRepository,
    private val unmatchSuccessConsumer: Consumer<Unit>,
    private val reportClosedConsumer: Consumer<Unit>,
) : BaseViewModel(
        loadingStateManager,
        maintenanceStateManager,
        resources
    ) {
    private val reportDataSubject = PublishRelay.create<ReportData>()

    init {
        // Subscribed in init, so the relay has its observer before any emitReportData call.
        // switchMapSingle disposes a request still in flight when new data arrives, so only the
        // latest one reaches the consumer.
        reportDataSubject
            .observeOn(Schedulers.io())
            .switchMapSingle { data ->
                when {
                    // fromDm is checked first and overrides isMatchActive. Only when both are
                    // false is the user reported, and matchId then goes unused.
                    data.fromDm -> {
                        chatsGateway.updateMatchStatus(data.userId, data.matchId)
                            .toSingleDefault(Unit)
                            .handleMaintenance()
                    }
                    data.isMatchActive -> {
                        // The second argument is the kind of removal: 1 declines a DM, any other unmatches.
                        chatsGateway.markChatRead(data.userId, 0)
                            .toSingleDefault(Unit)
                            .handleMaintenance()
                    }
                    else -> {
                        chatsGateway.reportUser(data.userId)
                            .toSingleDefault(Unit)
                            .handleMaintenance()
                    }
                }
            }
            .doOnNext {
                // Receives the same Unit whichever branch ran.
                unmatchSuccessConsumer.accept(Unit)
            }
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe()
            .untilCleared()
    }

    fun emitReportData(userId: Int, matchId: Int, fromDm: Boolean, isMatchActive: Boolean) {
        reportDataSubject.accept(ReportData(userId, matchId, fromDm, isMatchActive))
    }

    fun notifyReportClosed() {
        reportClosedConsumer.accept(Unit)
    }

    data class ReportData(
        val userId: Int,
        val matchId: Int,
        val fromDm: Boolean,
        val isMatchActive: Boolean,
    )
}
