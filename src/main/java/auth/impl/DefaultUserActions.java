/*
 * Gives one user's multi-factor operations. Enroll and unenroll go to the FirebaseAuth instance of
 * the user's app, found by name through k5. getSession first fetches the user's ID token and then
 * continues in ProviderTokenContinuation. The enrolled-factor list is read straight from the
 * user's stored multi-factor data.
 */
package auth.impl;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import auth.model.MultiFactor;
import com.google.firebase.auth.MultiFactorAssertion;
import auth.model.MultiFactorInfo;
import auth.model.MultiFactorSession;

import java.util.List;

public final class DefaultUserActions extends MultiFactor {
    public final DefaultFirebaseUser user;

    public DefaultUserActions(DefaultFirebaseUser firebaseUser) {
        Preconditions.checkNotNull(firebaseUser);
        this.user = firebaseUser;
    }

    @Override
    public final Task<Void> enroll(MultiFactorAssertion multiFactorAssertion, @Nullable String string) {
        Preconditions.checkNotNull(multiFactorAssertion);
        // k5 resolves the app by the user's stored name, so enrollment runs against the same app
        // the user belongs to.
        return FirebaseAuth.getInstance(this.user.k5()).Z(this.user, multiFactorAssertion, string);
    }

    @Override
    public final Task<MultiFactorSession> getSession() {
        // Passing false fetches the ID token without forcing a refresh, and the continuation turns
        // that token into a session.
        return this.user.getIdToken(false).continueWithTask(new ProviderTokenContinuation(this));
    }

    @Override
    public final Task<Void> unenroll(String string) {
        // Empty or null ids are rejected before any call is made.
        Preconditions.checkNotEmpty(string);
        return FirebaseAuth.getInstance(this.user.k5()).W(this.user, string);
    }

    @Override
    public final List<MultiFactorInfo> getEnrolledFactors() {
        // Never null, because the user returns an empty list when it holds no factors.
        return this.user.getMultiFactorInfos();
    }

    @Override
    public final Task<Void> unenroll(MultiFactorInfo multiFactorInfo) {
        Preconditions.checkNotNull(multiFactorInfo);
        // Delegates to the string form, so the factor's uid must also be non-empty.
        return this.unenroll(multiFactorInfo.getUid());
    }

    public static DefaultFirebaseUser getUser(DefaultUserActions userActions) {
        return userActions.user;
    }
}
