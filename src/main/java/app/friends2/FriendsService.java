package app.friends2;

import com.selvavel.kippo.domain.entities.friends.Contact;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.domain.entities.friends.Username;

import util.Pair;

import io.reactivex.Completable;
import io.reactivex.k0_2;

import java.util.List;

import annotations.NonNull2;

/**
 * Remote friend calls. Each takes the user id as a long, while FriendStore takes an int for
 * getUser.
 */
public interface FriendsService {
	@NonNull2 k0_2<List<FriendPreview>> fetchFriends(long userId);
	@NonNull2 k0_2<List<FriendPreview>> fetchSuggestions(long userId);
	/**
	 * The first element of the pair holds previews and the second holds Contact values.
	 */
	@NonNull2 k0_2<Pair<List<FriendPreview>, List<Contact>>> matchContacts(long userId, @NonNull2 List<Contact> contacts);
	@NonNull2 k0_2<List<FriendPreview>> searchFriends(long userId, @NonNull2 String query);
	@NonNull2 k0_2<FriendPreview> fetchFriendPreview(long userId, @NonNull2 String background, long userIdentifiable);
	/**
	 * Takes both userId and a separate requesterId along with the username.
	 */
	@NonNull2 k0_2<FriendPreview> fetchFriendByUsername(long userId, @NonNull2 String background, long requesterId,
	                                                    @NonNull2 Username username);
	@NonNull2 Completable addFriend(long userId, @NonNull2 String background, @NonNull2 String fullName);
	@NonNull2 Completable removeFriend(long userId, long friendId);
	@NonNull2 Completable blockFriend(long userId, long friendId);
}
