// Stand-ins for the login kit's error codes (package mi as the first commit names it), which no
// registry serves.
package mi

enum class LoginErrorCode { UNKNOWN_ERROR, AUTHORIZATION_FAILURE }

enum class AccessTokenErrorCode { UNKNOWN_ERROR, BUSY, NETWORK_ERROR, NO_REFRESH_TOKEN, REVOKED_SESSION }

enum class OAuthErrorDetail {
    UNKNOWN_ERROR, AUTHORIZATION_FAILURE, CUSTOM_TOKEN_FETCH_FAILURE;

    @JvmField var extras: String? = null
}
