/*
 * Keeps users and their photos, games and card modules in the local database and exposes them as
 * reactive streams. saveUsers defers writeUsers, which flattens every user into row lists and
 * replaces the stored set in a single resetUsers call. observeUsers re-reads each stored user's
 * games and rebuilds the domain list whenever the stored users change. observeElmeToPreview pairs
 * a count with up to three first-photo URLs. The static bridge methods unwrap the Kotlin function
 * objects that the Rx lambdas receive.
 */
package app.friends;

import app.database.ElmeToDao;
import app.database.entity.CardEntity;
import app.database.entity.GameEntity;
import app.database.entity.PhotoEntity;
import app.database.entity.UserEntity;
import app.database.entity.UserFull;
import app.database.entity.UserGameCrossRefEntity;
import app.store.ElmeToDataStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;
import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.reactivestreams.Publisher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nLocalElmeToDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalElmeToDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalElmeToDataStoreImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1855#2,2:83\n*S KotlinDebug\n*F\n+ 1 LocalElmeToDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/LocalElmeToDataStoreImpl\n*L\n63#1:83,2\n*E\n")
public final class LocalElmeToDataStoreImpl implements ElmeToDataStore {

    /**
     * Source of every DAO and of resetUsers; the nested mappers reach it through their store
     * reference.
     */
    @NotNull
    public final AppDatabase appDatabase;
    /**
     * Converts card modules to rows when saving and back to domain modules when reading.
     */
    @NotNull
    public final CardModulesParser cardModulesParser;

