// Stand-in for the app's own backend, for tests and local runs: the sign-in service's ID tokens,
// shared in-process between the sign-in stand-ins and the backend stand-in.
package backend

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of the ID tokens that the sign-in stand-ins (Firebase Auth phone/credential sign-in,
 * Google sign-in) hand to the app, and that [BackendServer] accepts.
 *
 * Contract:
 * - The sign-in stand-in calls [issue] with the signed-in user's stable `uid` (and the phone number
 *   or e-mail it signed in with) each time the app asks for an ID token, and gives the returned
 *   string to the app unchanged.
 * - The app sends that string as the raw `Authorization` header (no prefix; "Bearer " is also
 *   accepted) on `GET <base>/token-api/kv-token/kippo` and on the account API. The backend calls
 *   [verify]; an unknown, expired or revoked token gets 401.
 * - The token exchange turns a verified identity into the app's access token. The same `uid` always
 *   maps to the same backend account, so a user who signs in again (or restarts) keeps their data.
 * - [revoke] ends every token of a uid (sign-out, account deletion).
 */
object IdTokens {
    class Identity(val uid: String, val phone: String?, val email: String?, val expiresAt: Instant)

    /** Clock used for token expiry; tests may replace it. */
    @Volatile
    var clock: Clock = Clock.systemUTC()

    private val issued = ConcurrentHashMap<String, Identity>()

    fun issue(
        uid: String,
        phone: String? = null,
        email: String? = null,
        lifetime: Duration = Duration.ofHours(1),
    ): String {
        val token = "idt." + UUID.randomUUID().toString().replace("-", "")
        issued[token] = Identity(uid, phone, email, clock.instant().plus(lifetime))
        return token
    }

    fun verify(token: String?): Identity? {
        val identity = issued[token?.removePrefix("Bearer ")?.trim() ?: return null] ?: return null
        return identity.takeIf { clock.instant().isBefore(it.expiresAt) }
    }

    fun revoke(uid: String) {
        issued.values.removeIf { it.uid == uid }
    }
}
