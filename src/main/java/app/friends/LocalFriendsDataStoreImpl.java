/*
 * Caches friends, incoming requests and pending requests in one friend DAO of AppDatabase and
 * tells them apart by an int type code taken from a FriendPreview.FriendType ordinal. Reads ask
 * the DAO for rows of one code and pass each emitted list through the matching mapper singleton to
 * get FriendPreview lists. Bulk saves first call deleteByTypeExcept for their code with the ids of
 * the new list, then upsert the new list only after that delete completes. Single saves only
 * upsert. Writes are built with Completable.fromAction, so nothing touches the database until a
 * caller subscribes.
 */
package app.friends;

import app.database.BaseDao;
import app.friends2.FriendStore;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.MappersKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import app.viewmodel2.LambdaInvoker;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of [FriendStore] backed by [AppDatabase].
 */
public final class LocalFriendsDataStoreImpl implements FriendStore {
    /**
     * Code for accepted friends, used by the friend list, the count, the id list and
     * removeFriends.
     */
    public final int friendType;

    @androidx.annotation.NonNull
    public final AppDatabase database;
    /**
     * Code for outgoing requests. Only getOutgoingRequestList reads it, and no method here deletes
     * by it.
     */
    public final int pendingType;
    /**
     * Code for incoming requests, used by getIncomingRequestList, getIncomingRequestCount and
     * removeRequests.
     */
    public final int requestType;

    public LocalFriendsDataStoreImpl(@androidx.annotation.NonNull AppDatabase appDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
        // The codes are enum ordinals read once. Reordering the FriendType constants changes these
        // numbers, and rows cached earlier would then be read under a different code.
        this.requestType = FriendPreview.FriendType.REQUEST.ordinal();
        this.friendType = FriendPreview.FriendType.FRIEND.ordinal();
        this.pendingType = FriendPreview.FriendType.PENDING.ordinal();
    }

