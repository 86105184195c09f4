package signin

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** The app's Google sign-in: an ID token for the backend, and the e-mail address. */
object GoogleAuthConfig {
    /** The client the ID token is issued for (the app's backend). */
    const val SERVER_CLIENT_ID = "kippo-backend"

    val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(SERVER_CLIENT_ID)
        .requestEmail()
        .build()
}
