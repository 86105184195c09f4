package com.selvavel.kippo.app.screen.dialogs.report.chooser

import android.content.res.Resources
import app.common.KeyboardStateHolder as LoadingStateManager
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.domain.entities.ReportType
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.PublishRelay

class ReportChooserViewModel(
    loadingStateManager: LoadingStateManager,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val userGateway: UserRepository,
    private val reportSuccessConsumer: Consumer<ReportData>,
    private val reportClosedConsumer: Consumer<Unit>
) :
    BaseViewModel(loadingStateManager, maintenanceStateManager, resources) {

    fun submitReport(userId: Int, reportType: ReportType) {
        reportSubject.accept(ReportData(userId, reportType))
    }

    fun notifyReportClosed() {
        reportClosedConsumer.accept(Unit)
    }

    /**
     * Property initialisers and init blocks run in declaration order. This must stay above init,
     * or the chain there would read it before it is set.
     */
    private val reportSubject = PublishRelay.create<ReportData>()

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
    }
}
