package app.auth.interceptors;

import app.auth4.FirebaseAuthHelper;

import dn.k0_2;

import hr.d0_2;
import hr.f0_2;
import hr.w_2;

import java.io.IOException;

import st.l_2;

/**
 * OkHttp interceptor that adds the Firebase ID token to outgoing requests.
 */
public final class FirebaseAuthInterceptor
        implements w_2 {
    public final @l_2 FirebaseAuthHelper authHelper;

    public FirebaseAuthInterceptor(@l_2 FirebaseAuthHelper firebaseAuthHelper) {
        k0_2.p(firebaseAuthHelper, "firebaseAuthHelper");
        super();
        this.authHelper = firebaseAuthHelper;
    }

    public final d0_2 withAuthorization(String token, d0_2 request) {
        boolean isEmpty;
        // Null and empty tokens are treated alike, so no blank Authorization header is ever added.
        if (token != null && token.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        d0_2 result;
        if (!isEmpty) {
            d0_2.a_2 builder = new d0_2.a_2(request);
            result = builder.n("Authorization", token).b();
        } else {
            result = request;
        }

        return result;
    }

    public final String getIdToken() {
        return (String) authHelper.getIdToken().j();
    }

    @Override
    public @l_2 f0_2 a(@l_2 w_2.a_2 chain) throws IOException {
        k0_2.p(chain, "chain");
        d0_2 req = chain.X();
        // A caller-set Authorization header wins and is passed on unchanged.
        if (req.i("Authorization") != null) {
            return chain.c(req);
        } else {
            String idToken = this.getIdToken();

            d0_2 auth;
            // Without a token the request still goes out, just unauthenticated, rather than
            // failing.
            if (idToken == null) {
                auth = req;
            } else {
                auth = this.withAuthorization(idToken, req);
            }

            return chain.c(auth);
        }
    }
}
