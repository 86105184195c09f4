/*
 * Turns the user being previewed into the ordered list of profile items that the screen shows.
 * Preview data enters `dataSubject` in one of three ways: directly through `postData` or
 * `postUser`, or as a user id on `indexSubject` that is then looked up. `observeUser` runs from
 * `init` and rebuilds the item list with `buildPreviewItems` on the io scheduler each time the
 * data changes. It publishes the result on `previewsSubject`, which `getUsers` exposes. Both
 * subscriptions are registered with `untilCleared`.
 */
package app.account.viewmodel

import android.content.res.Resources
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.ThisOrThatOptionsProvider
import app.common.toCardViewData
import app.common.toGameSummary
import app.common.userInfinityState
import app.flags.repository.UserRepository
import app.people.profile.ProfileItem
import app.people.profile.ProfileItem.CardWrapper
import app.people.profile.ProfileItem.Games
import app.people.profile.ProfileItem.Location
import app.people.profile.ProfileItem.Name
import app.people.profile.ProfileItem.Photos
import app.people.profile.ProfileItem.SpacePhotos
import app.screen.base.BaseViewModel
import com.selvavel.kippo.domain.entities.User
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

open class BasePreviewViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    val userGateway: UserRepository,
    private val cardModulesOptionsProvider: ThisOrThatOptionsProvider,
) : BaseViewModel(
    loadingStateManager,
    maintenanceStateManager,
    resources,
), AccountSource {
    /**
     * A `PublishRelay` does not replay, so a subscriber only gets item lists emitted after it
     * subscribes.
     */
    val previewsSubject = PublishRelay.create<List<ProfileItem>>()
    /**
     * Holds the latest requested user id, and each new id starts a lookup in `observeUser`.
     */
    val indexSubject = BehaviorRelay.create<Int>()
    @JvmField val dataSubject = BehaviorRelay.create<PreviewData>()

    private val previews: Observable<List<ProfileItem>> = previewsSubject

    private val data: Observable<PreviewData> = dataSubject

    /**
     * Exposes the relay only as an `Observable`, so readers can subscribe but cannot push values.
     */
    override fun getUsers(): Observable<List<ProfileItem>> = previews

    override fun getUserState(): Observable<PreviewData> = data

    init {
        observeUser()
    }

    /**
     * The layout depends on the variant: Default gives Photos, Name, Games, cards, Location, and
     * Spaces gives SpacePhotos, Games, cards. For example, a Default user with 2 games and 3 card
     * modules, one of which maps to null, yields 6 items: Photos, Name, Games, 2 `CardWrapper`s
     * and Location.
     */
    fun buildPreviewItems(previewData: PreviewData): List<ProfileItem> {
        // `PreviewData.None` has no user, so it yields an empty list.
        val user = previewData.user ?: return emptyList()
        val items = mutableListOf<ProfileItem>()
        val state = user.userInfinityState

        if (previewData is PreviewData.Spaces) {
            items.add(SpacePhotos(user.photos, state))
        }

        if (previewData is PreviewData.Default) {
            with(user) {
                items.add(Photos(photos, state))
                items.add(
                    Name(
                        username,
                        name,
                        age,
                        isPublicFigure,
                        state,
                        onlyFriends,
                        elmeTo,
                        incomingDm != null,
                    )
                )
            }
        }

        if (user.games.isNotEmpty()) {
            items.add(Games(user.name, user.games.map { it.toGameSummary() }, true))
        }

        items.addAll(
            user
                .cardModules
                .mapNotNull {
                    // A module whose `toCardViewData` returns null is dropped by `mapNotNull` and
                    // gets no card.
                    it.toCardViewData(cardModulesOptionsProvider)
                }
                .map { CardWrapper(it) }
        )

        if (previewData is PreviewData.Default) {
            items.add(Location(user.distance, user.address, false, user.address.country))
        }

        return items
    }

    /**
     * `init` already calls this, so every further call adds another pair of subscriptions. Because
     * of `switchMap`, a new id cancels the previous user's stream, so an earlier lookup cannot
     * overwrite the newer user.
     */
    fun observeUser() {
        // Rebuild the preview items whenever the previewed data changes
        getUserState()
            .observeOn(Schedulers.io())
            .map { buildPreviewItems(it) }
            .handleErrorAndRetry()
            .subscribe { previewsSubject.accept(it) }
            .untilCleared()

        // Load the user for each requested id and show it as the default preview
        indexSubject
            .switchMap { userGateway.observeUserById(it).toObservable() }
            .subscribe { dataSubject.accept(PreviewData.Default(it)) }
            .untilCleared()
    }

    /**
     * Publishes items directly and skips `buildPreviewItems`, so the next data change replaces
     * them.
     */
    fun postPreviews(previewItems: List<ProfileItem>) {
        previewsSubject.accept(previewItems)
    }

    fun postData(previewData: PreviewData) {
        dataSubject.accept(previewData)
    }

    /**
     * Open for subclasses, and it always wraps the user as `Default`, which keeps `showBottomNav`
     * at true.
     */
    open fun postUser(user: User) {
        dataSubject.accept(PreviewData.Default(user))
    }
}
