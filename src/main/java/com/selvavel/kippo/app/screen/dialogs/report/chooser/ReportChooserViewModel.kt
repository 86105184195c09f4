package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.content.res.Resources
import app.common.KeyboardStateHolder as LoadingStateManager
import app.common.MaintenanceErrorController
import app.chat2.ChatRepository
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.domain.entities.ReportType
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.PublishRelay

class ReportChooserViewModel(
    loadingStateManager: LoadingStateManager,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val userGateway: UserRepository,
    private val reportSuccessConsumer: Consumer<ReportData>,
    private val reportClosedConsumer: Consumer<Unit>,
    private val chatsGateway: ChatRepository,
) :
    BaseViewModel(loadingStateManager, maintenanceStateManager, resources) {

    fun submitReport(userId: Int, reportType: ReportType) {
        reportSubject.accept(ReportData(userId, reportType))
    }

    /** Blocks the person without a report: the backend ends what is between the two (an unmatch). */
    fun blockUser(userId: Int) {
        blockSubject.accept(userId)
    }

    /** The id of each person blocked, once the backend has them blocked. */
    val blockedState: Observable<Int> get() = blockedRelay

    fun notifyReportClosed() {
        reportClosedConsumer.accept(Unit)
    }

    /**
     * Property initialisers and init blocks run in declaration order. This must stay above init,
     * or the chain there would read it before it is set.
     */
    private val reportSubject = PublishRelay.create<ReportData>()
    private val blockSubject = PublishRelay.create<Int>()
    private val blockedRelay = PublishRelay.create<Int>()

    data class ReportData(
        val userId: Int,
        val type: ReportType
    )

    init {
        // Each submitted report is sent to the user gateway; successes are passed on to reportSuccessConsumer
        reportSubject
            .observeOn(Schedulers.io())
            .switchMapSingle { (userId, type) ->
                userGateway.reportUser(userId, type)
                    .toSingleDefault(ReportData(userId, type))
                    .handleMaintenance()
            }
            .doOnNext { reportSuccessConsumer.accept(it) }
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe()
            .untilCleared()

        // The second argument of markChatRead is the kind of removal: 1 declines a DM, any other unmatches.
        blockSubject
            .observeOn(Schedulers.io())
            .switchMapSingle { userId ->
                chatsGateway.markChatRead(userId, 0)
                    .toSingleDefault(userId)
                    .handleMaintenance()
            }
            .doOnNext { blockedRelay.accept(it) }
            .handleErrorAndRetry()
            .takeUntilCancelled()
            .subscribe()
            .untilCleared()
    }
}
