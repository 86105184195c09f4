package app.friends2;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;

import io.reactivex.Completable;
import io.reactivex.k0_2;
import io.reactivex.l_2;

import java.util.List;

import annotations.NonNull2;

/**
 * Storage contract for friend previews; every write returns a Completable so callers learn when a
 * save, removal or clear has finished.
 */
public interface FriendStore {
	@NonNull2 l_2<List<FriendPreview>> getFriends();
	@NonNull2 l_2<Integer> getFriendCount();
	@NonNull2 l_2<Integer> getPendingCount();
	@NonNull2 l_2<List<FriendPreview>> getFavorites();
	@NonNull2 l_2<List<FriendPreview>> getRecent();
	@NonNull2 l_2<List<Integer>> getFriendIds();
	@NonNull2 k0_2<User> getUser(int userId);
	@NonNull2 Completable saveFriend(@NonNull2 FriendPreview user);
	@NonNull2 Completable saveFriends(@NonNull2 List<FriendPreview> others);
	@NonNull2 Completable removeFriends(@NonNull2 List<FriendPreview> items);
	/**
	 * Removes by id alone, while removeFriends needs the preview objects themselves.
	 */
	@NonNull2 Completable deleteFriend(int friendId);
	@NonNull2 Completable clear();
}
