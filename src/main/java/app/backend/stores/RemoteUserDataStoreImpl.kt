/*
 * Implements the user-facing backend operations by turning domain objects into requests to several
 * KV APIs, a legacy account API, a flags API used for uploads, and Firebase auth and settings
 * helpers. Each method builds an RxJava Single, Completable or Observable, maps responses back to
 * domain types with the mapper extensions, and in several methods converts backend failures into
 * domain exceptions such as UserNotFoundException or UnavailableUsernameException. The class keeps
 * no state of its own beyond the injected collaborators. Profile updates pass through
 * insertAnimeProfiles before upload, and removeAnime relies on clearSession to sign the user out.
 */
package app.backend.stores

import android.net.Uri
import android.webkit.URLUtil

import app.api.mapper.toCurrentUser
import app.api.mapper.toEpochSeconds
import app.api.mapper.toKvFullSessionUserProfile
import app.api.mapper.toUserFromFullSession
import app.api.mapper.toUserReportType
import app.auth4.FirebaseAuthHelper
import app.auth4.UserSettingsRepository
import app.cards.toDomainAnimeCard
import app.cards.toKvFullAnimeList
import app.ext.applyDefaults
import app.ext.replaceAt
import app.flags.api.FeatureFlagsApi
import app.user.UserService

import com.selvavel.kippo.backend.api.main.models.UserReport
import com.selvavel.kippo.backend.entities.AnimeProfile
import com.selvavel.kippo.backend.entities.AnimeProfileCard
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.LatLong
import com.selvavel.kippo.domain.entities.ReportType
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.UserRegistration
import com.selvavel.kippo.domain.errors.general.BackendApiException
import com.selvavel.kippo.domain.errors.user.UserNotFoundException
import com.selvavel.kippo.domain.errors.validation.string.username.UnavailableUsernameException
import com.selvavel.kippo.kv.api.KVAnimeApi
import com.selvavel.kippo.kv.api.KVUserApi
import com.selvavel.kippo.kv.api.KVUserOnboardingApi
import com.selvavel.kippo.kv.api.KVUsernameApi
import com.selvavel.kippo.kv.api.KvUserVersionedApi
import com.selvavel.kippo.kv.model.KVFullSessionUserProfile
import com.selvavel.kippo.kv.model.KVLocation
import com.selvavel.kippo.kv.model.KVPaidPremiumAction
import com.selvavel.kippo.kv.model.KVPaidPremiumRequest
import com.selvavel.kippo.kv.model.KVRequestByUserId
import com.selvavel.kippo.kv.model.KVUpdateLocationRequest
import com.selvavel.kippo.kv.model.KVUserRegistrationRequest
import com.selvavel.kippo.kv.model.KVUserUsernameExistsResponse
import com.selvavel.kippo.kv.model.KVUserUsernameUpdateRequest

import app.logging.Logger2

import app.account.AccountApi as AuthProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.util.Locale

