/*
 * Declares the friends data contract: the observe methods expose Flowable streams of counts, ids
 * and FriendPreview lists, the search and contact-matching lookups return one Single result, and
 * the remaining actions return a Completable that only signals success or failure.
 */
package friends;

import com.selvavel.kippo.domain.entities.friends.Contact;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps all friend contacts and requests.
 */
public interface FriendsRepository {

    @NotNull
    Flowable<Integer> observeFriendCount();

    @NotNull
    Flowable<List<Integer>> observeFriendIds();

    @NotNull
    Flowable<Integer> observeRequestCount();

    /**
     * Resolves a list of Contact into a pair of lists, FriendPreview values first and Contact
     * values second.
     */
    @NotNull
    Single<Pair<List<FriendPreview>, List<Contact>>> loadFriendsFromContacts(@NotNull List<Contact> usernames);

    @NotNull
    Single<List<FriendPreview>> searchFriends(@NotNull String username);

    @NotNull
    Flowable<List<FriendPreview>> observeFriends();

    @NotNull
    Completable syncFriend(long friendId);

    @NotNull
    Flowable<List<FriendPreview>> observeRequests();

    @NotNull
    Completable syncRequest(long request);

    @NotNull
    Completable removeFriend(long friendId);

    @NotNull
    Completable clearRequests();

    @NotNull
    Completable blockUser(long friendId);

    @NotNull
    Flowable<List<FriendPreview>> observeSuggestions();

    @NotNull
    Completable clearFriends();

    @NotNull
    Completable inviteToRoom(@NotNull String username);
}
