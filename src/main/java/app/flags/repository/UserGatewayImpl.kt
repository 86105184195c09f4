/*
 * Keeps the signed-in user's profile in step across a remote user service, the local user, feed
 * and friend stores, the purchase manager, location and the push token store, all as RxJava
 * streams. Pulls and updates run remote calls on the io scheduler, zip the profile with its anime
 * card module, and end by saving the merged user locally. userIdFlow and currentUserFlow are
 * Singles built once from the local store and read by several methods, so updates compare the
 * incoming user with the stored one. Teardown goes through clearSession, which logout and
 * refreshUser both call, and logout also emits on userSubject. Several paths swallow errors:
 * retryWithUserId, getAnimeCard's default card, and the handler for too many FCM registrations.
 */
package app.flags.repository

import android.net.Uri
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.domain.entities.Gender
import com.selvavel.kippo.domain.entities.Preference
import com.selvavel.kippo.domain.entities.ReportType
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.UserRegistration
import com.selvavel.kippo.domain.entities.UserSettings
import com.selvavel.kippo.domain.entities.UserType
import com.selvavel.kippo.domain.errors.fcm.FCMTooManyRegistrationsException
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException
import com.jakewharton.rxrelay2.PublishRelay
import app.di.Optional
import ext.adapt
import ext.asSingle
import ext.firstAsSingle
import app.ext.replaceAt
import app.feed.FeedGateway
import app.feed.FeedRepository
import app.friends2.FriendStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import location.LocationGateway
import logging.logDebug
import logging.logError
import logging.logException
import logging.logInfo
import logging.logWarning
import app.session.TokenRepository
import app.purchases.PurchaseManager
import app.user.UserRepository
import app.user.UserService

