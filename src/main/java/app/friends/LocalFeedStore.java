/*
 * Keeps a local database cache of feed users and turns it back into domain Feed objects. saveUsers
 * maps domain users into row collections and hands them to appDatabase.replaceUsers in one call.
 * It then records the save time in preferencesStore, which getLastSyncTime reads back. observeFeed
 * combines the stream of user-flag rows with the stream of games, indexed by id through
 * GameIndexer, and rebuilds the Feed through FeedAssembler on every change of either. The
 * remaining methods wrap single DAO calls or counts of unviewed users; the writes built here with
 * Completable.fromAction run only when subscribed.
 */
package app.friends;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.Feed;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import app.database.entity.FeedUserEntity;
import app.database.entity.FeedUserFull;
import app.database.entity.GameEntity;
import app.database.entity.UserFull;
import app.database.entity.UserGameCrossRefEntity;

import app.feed.FeedRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.viewmodel2.LambdaInvoker;
import stores.PreferencesStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLocalFeedDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalFeedDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalFeedDataStoreImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,103:1\n1855#2,2:104\n*S KotlinDebug\n*F\n+ 1 LocalFeedDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalFeedDataStoreImpl\n*L\n62#1:104,2\n*E\n"})
public final class LocalFeedStore implements FeedRepository {

    // Supplies the DAOs used for reads and deletes, and replaceUsers, which takes a whole save as
    // one call.
    @NotNull
    public final AppDatabase appDatabase;

    // Works in both directions: toCardEntities when saving users, and toCardModules when
    // assembling the feed.
    @NotNull
    public final CardModulesParser cardModulesParser;

    // Holds the time of the last successful save; resetLastSync writes it and getLastSyncTime
    // reads it.
    @NotNull
    public final PreferencesStore preferencesStore;

    // Builds one Feed from a snapshot of user rows and a game-id index, reaching cardModulesParser
    // through the enclosing store. Example: rows A (unviewed), B (viewed) and C (unviewed) give
    // the user list [A, C], B as the second Feed argument and A as the third.
    @SourceDebugExtension({"SMAP\nLocalFeedDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalFeedDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalFeedDataStoreImpl$getUsers$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,103:1\n766#2:104\n857#2,2:105\n1549#2:107\n1620#2,3:108\n1549#2:111\n1620#2,2:112\n1603#2,9:114\n1855#2:123\n1856#2:125\n1612#2:126\n1622#2:127\n288#2,2:128\n1603#2,9:130\n1855#2:139\n1856#2:141\n1612#2:142\n1#3:124\n1#3:140\n*S KotlinDebug\n*F\n+ 1 LocalFeedDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalFeedDataStoreImpl$getUsers$1\n*L\n32#1:104\n32#1:105,2\n33#1:107\n33#1:108,3\n34#1:111\n34#1:112,2\n35#1:114,9\n35#1:123\n35#1:125\n35#1:126\n34#1:127\n39#1:128,2\n47#1:130,9\n47#1:139\n47#1:141\n47#1:142\n35#1:124\n47#1:140\n*E\n"})
    final class FeedAssembler extends Lambda<Feed> implements Function2<List<FeedUserFull>, Map<String, GameEntity>, Feed> {
        public FeedAssembler() {
            super(2);
        }

