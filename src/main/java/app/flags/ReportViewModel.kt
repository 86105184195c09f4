/*
 * Collects free-text report input and, when a user is selected, sends the sanitized text as a
 * status update for that user. Typed text goes through textSubject into currentText, whose latest
 * value both drives the validity flag and supplies the report body. A selection passes through
 * sanitizing and then updateUserStatus, and each success hands the userId to
 * reportSuccessConsumer. Both subscriptions are made in init and last until the view model is
 * cleared.
 */
package app.flags

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import app.validation.DefaultLevelRange1
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModel
import com.selvavel.kippo.domain.entities.ReportType
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ReportViewModel(loadingStateManager: KeyboardStateHolder,
                      maintenanceStateManager: MaintenanceErrorController,
                      resources: Resources,
                      private val reportTextSanitizer: DefaultLevelRange1,
                      private val userGateway: UserRepository,
                      private val chatsGateway: ChatRepository,
                      private val reportSuccessConsumer: Consumer<Int>,
                      private val reportClosedConsumer: Consumer<Unit>
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), FlagSource {

    private val textSubject: PublishRelay<String> = PublishRelay.create()
    private val selectionSubject = PublishRelay.create<Triple<Int, Int, Boolean>>()
    /**
     * Starts as an empty string, so the value!! read in the selection pipeline never finds null.
     */
    private val currentText = BehaviorRelay.createDefault<String>("")
    // true while the current text passes sanitization, false when it is rejected
    private val textValidity = currentText.switchMapSingle {
        text ->
        reportTextSanitizer.sanitize(text).map { true }.onErrorReturnItem(false)
    }

    init {
        // Edits reach currentText only through this subscription, so text typed after clearing is
        // ignored.
        textSubject.doOnNext { currentText.accept(it) }.handleErrorAndRetry().subscribe()
            .untilCleared()
        selectionSubject
                .observeOn(Schedulers.computation())
                .switchMapSingle {
                    selectionInfo -> reportTextSanitizer.sanitize(currentText.value!!)
                    .map { Data(selectionInfo.first, selectionInfo.second, it, selectionInfo.third) }
        }.switchMapSingle {
            reportData ->
            userGateway.updateUserStatus(reportData.userId, reportData.report)
                    .toSingleDefault(ReportChooserViewModel.ReportData(reportData.userId, ReportType.OTHER)).handleMaintenance()
        }
        .doOnNext { reportSuccessConsumer.accept(it.userId)}
        .handleErrorAndRetry()
        .takeUntilCancelled()
        .subscribe().untilCleared()

    }

    override fun observeFlag() = textValidity

    fun notifyClosed() {
        reportClosedConsumer.accept(Unit)
    }
    fun updateText(newText: String) = textSubject.accept(newText)

    fun emitSelection(userId: Int, matchId: Int, isDelete: Boolean) {
        selectionSubject.accept(Triple(userId, matchId, isDelete))
    }
    data class Data(val userId: Int, val matchId: Int, val report: String, val isDelete: Boolean)
}