internal class RemoteUserDataStoreImpl(
    private val legacyApi: AuthProvider,
    private val onboardingApi: KVUserOnboardingApi,
    private val usernameApi: KVUsernameApi,
    private val sessionUserApi: KvUserVersionedApi,
    private val userApi: KVUserApi,
    private val animeApi: KVAnimeApi,
    private val s3Api: FeatureFlagsApi,
    private val firebaseAuthHelper: FirebaseAuthHelper,
    private val firebaseFirestoreHelper: UserSettingsRepository,
) : UserService {

    /**
     * Fetches the session profile. A response whose error field is set is thrown as
     * UserNotFoundException carrying that error, and this happens inside map so the error reaches
     * the handler below.
     */
    override fun getUserProfile(): Single<CurrentUser> {
        return sessionUserApi.getSessionUserProfile()
            .map {
                if (it.error != null) {
                    throw UserNotFoundException(it.error)
                }
                val user = it.toCurrentUser()
                Logger2.debug("Parsed Current User: $user")
                user
            }
            .onErrorResumeNext {
                // A BackendApiException with status 404 or 500 becomes a plain
                // UserNotFoundException, which drops the original exception. A 401, for example,
                // or any other exception type passes through unchanged.
                Single.error(
                    when (it) {
                        is BackendApiException -> when (it.statusCode) {
                            404 -> UserNotFoundException()
                            500 -> UserNotFoundException()
                            else -> it
                        }
                        else -> it
                    },
                )
            }
    }

    /**
     * Runs the profile upload and the Firebase notification writes together. A null
     * dmNotificationsOn is written as true.
     */
    override fun updateUser(user: CurrentUser, dmNotificationsOn: Boolean?): Single<CurrentUser> {
        val userUpSync =
            userApi.updateProfile(user.toKvFullSessionUserProfile().insertAnimeProfiles())
                .subscribeOn(Schedulers.io())

        val notificationUpSync = firebaseFirestoreHelper
            .setNotificationsOn(userId = user.id, on = user.settings.pushNotifications)
            .toSingleDefault(Unit)

        // flatMap writes the DM setting only after the push-notification setting succeeds. If the
        // first write fails, the DM write is skipped.
        val dmNotificationUpSync = notificationUpSync.flatMap { firebaseFirestoreHelper
            .setDmNotificationsOn(userId = user.id, on = dmNotificationsOn ?: true)
            .toSingleDefault(Unit) }

        // zip subscribes to both chains, and any failure in either one fails the result. The
        // returned user is built from the server's reply to updateProfile, not from the input
        // user.
        return Single.zip(userUpSync, dmNotificationUpSync) { pr, _ ->
            pr.toCurrentUser()
        }
            .applyDefaults()
            .observeOn(Schedulers.io())
    }

    /**
     * Only the first AnimeCard in cardModules is sent. On success that same card object is
     * returned. With no AnimeCard, an empty AnimeCard is returned and no request is made.
     */
    override fun getAnimeCard(user: CurrentUser): Single<AnimeCard> {
        val card = user.cardModules.firstOrNull { it is AnimeCard }

        return if (card is AnimeCard) {
            animeApi.updateFullAnimeList(card.toKvFullAnimeList(user.id)).ignoreElement()
                .toSingleDefault(card)
        } else {
            Single.just(AnimeCard())
        }
    }

    override fun uploadImages(photos: List<Uri>): Single<List<String>> {
        // concatMapEager runs uploads concurrently but emits the returned URLs in the order of
        // photos. An empty list yields an empty result.
        return Observable.fromIterable(photos)
            .concatMapEager { photo ->
                if (photo.isLocalUri) {
                    // Content and file URIs are uploaded: a PNG signed upload URL is requested
                    // first, then the file bytes are sent with it.
                    legacyApi.getSignedUploadUrl("png")
                        .subscribeOn(Schedulers.io())
                        .flatMapObservable { upSignedRequest ->
                            val imageBody = File(photo.path).readBytes()
                                .toRequestBody("image/png".toMediaType())
                            // A null signedRequest throws here and fails the whole list. The
                            // emitted value is the signed response's url, not the result of
                            // fetchFlags.
                            s3Api.fetchFlags(upSignedRequest.signedRequest!!, imageBody)
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable { Observable.just(upSignedRequest.url) }
                        }
                } else {
                    // Any other URI, for example one that is already an http URL, is returned as
                    // its string form without uploading.
                    Observable.just(photo.toString())
                }
            }
            .subscribeOn(Schedulers.io())
            .toList()
    }

    /**
     * Same error handling as getUserProfile, but loads another user's full profile after widening
     * the Int id to Long.
     */
    override fun findUser(userId: Int, distance: Int): Single<User> {
        return sessionUserApi.getFullUserProfile(userId = userId.toLong())
            .map {
                if (it.error != null) {
                    throw UserNotFoundException(it.error)
                }
                val user = it.toUserFromFullSession()
                Logger2.debug("Parsed Current User: $user")
                user
            }.onErrorResumeNext {
                Single.error(
                    when (it) {
                        is BackendApiException -> when (it.statusCode) {
                            404 -> UserNotFoundException()
                            500 -> UserNotFoundException()
                            else -> it
                        }
                        else -> it
                    },
                )
            }
    }

    /**
     * mergeArray subscribes to the delete and the sign-out concurrently. Sign-out can therefore
     * run even if the delete then fails, which makes the returned Completable error.
     */
    override fun removeAnime(userId: Long): Completable {
        return Completable.mergeArray(
            userApi.deleteUser(KVRequestByUserId(userId = userId)).ignoreElement(),
            Completable.fromCallable { clearSession() },
        )
    }

    /**
     * Sends the report with an empty text. Any error is logged and then swallowed, so the caller
     * always sees completion.
     */
    override fun reportUser(userId: Int, type: ReportType): Completable {
        return legacyApi.sendReport(
            UserReport(userId, type.toUserReportType(), ""),
        )
            .doOnError { errorThrown -> Logger2.exception(errorThrown) }
            .onErrorComplete()
    }

    /**
     * Same report call with reason other and the caller's text. Failures are likewise logged and
     * completed.
     */
    override fun sendMessage(userId: Int, reason: String): Completable {
        return legacyApi.sendReport(
            UserReport(userId, UserReport.ReportReason.other, reason),
        )
            .doOnError { errorThrown -> Logger2.exception(errorThrown) }
            .onErrorComplete()
    }

    /**
     * The gender enum name is lowercased with Locale.ROOT and its underscores become hyphens, so a
     * value named A_B is sent as "a-b". Coordinates are narrowed from Double to Float.
     */
    override fun registerUser(userRegistration: UserRegistration): Single<CurrentUser> {
        return onboardingApi.registerUser(
            KVUserRegistrationRequest(
                userRegistration.photos,
                userRegistration.user.birthdate.toEpochSeconds(),
                userRegistration.user.name,
                userRegistration.user.lastName,
                userRegistration.user.gender.toString().lowercase(Locale.ROOT).replace("_", "-"),
                KVLocation(
                    latitude = userRegistration.location.latitude.toFloat(),
                    longitude = userRegistration.location.longitude.toFloat(),
                ),
            ),
        ).map { it.toCurrentUser() }
    }

    /**
     * Coordinates are narrowed to Float. The response body is discarded and only success or
     * failure is reported.
     */
    override fun updateUserLocation(userId: Long, latLong: LatLong): Completable {
        return userApi.updateLocation(
            KVUpdateLocationRequest(
                userId = userId,
                location = KVLocation(
                    latitude = latLong.latitude.toFloat(),
                    longitude = latLong.longitude.toFloat(),
                ),
            ),
        )
            .ignoreElement()
    }

    override fun getAnimeCardById(userId: Long): Single<AnimeCard> {
        return animeApi.getFullAnimeList(userId).map { it.toDomainAnimeCard() }
    }

    /**
     * true sends a GRANT action and false sends REVOKE to the premium-status endpoint.
     */
    override fun setAnimeFavorite(userId: Long, shouldSet: Boolean): Completable {
        return userApi.updatePremiumStatus(
            KVPaidPremiumRequest(
                userId = userId,
                action = if (shouldSet) KVPaidPremiumAction.GRANT else KVPaidPremiumAction.REVOKE,
            ),
        )
            .ignoreElement()
    }

    /**
     * A non-empty error field in the response is only logged. Request failures are logged and
     * turned into completion, so this Completable never errors.
     */
    override fun removeAnimeFavorite(userId: Long): Completable {
        return userApi.setUserToNeedsReview(KVRequestByUserId(userId = userId))
            .map {
                if (it.error.orEmpty().isNotEmpty()) {
                    Logger2.error("Error setNeedsReview: ${it.error}")
                }
            }
            .ignoreElement()
            .onErrorResumeNext {
                Logger2.error("Error setting needsReview: $it")
                Completable.complete()
            }
    }

    override fun getAuthToken(): Single<String> = firebaseAuthHelper.getIdToken()
    /**
     * Delegates to the DM-notification observer stream for this user id.
     */
    override fun isUserVerified(userId: Int): Observable<Boolean> {
        return firebaseFirestoreHelper.observeDmNotifications(userId)
    }

    /**
     * Delegates to setMessageToken, storing the given token for the user id.
     */
    override fun updateUserPassword(userId: Int, token: String): Completable {
        return firebaseFirestoreHelper.setMessageToken(userId, token)
    }

    /**
     * An existing username fails immediately with UnavailableUsernameException, and no update is
     * sent.
     */
    override fun requestPasswordReset(username: String): Completable {
        return usernameApi.usernameExists(username)
            .flatMapCompletable { resp: KVUserUsernameExistsResponse ->
                if (resp.exists) return@flatMapCompletable Completable.error(
                    UnavailableUsernameException(),
                )
                else {
                    // A response error field or a server-side BackendApiException both map to
                    // UnavailableUsernameException. That exception, and any other error, is passed
                    // through unchanged by the handler.
                    usernameApi.updateUsername(KVUserUsernameUpdateRequest(username))
                        .flatMapCompletable {
                            if (it.error != null) {
                                return@flatMapCompletable Completable.error(
                                    UnavailableUsernameException(),
                                )
                            }
                            Completable.complete()
                        }
                        .onErrorResumeNext {
                            if (it is BackendApiException && it.isServerError) {
                                Completable.error(UnavailableUsernameException())
                            } else {
                                Completable.error(it)
                            }
                        }
                }
            }
    }

    /**
     * Also called from removeAnime through fromCallable.
     */
    override fun clearSession() = firebaseAuthHelper.signOut()


    // region: Private Methods - Insert missing `animeProfiles`.
    private fun KVFullSessionUserProfile.insertAnimeProfiles(): KVFullSessionUserProfile {
        // Builds a mutable copy so that entries can be replaced while the original list is
        // iterated.
        val modules = profile?.cardModules?.modules?.toMutableList()

        // Null modules and modules of other types stay at their positions.
        profile?.cardModules?.modules?.forEachIndexed { index, cardModule ->
            if (cardModule?.cardType == CardType.ANIME && modules != null) {
                // Each ANIME module is replaced at the same index by an AnimeProfile with a
                // default AnimeProfileCard. For example, [X, ANIME, Y] becomes [X,
                // AnimeProfile(AnimeProfileCard()), Y].
                modules.replaceAt(index = index, newItem = AnimeProfile(AnimeProfileCard()))
            }
        }

        // A null profile or null cardModules stays null. If cardModules exists but its modules
        // list is null, the copy gets an empty list.
        return copy(
            profile = profile?.copy(
                cardModules = profile.cardModules?.copy(modules?.toList() ?: emptyList()),
            ),
        )
    }
    // endregion: Private Methods - Insert missing animeProfile.

    private val Uri.isLocalUri: Boolean
        get() {
            val path = toString()
            // Counts as local only when the string is a valid URL with a content or file scheme.
            // http(s) URLs and malformed strings are treated as non-local.
            return URLUtil.isValidUrl(path) && (URLUtil.isContentUrl(path) || URLUtil.isFileUrl(path))
        }
}