        @Override
        @NotNull
        public final Feed invoke(@NotNull List<FeedUserFull> list, @NotNull Map<String, GameEntity> map) {
            Object obj;
            Intrinsics.checkNotNullParameter(list, "users");
            Intrinsics.checkNotNullParameter(map, "games");
            Iterable<FeedUserFull> iterable = list;
            Collection arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                FeedUserFull feedUserFull = (FeedUserFull) obj2;
                Boolean isViewed = feedUserFull.isViewed;
                // A null isViewed fails the whole assembly with an exception rather than counting
                // as unviewed.
                Intrinsics.checkNotNull(isViewed);
                if (!isViewed.booleanValue()) {
                    arrayList.add(obj2);
                }
            }
            Iterable<FeedUserFull> iterable2 = (List) arrayList;
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (FeedUserFull feedUserFull2 : iterable2) {
                arrayList2.add(new UserFull(feedUserFull2.user, feedUserFull2.photos, feedUserFull2.gameRefs, feedUserFull2.cardModules));
            }
            Iterable<UserFull> iterable3 = (List) arrayList2;
            LocalFeedStore localFeedStore = LocalFeedStore.this;
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (UserFull userFull : iterable3) {
                Iterable<UserGameCrossRefEntity> gameRefs = userFull.gameRefs;
                Collection arrayList4 = new ArrayList();
                // Each ref is resolved through the index. A ref whose game is not in the current
                // map is dropped, so a user can end up with fewer games than refs, for example
                // when the latest games snapshot lacks that game.
                for (UserGameCrossRefEntity gameRef : gameRefs) {
                    GameEntity gameEntity = map.get(gameRef.gameId);
                    if (gameEntity != null) {
                        arrayList4.add(gameEntity);
                    }
                }
                arrayList3.add(MappersKt.toDomainUser(userFull, (List) arrayList4, localFeedStore.cardModulesParser.toCardModules(userFull.cardModules)));
            }
            // Scans the original list, not the filtered one, for the first viewed row and stops
            // there. isViewed is therefore only checked up to that row, and obj stays null when no
            // row is viewed.
            Iterator<FeedUserFull> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                Boolean isViewed2 = ((FeedUserFull) obj).isViewed;
                Intrinsics.checkNotNull(isViewed2);
                if (isViewed2.booleanValue()) {
                    break;
                }
            }
            FeedUserFull feedUserFull3 = (FeedUserFull) obj;
            User user = null;
            if (feedUserFull3 != null) {
                LocalFeedStore localFeedStore2 = LocalFeedStore.this;
                UserFull userFull2 = new UserFull(feedUserFull3.user, feedUserFull3.photos, feedUserFull3.gameRefs, feedUserFull3.cardModules);
                Iterable<UserGameCrossRefEntity> gameRefs2 = userFull2.gameRefs;
                Collection arrayList5 = new ArrayList();
                for (UserGameCrossRefEntity gameRef2 : gameRefs2) {
                    GameEntity gameEntity2 = map.get(gameRef2.gameId);
                    if (gameEntity2 != null) {
                        arrayList5.add(gameEntity2);
                    }
                }
                user = MappersKt.toDomainUser(userFull2, (List) arrayList5, localFeedStore2.cardModulesParser.toCardModules(userFull2.cardModules));
            }
            // The third argument is the first unviewed user, or null when there is none. An empty
            // users list gives an empty list and two nulls.
            return new Feed((List) arrayList3, user, (User) CollectionsKt.firstOrNull(arrayList3));
        }
    }

    public LocalFeedStore(@NotNull AppDatabase appDatabase2, @NotNull CardModulesParser cardModulesParser2, @NotNull PreferencesStore preferencesStore2) {
        Intrinsics.checkNotNullParameter(appDatabase2, "appDatabase");
        Intrinsics.checkNotNullParameter(cardModulesParser2, "cardModulesParser");
        Intrinsics.checkNotNullParameter(preferencesStore2, "preferencesStore");
        this.appDatabase = appDatabase2;
        this.cardModulesParser = cardModulesParser2;
        this.preferencesStore = preferencesStore2;
    }

    // Adapter through which combineLatest calls the FeedAssembler; the result is cast to Feed.
    public static final Feed getUsers$lambda$1(Function2 function2, Object obj, Object obj2) {
        return (Feed) function2.invoke(obj, obj2);
    }

    public static final Map getUsers$lambda$4(Function1 function1, Object obj) {
        return (Map) LambdaInvoker.invoke(function1, "$tmp0", obj, "p0", obj);
    }

    public static final Boolean hasUsers$lambda$6(Function1 function1, Object obj) {
        return (Boolean) LambdaInvoker.invoke(function1, "$tmp0", obj, "p0", obj);
    }

    // Body of the saveUsers action; it runs again each time the returned Completable is
    // subscribed.
    public static final void insert$lambda$0(List list, LocalFeedStore localFeedStore, boolean z) {
        Intrinsics.checkNotNullParameter(list, "$users");
        Intrinsics.checkNotNullParameter(localFeedStore, "this$0");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Games go into a LinkedHashSet, so a game returned for several users is passed once (by
        // equals/hashCode) in first-seen order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Iterable<User> iterable = list;
        // Photos, card entities and game refs are each built with the owning user's id.
        for (User user : iterable) {
            arrayList.add(MappersKt.toCachedUser(user));
            arrayList2.addAll(MappersKt.toCachedPhotos(user.getPhotos(), user.getId()));
            linkedHashSet.addAll(MappersKt.toCachedGames(user.getGames()));
            arrayList3.addAll(localFeedStore.cardModulesParser.toCardEntities(user.getCardModules(), user.getId()));
            arrayList4.addAll(MappersKt.toCachedGameRefs(user.getGames(), user.getId()));
        }
        // Everything goes to the database in one replaceUsers call, with the argument order
        // differing from the build order. An empty users list still makes the call, with empty
        // collections.
        localFeedStore.appDatabase.replaceUsers(arrayList, arrayList3, CollectionsKt.toList(linkedHashSet), arrayList2, arrayList4, z);
    }

    public static final void setUserFlag$lambda$5(LocalFeedStore localFeedStore, User user) {
        Intrinsics.checkNotNullParameter(localFeedStore, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        // Upserts a FeedUserEntity built from 0, the user's id and true.
        localFeedStore.appDatabase.userFlagDao().upsert(new FeedUserEntity(0, user.getId(), true));
    }

    @Override
    @NotNull
    public Completable clear() {
        return this.appDatabase.userFlagDao().deleteViewed();
    }

    @Override
    @NotNull
    public Completable deleteAllUsers() {
        return this.appDatabase.userFlagDao().deleteAll();
    }

    @Override
    @NotNull
    public Completable deleteById(int i) {
        // Unlike the two deletes above, this goes through userDao and takes an integer user id.
        return this.appDatabase.userDao().deleteById(i);
    }

    @Override
    @NotNull
    public LocalDateTime getLastSyncTime() {
        // Falls back to LocalDateTime.MIN when no save was ever recorded, so any comparison
        // against a real time finds the cache older.
        LocalDateTime lastLocalFeedInsert = this.preferencesStore.getLastLocalFeedInsert();
        if (lastLocalFeedInsert == null) {
            lastLocalFeedInsert = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(lastLocalFeedInsert, "MIN");
        }
        return lastLocalFeedInsert;
    }

    @Override
    @NotNull
    public Flowable<Feed> observeFeed() {
        Flowable observeUsers = this.appDatabase.userFlagDao().observeAllWithUser();
        Flowable observeGames = this.appDatabase.gameDao().observeAll();
        Function1 gameIndexer = GameIndexer.INSTANCE;
        // Each games snapshot is re-indexed into a map keyed by gameId before being combined.
        Flowable gamesById = observeGames.map(games -> getUsers$lambda$4(gameIndexer, games));
        Intrinsics.checkNotNullExpressionValue(gamesById, "map(...)");
        FeedAssembler feedAssembler = new FeedAssembler();
        // combineLatest emits nothing until both streams have emitted once. After that, every
        // emission from either side rebuilds the whole Feed against the latest value of the other.
        Flowable feed = Flowable.combineLatest(observeUsers, gamesById, (users, games) -> getUsers$lambda$1(feedAssembler, users, games));
        Intrinsics.checkNotNullExpressionValue(feed, "combineLatest(...)");
        return feed;
    }

    @Override
    @NotNull
    public Single<Boolean> observeHasUsers() {
        // firstOrError takes only the current count and finishes, so later changes are not
        // followed. It errors if the count stream completes without a value.
        Single observeHasUsers = this.appDatabase.userFlagDao().countUnviewed().firstOrError();
        Function1 moreThanZero = PositiveCountCheck.INSTANCE;
        Single hasUsers = observeHasUsers.map(count -> hasUsers$lambda$6(moreThanZero, count));
        Intrinsics.checkNotNullExpressionValue(hasUsers, "map(...)");
        return hasUsers;
    }

    @Override
    @NotNull
    public Flowable<Integer> observeUserCount() {
        // Returns the count stream itself, so subscribers keep seeing later counts, unlike
        // observeHasUsers.
        return this.appDatabase.userFlagDao().countUnviewed();
    }

    @Override
    @NotNull
    public Completable saveUsers(@NotNull List<User> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "users");
        // fromAction defers the insert to subscription. doOnComplete records the save time only
        // after the insert finishes without error, so a failed insert leaves the last sync time
        // unchanged.
        Completable completable = Completable.fromAction(() -> insert$lambda$0(list, this, z)).doOnComplete(() -> saveUsers$lambda$3(this));
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    public static final void saveUsers$lambda$3(LocalFeedStore localFeedStore) {
        Intrinsics.checkNotNullParameter(localFeedStore, "this$0");
        localFeedStore.resetLastSync();
    }

    public final void resetLastSync() {
        this.preferencesStore.setLastLocalFeedInsert(LocalDateTime.now());
    }

    @Override
    @NotNull
    public Completable setUserFlag(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Deferred like saveUsers: the flag is written only when the Completable is subscribed.
        Completable completable = Completable.fromAction(() -> setUserFlag$lambda$5(this, user));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }
}
