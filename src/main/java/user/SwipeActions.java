/*
 * Contract for recording a dislike or a like of a user, each as a Completable. Like also takes an
 * optional callback for the match case. DefaultImpls holds the default-argument helper that
 * forwards to like.
 */
package user;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SwipeActions {


    @NotNull
    Completable dislike(@NotNull User user);

    @NotNull
    Completable like(
            @NotNull User user,
            @Nullable Function1<? super User, ? extends Completable> onMatch
    );

    final class DefaultImpls {
        // Substitutes null for onMatch when bit 2 of mask marks it as omitted
        public static Completable like$default(SwipeActions actions, User user, Function1 onMatch, int mask, Object marker) {
            // A non-null marker means a super call, which this helper rejects instead of
            // forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: like");
            }
            return actions.like(user, (mask & 2) != 0 ? null : onMatch);
        }
    }
}