internal class UserGatewayImpl(
    private val remoteUserDataStore: UserService,
    private val localUserDataStore: UserRepository,
    private val localFeedDataStore: FeedRepository,
    private val localFriendsDataStore: FriendStore,
    private val feedGateway: FeedGateway,
    private val locationGateway: LocationGateway,
    private val firebaseInstanceIdDataStore: TokenRepository,
    private val purchaseManager: PurchaseManager,
) : UserGateway {

    /**
     * Relay with no initial value; only logout pushes into it, so observers get one Unit per
     * logout run.
     */
    private val userSubject = PublishRelay.create<Unit>()

    override fun observeUserUpdates() = userSubject

    /**
     * The first value of userCount is used as the user id by retryWithUserId, retryWithIdCard and
     * blockUser.
     */
    private val userIdFlow: Single<Int> = localUserDataStore.userCount.firstAsSingle()
    /**
     * Stored user as it is before a change; the review and card checks diff against it, and
     * updateUserPreferences edits it.
     */
    private val currentUserFlow: Single<CurrentUser> = localUserDataStore.currentUser.firstAsSingle()

    /**
     * Profile and current card are fetched in parallel. With refresh the purchase manager logs in
     * with the profile id, otherwise the cached premium status is read. The card then goes into
     * the profile, and the result is saved locally.
     */
    override fun pullCurrentUser(refresh: Boolean): Completable {
        return Single.zip(
            remoteUserDataStore.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user ->
                    // Falls back to not subscribed when the check fails or takes longer than a second
                    (if (refresh) purchaseManager.logInUser(user.id) else purchaseManager.premiumStatus.asSingle())
                        .observeOn(Schedulers.io())
                        .timeout(1000, TimeUnit.MILLISECONDS, Single.just(false))
                        .onErrorReturn { false }
                        .map { user.copy(isPaidPremium = it) }
                },
            getAnimeCard(null).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        ) { u: CurrentUser, c: AnimeCard -> Pair(u, c) }
            .flatMap { (user, card) ->
                val cardSingle = if (refresh && user.hasAnimeCard() && card.isEmpty()) getAnimeCard(user.id) else Single.just(card)
                // cardSingle above fetches again by the profile's own id only when refresh is set,
                // the profile reports a card and the first fetch gave an empty one, as can happen
                // when getAnimeCard falls back to its default card.
                Single.zip(
                    Single.just(user),
                    cardSingle
                ) { currentUser: CurrentUser, c: AnimeCard -> attachAnimeCardToUser(currentUser, c) }
            }
            .flatMapCompletable { localUserDataStore.saveCurrentUser(it) }
    }

    // Requests a review when the photos changed, dating was just enabled or the user never applied for dating
    private fun fetchAnimeCardAndSave(user: CurrentUser): Single<Unit> {
        // Photos are compared as sets, so [a, b] against [b, a] is no change. justOptedIn is true
        // only for a false to true switch. The Single emits only after the removal call completes,
        // so updateUser's remote update waits for it.
        return currentUserFlow.flatMapCompletable { oldUser ->
            val photosChanged = user.photos.toSet() != oldUser.photos.toSet()
            val justOptedIn = user.isDating && !oldUser.isDating
            logInfo(
                "User has distinct photos: " + photosChanged + " or has just opted in for Dating: " + justOptedIn +
                    ". Checking if applicable for Needs review"
            )
            // needsReview must hold first. A user who needs review but has the same photos, was
            // already dating and has applied gets no call.
            if (user.needsReview() && (photosChanged || justOptedIn || !user.hasAppliedForDating())) {
                logInfo("User NEEDS review")
                remoteUserDataStore.removeAnimeFavorite(user.id.toLong())
            } else {
                logInfo("User DOES NOT NEED review")
                Completable.complete()
            }
        }.toSingleDefault(Unit)
    }

    private fun observeAnimeCardForUser(user: CurrentUser): Single<Optional<AnimeCard>> {
        // Only the first AnimeCard of each list counts. A new card that differs from the stored
        // one is fetched remotely. An unchanged card, or no card at all, is passed through without
        // a call.
        return currentUserFlow.flatMap { oldUser ->
            val cards = oldUser.cardModules
                .filterIsInstance<AnimeCard>()
            val card =
                user.cardModules
                    .filterIsInstance<AnimeCard>()
                    .firstOrNull()
            val changed = card != null && card != cards.firstOrNull()
            if (changed) {
                remoteUserDataStore
                    .getAnimeCard(user)
                    .map<Optional.Success<AnimeCard?>> { Optional.Success(it) }
            } else {
                Single.just(Optional.Success(card))
            }
        }.map<Optional<AnimeCard>> {
            // A null card becomes Empty, so updateUser keeps the server's modules untouched.
            if (it.value != null) Optional.Success(it.value!!) else Optional.Empty
        }
    }

    /**
     * The zip waits for both branches: the review check followed by the remote update, and the
     * card lookup. An error in either fails the Completable and nothing is saved.
     */
    override fun updateUser(currentUser: CurrentUser, value: Boolean?): Completable {
        return Single.zip(
            fetchAnimeCardAndSave(currentUser)
                .flatMap {
                    remoteUserDataStore.updateUser(currentUser, value)
                }
                .subscribeOn(Schedulers.io()),
            observeAnimeCardForUser(currentUser).subscribeOn(Schedulers.io())
        ) { user: CurrentUser, animeCard: Optional<AnimeCard> ->
            if (animeCard is Optional.Success) attachAnimeCardToUser(user, animeCard.value) else user
        }.flatMapCompletable(localUserDataStore::saveCurrentUser)
    }

    /**
     * Steps run in sequence and a failure stops the later ones. Because isDating is passed as
     * true, a registration whose gender or preference is null fails in updateUserPreferences after
     * the user is already saved.
     */
    override fun registerUser(userRegistration: UserRegistration): Completable {
        return remoteUserDataStore.registerUser(userRegistration)
            .flatMapCompletable { localUserDataStore.saveCurrentUser(it) }
            .andThen(updateUserPreferences(true, userRegistration.user.gender, userRegistration.user.preference))
            .andThen(syncMessageToken())
    }

    /**
     * Runs block once with the id. Errors from the id lookup or from block are logged and turned
     * into completion, so callers never see a failure.
     */
    private fun retryWithUserId(block: (userId: Long) -> Completable): Completable {
        return userIdFlow.flatMapCompletable {
            block(it.toLong())
        }.onErrorResumeNext {
            logError("Error with completable occurred: $it")
            Completable.complete()
        }
    }

    /**
     * Loads the user with the given id via findUser and the current user's id, fetches that user's
     * card, merges them and stores the result locally.
     */
    override fun blockUser(id: Int): Completable {
        return Single.zip(
            userIdFlow.flatMap { currentUserId -> remoteUserDataStore.findUser(id, currentUserId) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()),
            getAnimeCard(id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        ) { user: User, animeCard: AnimeCard -> attachAnimeCardToProfile(user, animeCard) }
            .flatMapCompletable { saveUserProfile(it) }
    }

    /**
     * Every AnimeCard entry is replaced at its own index and the other modules keep their order,
     * so [x, oldCard, y] becomes [x, card, y]. With no AnimeCard the list is unchanged. The loop
     * reads the original list while writing into the copy.
     */
    private fun attachAnimeCardToUser(user: CurrentUser, card: AnimeCard): CurrentUser {
        val cardModules = user.cardModules.toMutableList()
        user.cardModules.forEachIndexed { index, module ->
            if (module is AnimeCard) {
                cardModules.replaceAt(index, card)
            }
        }
        val completeUser = user.copy(cardModules = cardModules)
        logDebug("Complete User: $completeUser")
        return completeUser
    }

    /**
     * Same replacement for another user's profile; used by blockUser.
     */
    private fun attachAnimeCardToProfile(user: User, card: AnimeCard): User {
        val cardModules = user.cardModules.toMutableList()
        user.cardModules.forEachIndexed { index, module ->
            if (module is AnimeCard) {
                cardModules.replaceAt(index, card)
            }
        }
        val completeUser = user.copy(cardModules = cardModules)
        logDebug("Complete User: $completeUser")
        return completeUser
    }

    override fun updateCurrentUser(currentUser: CurrentUser): Completable {
        return localUserDataStore.saveCurrentUser(currentUser)
    }

    /**
     * Goes through the full updateUser path with its default value argument.
     */
    override fun uploadCurrentUser(currentUser: CurrentUser): Completable {
        return updateUser(currentUser)
    }

    /**
     * Only settings change. The user is read fresh from the store and sent through the full
     * updateUser path, including the review and card checks. The feed cached for the old settings
     * is dropped; the deck pulls the one for the new settings.
     */
    override fun updateSettings(userSettings: UserSettings, value: Boolean): Completable {
        // Only one stored user is taken. The feed is deleted only after the update completes, so a
        // failed update leaves the cached feed in place.
        return localUserDataStore.currentUser
            .firstOrError()
            .flatMapCompletable { it.copy(settings = userSettings).let {
                      updateUser(it,value) }

            }.andThen(localFeedDataStore.deleteAllUsers())
    }

    /**
     * The token is sent for the stored user's id. Failures go through handleFcmRegistrationError.
     */
    override fun registerFcmToken(token: String): Completable {
        return localUserDataStore.currentUser
            .firstAsSingle()
            .flatMapCompletable { user ->
                remoteUserDataStore.updateUserPassword(user.id, token)
            }
            .onErrorResumeNext { handleFcmRegistrationError(it) }
    }

    /**
     * The token session is cleared first; if that fails, the local stores are left as they are.
     * The three local clears then run together, and with delay-error one failure does not stop the
     * others. The error is reported after all finish.
     */
    override fun clearSession(): Completable {
        return firebaseInstanceIdDataStore.clearSession()
            .observeOn(Schedulers.io())
            .andThen(
                Completable.mergeArrayDelayError(
                    localUserDataStore.syncUsers(),
                    localFeedDataStore.clear(),
                    localFriendsDataStore.clear()
                )
            )
    }

    /**
     * Three parts run concurrently and the first error cancels the rest. The remote clear runs
     * only when clearData is true. defer builds clearSession at subscription time, and the relay
     * emits whatever clearData is.
     */
    override fun logout(clearData: Boolean): Completable {
        return Completable.mergeArray(
            Completable.fromAction {
                if (clearData) {
                    remoteUserDataStore.clearSession()
                }
            }.subscribeOn(Schedulers.io()),
            Completable.defer { clearSession() }.subscribeOn(Schedulers.io()),
            Completable.fromCallable {
                userSubject.accept(Unit)
            }.subscribeOn(Schedulers.io())
        )
    }

    override fun isUserBlocked(id: Int): Observable<Boolean> = remoteUserDataStore.isUserVerified(id)

    /**
     * Error handling is applied twice, inside registerFcmToken and here for fetchToken failures.
     * Only the too-many-registrations error is dropped.
     */
    override fun syncMessageToken(): Completable {
        return firebaseInstanceIdDataStore.fetchToken()
            .flatMapCompletable {
                logInfo("Updated Message Token on Backend")
                registerFcmToken(it)
            }
            .onErrorResumeNext { handleFcmRegistrationError(it) }
    }

    /**
     * Remote and local updates run in parallel. Because retryWithUserId swallows errors, a failure
     * in either is only logged.
     */
    override fun setNotificationsEnabled(enabled: Boolean): Completable {
        return retryWithUserId { id ->
            Completable.mergeArray(
                remoteUserDataStore.setAnimeFavorite(id, enabled).subscribeOn(Schedulers.io()),
                localUserDataStore.setNotificationsEnabled(enabled).subscribeOn(Schedulers.io())
            ).adapt()
        }
    }

    /**
     * The onErrorResumeNext sits after flatMapCompletable, so both location errors and remote
     * update errors are logged as warnings and completed.
     */
    override fun updateLocation(): Completable {
        return retryWithUserId { id ->
            locationGateway.currentLocation
                .flatMapCompletable { location ->
                    remoteUserDataStore.updateUserLocation(id, location)
                }
                .onErrorResumeNext {
                    logWarning("Location Error: $it")
                    Completable.complete()
                }
        }
    }

    /**
     * Dating mode needs both gender and preferences. Passing true with a null gender throws inside
     * flatMapCompletable, and that surfaces as an error of the returned Completable. Friends mode
     * keeps the stored gender and settings.
     */
    override fun updateUserPreferences(isDating: Boolean, gender: Gender?, preferences: Set<Preference>?): Completable {
        return currentUserFlow.flatMapCompletable { currentUser ->
            val user = if (isDating) {
                if (gender == null || preferences == null) {
                    throw IllegalArgumentException()
                }
                val settings = currentUser.settings.copy(preference = preferences)
                currentUser.copy(gender = gender, userType = UserType.DATING, settings = settings)
            } else {
                currentUser.copy(userType = UserType.FRIENDS)
            }
            updateUser(user)
        }
    }

    override fun observeCurrentUserOptional(): Flowable<Optional<CurrentUser>> {
        return localUserDataStore.observeCurrentUserOptional()
    }

    override fun observeUserById(id: Int): Flowable<User> = localUserDataStore.getUserById(id)

    override fun uploadImages(photos: List<Uri>): Single<List<String>> {
        return remoteUserDataStore.uploadImages(photos)
    }

    override fun saveUserProfile(user: User): Completable {
        return localUserDataStore.saveUser(user)
    }

    override fun observeDailyConsumables(): Flowable<DailyConsumables> {
        return localUserDataStore.dailyConsumables
    }

    override fun reportUser(id: Int, type: ReportType): Completable {
        return remoteUserDataStore.reportUser(id, type)
    }

    override fun updateUserStatus(id: Int, message: String): Completable {
        return remoteUserDataStore.sendMessage(id, message)
    }

    override fun observeAdditionalData(): Flowable<CurrentUserAdditionalData> {
        return localUserDataStore.getCurrentUserAdditionalData()
    }

    override fun requestEmailVerification(username: String): Completable {
        return remoteUserDataStore.requestPasswordReset(username)
    }

    override fun deleteAccount(): Completable {
        return localUserDataStore.clearCurrentUser()
    }

    /**
     * Three parts run in parallel with the stored id: removeAnime, purchase logout and
     * clearSession. Any error is logged and swallowed.
     */
    override fun refreshUser(): Completable {
        return retryWithUserId { id ->
            Completable.mergeArray(
                remoteUserDataStore.removeAnime(id).subscribeOn(Schedulers.io()),
                purchaseManager.logOut().subscribeOn(Schedulers.io()),
                Completable.defer { clearSession() }.subscribeOn(Schedulers.io())
            )
        }
    }

    override fun observeLoggedIn(): Flowable<Boolean> {
        return localUserDataStore.isSignedIn()
    }

    /**
     * With no stored user the stream never emits or ends, so subscribers wait instead of failing.
     * Other errors pass through.
     */
    override fun observeCurrentUser(): Flowable<CurrentUser> {
        return localUserDataStore.currentUser.onErrorResumeNext { error: Throwable ->
            when (error) {
                is NoUserInDatabaseException -> {
                    logWarning("Error: No session user stored in database")
                    Flowable.never<CurrentUser>()
                }
                else -> Flowable.error<CurrentUser>(error)
            }
        }
    }

    override fun getAuthToken(): Single<String> {
        return remoteUserDataStore.getAuthToken()
    }

    /**
     * Too-many-registrations is logged and treated as success; every other error is passed on.
     */
    private fun handleFcmRegistrationError(it: Throwable): Completable {
        return if (it is FCMTooManyRegistrationsException) {
            logException(it)
            Completable.complete()
        } else Completable.error(it)
    }

    /**
     * A null id resolves to the current user's id. Any error is replaced by a default AnimeCard,
     * so the zips in pullCurrentUser and blockUser are not failed by the card branch.
     */
    private fun getAnimeCard(id: Int?): Single<AnimeCard> {
        return (id?.let { remoteUserDataStore.getAnimeCardById(id.toLong()) }
            ?: retryWithIdCard(remoteUserDataStore::getAnimeCardById))
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is NoUserInDatabaseException -> logWarning("No current User to get Anime Card")
                    else -> logException(error)
                }
                Single.just(AnimeCard())
            }
    }

    /**
     * Unlike retryWithUserId, errors propagate here; getAnimeCard is the one that catches them.
     */
    private fun <T> retryWithIdCard(block: (userId: Long) -> Single<T>): Single<T> {
        return userIdFlow.flatMap { userId ->
            block(userId.toLong())
        }
    }
}
