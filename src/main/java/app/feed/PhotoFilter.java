/*
 * Saves a list of users to the feed repository, keeping only users that have exactly four photos,
 * and returns the repository's Completable for that save. The refresh flag fixed at construction
 * is passed straight to saveUsers along with the filtered list.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;


import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nFeedGateway.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeedGateway.kt\ncom/covalent/kippo/domain/gateways/feed/FeedGateway$pullFeed$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,263:1\n766#2:264\n857#2,2:265\n*S KotlinDebug\n*F\n+ 1 FeedGateway.kt\ncom/covalent/kippo/domain/gateways/feed/FeedGateway$pullFeed$1$1\n*L\n247#1:264\n247#1:265,2\n*E\n")
public final class PhotoFilter extends Lambda implements Function1 {
    public final FeedGateway gateway;
    public final boolean refresh;

    public PhotoFilter(FeedGateway gateway, boolean refresh) {
        super(1);
        this.gateway = gateway;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final CompletableSource invoke(@androidx.annotation.NonNull List<User> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        FeedRepository feedRepository = this.gateway.feedRepository;
        List<User> filtered = new ArrayList<>();
        for (User user : users) {
            // The test is exactly four, not at least four: a user with 3 or 5 photos is dropped,
            // and an empty input saves an empty list.
            if (user.getPhotos().size() == 4) {
                filtered.add(user);
            }
        }
        return feedRepository.saveUsers(filtered, this.refresh);
    }
}
