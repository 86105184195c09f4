package app.flags.repository

import com.selvavel.kippo.domain.entities.CurrentUser
import io.reactivex.Completable

/**
 * The user repository as UserGatewayImpl implements it: the repository's members, the ones it
 * names otherwise joined to them.
 */
interface UserGateway : UserRepository {
    fun registerFcmToken(token: String): Completable

    fun syncMessageToken(): Completable

    fun updateLocation(): Completable

    fun uploadCurrentUser(currentUser: CurrentUser): Completable

    fun updateUser(currentUser: CurrentUser): Completable = updateUser(currentUser, null)

    /** FCMService hands a new message token over this name. */
    override fun updateLocale(locale: String): Completable = registerFcmToken(locale)

    override fun saveCurrentUser(user: CurrentUser): Completable = uploadCurrentUser(user)

    /** The session's local data: the message token, the stored user, feed and friends. */
    override fun clearLocalData(): Completable = clearSession()

    /** The signed-in user and their settings, fetched again. */
    override fun refreshSettings(): Completable = pullCurrentUser(true)
}