    @Override
    @androidx.annotation.NonNull
    public Completable saveFriends(@androidx.annotation.NonNull List<FriendPreview> friends) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friends, "friends");
        // The ids are narrowed to int to match the Integer id list the DAO's delete takes.
        List<Integer> friendIds = new java.util.ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(friends, 10));
        for (FriendPreview friendPreview : friends) {
            friendIds.add(Integer.valueOf((int) friendPreview.getId()));
        }
        // andThen subscribes to the upsert only after the delete completes, so the delete cannot
        // act on rows written by this save. If the delete fails, the upsert never runs.
        Completable andThen = removeFriends(friendIds).andThen(Completable.fromAction(() -> storeFriends(this, friends)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
        return andThen;
    }

    @Override
    @androidx.annotation.NonNull
    public Flowable<List<FriendPreview>> getOutgoingRequestList() {
        final Function1 mapper = OutgoingRequestMapper.INSTANCE;
        // Each list the DAO emits for the pending code goes through OutgoingRequestMapper, and an
        // empty list maps to an empty list.
        Flowable map = this.database.friendDao().observeByType(this.pendingType).map(given -> mapOutgoingRequests(mapper, given));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @androidx.annotation.NonNull
    public Completable saveFriend(@androidx.annotation.NonNull FriendPreview friend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friend, "friend");
        // Upserts this one entry only. Unlike the bulk saves, it deletes nothing.
        Completable fromAction = Completable.fromAction(() -> storeFriend(this, friend));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    public final Completable removeFriends(List<Integer> friendsToRemove) {
        // Only friend-code rows are affected, so a friend sync leaves request and pending rows
        // alone.
        return this.database.friendDao().deleteByTypeExcept(this.friendType, friendsToRemove);
    }

    public final Completable removeRequests(List<Integer> friendRequestsToRemove) {
        // Only request-code rows are affected, so a request sync leaves friend and pending rows
        // alone.
        return this.database.friendDao().deleteByTypeExcept(this.requestType, friendRequestsToRemove);
    }

    public static final List mapFriendList(Function1 function1, Object obj) {
        // All three map helpers have this shape: the mapper and list go to
        // LambdaInvoker.invokeChecked, and the result is cast to List.
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override
    @androidx.annotation.NonNull
    public Flowable<List<FriendPreview>> getIncomingRequestList() {
        final Function1 mapper = IncomingRequestMapper.INSTANCE;
        Flowable map = this.database.friendDao().observeByType(this.requestType).map(given -> mapIncomingRequests(mapper, given));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final List mapIncomingRequests(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override
    @androidx.annotation.NonNull
    public Completable saveFriendRequests(@androidx.annotation.NonNull List<FriendPreview> friendRequests) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friendRequests, "friendRequests");
        List<Integer> friendRequestsToRemove = new java.util.ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(friendRequests, 10));
        for (FriendPreview friendPreview : friendRequests) {
            friendRequestsToRemove.add(Integer.valueOf((int) friendPreview.getId()));
        }
        // The same delete-then-upsert order as saveFriends, applied to the request code.
        Completable andThen = removeRequests(friendRequestsToRemove).andThen(Completable.fromAction(() -> storeFriendRequests(this, friendRequests)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
        return andThen;
    }

    public static final List mapOutgoingRequests(Function1 function1, Object obj) {
        return (List) LambdaInvoker.invokeChecked(function1, "$tmp0", obj, "p0", obj);
    }

    @Override
    @androidx.annotation.NonNull
    public Flowable<List<FriendPreview>> getFriendList() {
        final Function1 mapper = FriendListMapper.INSTANCE;
        Flowable map = this.database.friendDao().observeByType(this.friendType).map(given -> mapFriendList(mapper, given));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final void storeFriend(LocalFriendsDataStoreImpl dataStore, FriendPreview friend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friend, "$friend");
        // No type code is passed here. The stored row's type comes only from what toCachedFriend
        // builds from the preview.
        dataStore.database.friendDao().upsert(MappersKt.toCachedFriend(friend));
    }

    public static final void storeFriendRequests(LocalFriendsDataStoreImpl dataStore, List friendRequests) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friendRequests, "$friendRequests");
        BaseDao dao = dataStore.database.friendDao();
        java.util.Collection arrayList = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(friendRequests, 10));
        Iterator it = friendRequests.iterator();
        while (it.hasNext()) {
            arrayList.add(MappersKt.toCachedFriend((FriendPreview) it.next()));
        }
        // All converted rows are written with one upsertAll call rather than one upsert each.
        dao.upsertAll((List) arrayList);
    }

    public static void storeFriendsAction(LocalFriendsDataStoreImpl localFriendsDataStoreImpl, List friends) {
        storeFriends(localFriendsDataStoreImpl, friends);
    }

    public static void storeFriendRequestsAction(LocalFriendsDataStoreImpl localFriendsDataStoreImpl, List friendRequests) {
        storeFriendRequests(localFriendsDataStoreImpl, friendRequests);
    }

    public static void storeFriendAction(LocalFriendsDataStoreImpl localFriendsDataStoreImpl, FriendPreview friend) {
        storeFriend(localFriendsDataStoreImpl, friend);
    }

    public static final void storeFriends(LocalFriendsDataStoreImpl dataStore, List friends) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friends, "$friends");
        BaseDao dao = dataStore.database.friendDao();
        java.util.Collection arrayList = new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(friends, 10));
        Iterator it = friends.iterator();
        while (it.hasNext()) {
            arrayList.add(MappersKt.toCachedFriend((FriendPreview) it.next()));
        }
        // As with requests, the type of each row comes from toCachedFriend and not from
        // friendType, even though the delete before it used friendType.
        dao.upsertAll((List) arrayList);
    }

    public static List invokeFriendListMapper(Function1 function1, Object obj) {
        return mapFriendList(function1, obj);
    }

    public static List invokeIncomingRequestMapper(Function1 function1, Object obj) {
        return mapIncomingRequests(function1, obj);
    }

    public static List invokeOutgoingRequestMapper(Function1 function1, Object obj) {
        return mapOutgoingRequests(function1, obj);
    }

    @Override
    public io.reactivex.Single<User> getUser(int userId) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Unsure if needed");
    }

    @Override
    public Flowable<Integer> getIncomingRequestCount() {
        // Counts use the same type codes as the lists, so a count and its list always refer to the
        // same kind of row.
        return this.database.friendDao().countByType(this.requestType);
    }

    @Override
    public Flowable<Integer> getFriendCount() {
        return this.database.friendDao().countByType(this.friendType);
    }

    @Override
    public Flowable<List<Integer>> getFriendIds() {
        // Returns only the ids of friend-code rows, emitted as a list by the DAO.
        return this.database.friendDao().observeUserIdsByType(this.friendType);
    }

    @Override
    public io.reactivex.Completable clear() {
        return this.database.friendDao().deleteAll();
    }

    @Override
    public io.reactivex.Completable deleteFriend(int idToDelete) {
        // Delegates with the given id alone; no type code is passed.
        return this.database.friendDao().deleteByUser(idToDelete);
    }
}
