/*
 * Declares a friend data store: reads come back as Flowable streams of friend previews, counts and
 * ids, a single user lookup returns a Single, and saves, deletes and clear return a Completable
 * that signals only completion or failure.
 */
package app.friends2;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;

import androidx.annotation.NonNull;

public interface FriendStore {
	@NonNull Flowable<List<FriendPreview>> getFriendList();
	@NonNull Flowable<Integer> getFriendCount();
	@NonNull Flowable<Integer> getIncomingRequestCount();
	@NonNull Flowable<List<FriendPreview>> getIncomingRequestList();
	@NonNull Flowable<List<FriendPreview>> getOutgoingRequestList();
	@NonNull Flowable<List<Integer>> getFriendIds();
	/**
	 * Ids here are int, while FriendsService takes long ids.
	 */
	@NonNull Single<User> getUser(int userId);
	@NonNull Completable saveFriend(@NonNull FriendPreview user);
	@NonNull Completable saveFriends(@NonNull List<FriendPreview> others);
	@NonNull Completable saveFriendRequests(@NonNull List<FriendPreview> items);
	@NonNull Completable deleteFriend(int friendId);
	@NonNull Completable clear();
}