    public LocalElmeToDataStoreImpl(@NotNull AppDatabase appDatabase, @NotNull CardModulesParser cardModulesParser) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(cardModulesParser, "cardModulesParser");
        this.appDatabase = appDatabase;
        this.cardModulesParser = cardModulesParser;
    }

    @Override
    @NotNull
    public Completable deleteLike(int userId) {
        // Removes the user row with the given id through the user DAO.
        return appDatabase.userDao().deleteById(userId);
    }

    @Override
    @NotNull
    public Completable saveUsers(@NotNull List<User> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        // fromAction does no work until subscription, and each new subscription runs the whole
        // write again.
        Completable completable = Completable.fromAction(() -> writeUsers(users, this));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    @Override
    @NotNull
    public Flowable<ElmeToPreview> observeElmeToPreview() {
        Flowable likeCounts = this.appDatabase.userStateDao().countAll();
        // By the Kotlin default-argument convention, mask 1 makes the helper use the DAO's own
        // default for the first parameter, so the 0 passed here is not used.
        Flowable previewUsers = ElmeToDao.getPreview$default(this.appDatabase.userStateDao(), 0, 1, null);
        ElmeToPreviewMapper mapper = ElmeToPreviewMapper.INSTANCE;
        // combineLatest waits until both sources have emitted once, then builds a new preview
        // whenever either the count or the preview users change.
        Flowable combined = Flowable.combineLatest(likeCounts, previewUsers, (count, users) -> combineElmeToPreview(mapper, count, users));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        return combined;
    }

    /**
     * Bridge that casts the raw combineLatest arguments through the Kotlin Function2 to a typed
     * ElmeToPreview.
     */
    public static final ElmeToPreview combineElmeToPreview(Function2 function, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (ElmeToPreview) function.invoke(p0, p1);
    }

    @Override
    @NotNull
    public Flowable<List<User>> observeUsers() {
        Flowable dbUsers = this.appDatabase.userStateDao().observeAll();
        // Turns one emitted list of stored users into a single list of domain users, each
        // completed with its games.
        final class DbUsersSwitchMapper extends Lambda<Publisher<? extends List<User>>> implements Function1<List<UserFull>, Publisher<? extends List<User>>> {
            public DbUsersSwitchMapper() {
                super(1);
            }

            @Override
            public final Publisher<? extends List<User>> invoke(@NotNull List<UserFull> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Flowable usersFlowable = Flowable.fromIterable(it);
                DbUserToUserMapper mapper = new DbUserToUserMapper(LocalElmeToDataStoreImpl.this);
                // Up to 5 inner game queries run at once, yet results come out in the stored
                // order; with 3 users the prefetch is 4. toList emits only after every inner
                // source completes, and an empty input emits an empty list.
                return usersFlowable.concatMapEager(dbUser -> concatMapDbUser(mapper, dbUser), 5, it.size() + 1).toList().toFlowable();
            }
        }
        DbUsersSwitchMapper switchMapper = new DbUsersSwitchMapper();
        // switchMap drops the mapping still in progress for an older list once the database emits
        // a newer one, so only the latest list is turned into users.
        Flowable switched = dbUsers.switchMap(users -> switchMapUsers(switchMapper, users));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        return switched;
    }

    /**
     * Bridge from the Rx switchMap callback to the Kotlin Function1, casting its result to
     * Publisher.
     */
    public static final Publisher switchMapUsers(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) function.invoke(p0);
    }

    /**
     * Same bridge for concatMapEager, one stored user at a time.
     */
    public static final Publisher concatMapDbUser(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) function.invoke(p0);
    }

    // Maps the users to cache entities and hands them to the database in one call.
    public static final void writeUsers(List users, LocalElmeToDataStoreImpl store) {
        Intrinsics.checkNotNullParameter(users, "$users");
        Intrinsics.checkNotNullParameter(store, "this$0");
        List<UserEntity> cachedUsers = new ArrayList<>();
        List<PhotoEntity> cachedPhotos = new ArrayList<>();
        // Shared by all users so a game that several users have is kept once, in first-seen order,
        // as GameEntity equality decides.
        Set cachedGames = new LinkedHashSet();
        List<CardEntity> cachedCards = new ArrayList<>();
        List<UserGameCrossRefEntity> cachedGameRefs = new ArrayList<>();

        for (User user : (List<User>) users) {
            cachedUsers.add(MappersKt.toCachedUser(user));
            cachedPhotos.addAll(MappersKt.toCachedPhotos(user.getPhotos(), user.getId()));
            cachedGames.addAll(MappersKt.toCachedGames(user.getGames()));
            cachedCards.addAll(store.cardModulesParser.toCardEntities(user.getCardModules(), user.getId()));
            cachedGameRefs.addAll(MappersKt.toCachedGameRefs(user.getGames(), user.getId()));
        }
        // Argument order is users, cards, games, photos, cross-refs; the game set becomes a list
        // only here.
        store.appDatabase.resetUsers(cachedUsers, cachedCards, (List<GameEntity>) CollectionsKt.toList(cachedGames), cachedPhotos, cachedGameRefs);
    }

    /**
     * Looks up one stored user's games and maps them, with the stored user, to a domain User.
     */
    public static final class DbUserToUserMapper extends Lambda<Publisher<? extends User>> implements Function1<UserFull, Publisher<? extends User>> {

        public final LocalElmeToDataStoreImpl store;

        public DbUserToUserMapper(LocalElmeToDataStoreImpl store) {
            super(1);
            this.store = store;
        }

        @Override
        public final Publisher<? extends User> invoke(@NotNull UserFull dbUser) {
            Intrinsics.checkNotNullParameter(dbUser, "dbUser");
            // take(1) completes the stream after the first games list, which the outer toList
            // needs in order to finish; the query is subscribed on the io scheduler.
            final Flowable userGames = store.appDatabase.gameDao().observeByUser(dbUser.user.userId).subscribeOn(Schedulers.io()).take(1L);
            GamesToUserMapper gamesMapper = new GamesToUserMapper(dbUser, this.store);
            return userGames.map(games -> applyDbUserMap(gamesMapper, games));

        }

        /**
         * Bridge from the Rx map callback to GamesToUserMapper.
         */
        public static final User applyDbUserMap(Function1 function, Object p0) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            Intrinsics.checkNotNullParameter(p0, "p0");
            return (User) function.invoke(p0);
        }
    }

    /**
     * Holds one stored user so the games query result can be merged with it into a domain User.
     */
    public static final class GamesToUserMapper extends Lambda<User> implements Function1<List<GameEntity>, User> {

        public final UserFull dbUser;
        public final LocalElmeToDataStoreImpl store;

        public GamesToUserMapper(UserFull dbUser, LocalElmeToDataStoreImpl store) {
            super(1);
            this.dbUser = dbUser;
            this.store = store;
        }

        @Override
        public final User invoke(@NotNull List<GameEntity> games) {
            Intrinsics.checkNotNullParameter(games, "games");
            UserFull userFull = this.dbUser;
            Intrinsics.checkNotNullExpressionValue(userFull, "$dbUser");
            // The stored card modules are parsed back into domain modules before the domain user
            // is built.
            return MappersKt.toDomainUser(userFull, games, this.store.cardModulesParser.toCardModules(this.dbUser.cardModules));
        }
    }

    /**
     * Stateless, so one shared INSTANCE serves every preview.
     */
    public static final class ElmeToPreviewMapper extends Lambda<ElmeToPreview> implements Function2<Integer, List<UserFull>, ElmeToPreview> {

        public static final ElmeToPreviewMapper INSTANCE = new ElmeToPreviewMapper();

        public ElmeToPreviewMapper() {
            super(2);
        }

        @Override
        @NotNull
        public final ElmeToPreview invoke(@NotNull Integer likeCount, @NotNull List<UserFull> users) {
            Intrinsics.checkNotNullParameter(likeCount, "likeCount");
            Intrinsics.checkNotNullParameter(users, "users");

            Iterable<UserFull> previewUsers = CollectionsKt.take(users, 3);
            // take returns a list of at most 3, so the capacity is that size, for example 2 when
            // only two users exist.
            ArrayList<String> photoUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previewUsers, 10));

            for (UserFull userFull : previewUsers) {
                PhotoEntity firstPhoto = CollectionsKt.firstOrNull(userFull.photos);
                String url = firstPhoto != null ? firstPhoto.url : null;
                // A user without photos adds an empty string, which keeps the URL list the same
                // length and in the same order as the preview users.
                if (url == null) {
                    url = "";
                }
                photoUrls.add(url);
            }
            return new ElmeToPreview(
                    likeCount,
                    photoUrls
            );
        }
    }
}
