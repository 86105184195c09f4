/*
 * Declares friend operations that each take a long userId first: lookups, suggestions and searches
 * return a Single of one or a list of FriendPreview, while add, remove and block return a
 * Completable carrying only success or failure.
 */
package app.friends2;

import com.selvavel.kippo.domain.entities.friends.Contact;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.domain.entities.friends.Username;

import kotlin.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import androidx.annotation.NonNull;

public interface FriendsService {
	@NonNull Single<List<FriendPreview>> fetchFriends(long userId);
	@NonNull Single<List<FriendPreview>> fetchSuggestions(long userId);
	/**
	 * The single result pairs a FriendPreview list with a Contact list.
	 */
	@NonNull Single<Pair<List<FriendPreview>, List<Contact>>> matchContacts(long userId, @NonNull List<Contact> contacts);
	@NonNull Single<List<FriendPreview>> searchFriends(long userId, @NonNull String query);
	@NonNull Single<FriendPreview> fetchFriendPreview(long userId, @NonNull String background, long userIdentifiable);
	/**
	 * Unlike fetchFriendPreview, this also takes a requesterId and looks up by Username instead of
	 * a long id.
	 */
	@NonNull Single<FriendPreview> fetchFriendByUsername(long userId, @NonNull String background, long requesterId,
	                                                    @NonNull Username username);
	@NonNull Completable addFriend(long userId, @NonNull String background, @NonNull String fullName);
	@NonNull Completable removeFriend(long userId, long friendId);
	@NonNull Completable blockFriend(long userId, long friendId);
}
