/*
 * Loads the current user's photos into a slot list of at least four entries. On refresh it uploads
 * those URIs and saves the returned strings as the user's photos. The init block seeds
 * currentUserSubject and photosSubject from the first successful user value. The second pipeline
 * combines them with refreshSubject, so nothing uploads until refresh() runs. After each
 * successful update retrySubject emits, and getItems exposes that signal. Errors hide loading and
 * are swallowed, so later refreshes still run.
 */
package app.dating

import android.content.res.Resources
import android.net.Uri
import analytics.FeedViewModel
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.flags.repository.UserRepository
import app.screen.base.PhotoViewModel
import com.selvavel.kippo.domain.entities.CurrentUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

class AddPhotosViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    val fileHelper: FileHelper,
    val userGateway: UserRepository,
    val feedInteractor: FeedViewModel
) : PhotoViewModel(loadingStateManager, maintenanceStateManager, resources), ProfileItemsApi {

    /**
     * Emits once per completed profile update and is handed out through retryEvents and getItems.
     */
    private val retrySubject = PublishRelay.create<Unit>()
    private val refreshSubject = PublishRelay.create<Unit>()
    /**
     * BehaviorRelay replays the latest user to combineLatest, which copies it with the uploaded
     * photos.
     */
    private val currentUserSubject = BehaviorRelay.create<CurrentUser>()
    private val retryEvents: Observable<Unit> = retrySubject

    init {
        userGateway.observeCurrentUserOptional()
            .filter { it is Optional.Success }
            .firstOrError()
            .map { it.toNullable()!! }
            .map { currentUser ->
                currentUserSubject.accept(currentUser)
                // Example: one stored photo gives one parsed Uri followed by three Uri.EMPTY. Four
                // or more photos add no padding.
                val uris = mutableListOf<Uri>()
                    .apply {
                        addAll(currentUser.photos.map { Uri.parse(it) })
                        // pad with empty slots up to four photos
                        for (i in currentUser.photos.size until 4) {
                            add(Uri.EMPTY)
                        }
                    }
                photosSubject.accept(uris)
            }
            .subscribe()
            .untilCleared()

        // combineLatest waits for all three sources, then reruns the upload whenever any of them
        // emits again, including a new photosSubject list.
        Observable.combineLatest(
                currentUserSubject,
            photosSubject,
            refreshSubject,
            Function3 { currentUser: CurrentUser, photos: List<Uri>, _: Unit -> Pair(currentUser, photos) }
        )
            .doOnEach {
                showLoading(true)
            }
            .flatMapCompletable {
                // The whole list is uploaded, Uri.EMPTY padding included, and the returned strings
                // replace the user's photos.
                userGateway.uploadImages(it.second)
                    .doOnError { hideLoading() }
                    .map { images -> Pair<CurrentUser, List<String>>(it.first, images) }
                    .flatMapCompletable { pair ->
                        feedInteractor
                            .updateCurrentUser(pair.first.copy(photos = pair.second))
                            // signal once the profile update has completed
                            .andThen(Completable.fromAction {
                                retrySubject.accept(Unit)
                            })
                            .doOnError {
                                hideLoading()
                            }
                    }
                    .onErrorComplete()
            }
            .doOnError {
                // Inner failures are already completed by onErrorComplete, so this handles errors
                // from the combined sources only.
                hideLoading()
            }
            .subscribe()
            .untilCleared()
    }

    override fun getItems(): Observable<Unit> = retryEvents

    /**
     * refreshSubject replays nothing, so the first call here is what starts the first upload.
     */
    fun refresh() {
        refreshSubject.accept(Unit)
    }

    fun clearCache() {
        fileHelper.clearCache()
    }
}
