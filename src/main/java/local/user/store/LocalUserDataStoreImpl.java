/*
 * Implements UserRepository on top of a local database and a preferences store, where the
 * preferences hold the signed-in user's additional data as an Optional. Reads of the current user
 * start from that preference stream and switch into database queries keyed by its id. Reads are
 * RxJava streams built with combineLatest and switchMap, so a change to the preference or to an
 * observed table yields a new value and discards the previous inner query. Writes are Completables
 * whose work runs only when subscribed. Daily limits live in rows reached through
 * recommendationDao, of which only the first is read; getDailyConsumables moves them to the
 * current day, and markUserInactive and clearCurrentUser rewrite them.
 */
package local.user.store;

import app.database.DailyConsumableDao;

import app.database.entity.CardEntity;
import app.database.entity.DailyConsumablesEntity;
import app.database.entity.GameEntity;
import app.database.entity.PhotoEntity;
import app.database.entity.UserEntity;
import app.database.entity.UserFull;
import app.database.entity.UserGameCrossRefEntity;

import app.di.Optional;

import stores.PreferencesStore;

import app.user.UserRepository;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.selvavel.kippo.domain.entities.ApprovedStatus;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.entities.DailyConsumables;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.UserSettings;
import com.selvavel.kippo.domain.entities.UserType;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;
import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;
import com.selvavel.kippo.storage.utils.MappersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.Unit;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The three collaborators are fixed at construction; UserDataCombiner also reads cardModulesParser
 * through this instance.
 */
@SourceDebugExtension("SMAP\nLocalUserDataStoreImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalUserDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/user/LocalUserDataStoreImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,319:1\n1549#2:320\n1620#2,3:321\n1549#2:324\n1620#2,3:325\n1549#2:328\n1620#2,3:329\n1549#2:332\n1620#2,3:333\n1549#2:336\n1620#2,3:337\n*S KotlinDebug\n*F\n+ 1 LocalUserDataStoreImpl.kt\ncom/covalent/kippo/storage/stores/user/LocalUserDataStoreImpl\n*L\n280#1:320\n280#1:321,3\n281#1:324\n281#1:325,3\n282#1:328\n282#1:329,3\n284#1:332\n284#1:333,3\n285#1:336\n285#1:337,3\n*E\n")
public final class LocalUserDataStoreImpl implements UserRepository {
    /**
     * Source of every DAO; each method asks it for a DAO when needed rather than keeping one.
     */
    @NotNull
    public final AppDatabase database;
    /**
     * Converts between stored card-module data and domain card modules, both when reading users
     * and when saving them.
     */
    @NotNull
    public final CardModulesParser cardModulesParser;
    /**
     * Holds the signed-in user's additional data; the Optional from its getCurrentUserFlow is
     * where the current-user streams begin.
     */
    @NotNull
    public final PreferencesStore preferencesStore;

    /**
     * Each dependency is null-checked before it is stored, so a missing one fails here instead of
     * inside a later stream.
     */
    public LocalUserDataStoreImpl(@NotNull AppDatabase appDatabase, @NotNull PreferencesStore preferencesStore2, @NotNull CardModulesParser cardModulesParser2) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(preferencesStore2, "preferencesStore");
        Intrinsics.checkNotNullParameter(cardModulesParser2, "cardModulesParser");
        this.database = appDatabase;
        this.preferencesStore = preferencesStore2;
        this.cardModulesParser = cardModulesParser2;
    }

    public final Observable<CurrentUserAdditionalData> observeAdditionalData() {
        Function1 requireAdditionalData = RequireAdditionalData.INSTANCE;
        // An Empty makes RequireAdditionalData throw NoUserInDatabaseException, which map turns
        // into onError, ending the stream for that subscriber.
        Observable map = this.preferencesStore.getCurrentUserFlow().map(it -> (CurrentUserAdditionalData) requireAdditionalData.invoke(it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    // Emits the current date every five seconds so that a change of day is noticed.
    public final Observable<LocalDate> observeToday() {
        // The initial delay of 0 makes the first date arrive on subscription, so combineLatest in
        // getDailyConsumables is not held back for five seconds; RxJava runs interval on its
        // computation scheduler.
        Observable<Long> interval = Observable.interval(0L, 5L, TimeUnit.SECONDS);
        Function1 timerToday = TimerToday.INSTANCE;
        // The tick count is ignored and TimerToday reads the clock on each tick, so consecutive
        // ticks usually carry the same date.
        Observable map = interval.map(it -> (LocalDate) timerToday.invoke(it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Builds the live CurrentUser for one stored id. The detailed user row, the user's games and
     * the limit rows are each observed on the io scheduler and merged by combineLatest, which
     * emits nothing until all three have emitted and then emits again on any change.
     */
    public final Flowable<CurrentUser> getCurrentUserFromDB(CurrentUserAdditionalData currentUserAdditionalData) {
        Flowable userFlow = this.database.userDao().observeUserWithDetails(currentUserAdditionalData.getId()).subscribeOn(Schedulers.io());
        Flowable gamesFlow = this.database.gameDao().observeByUser(currentUserAdditionalData.getId()).subscribeOn(Schedulers.io());
        Flowable limitsFlow = this.database.recommendationDao().observeByUser(currentUserAdditionalData.getId()).subscribeOn(Schedulers.io());
        Function1 firstLimitMapper = FirstLimitMapper.INSTANCE;
        // The list is reduced to an Optional of its first row, so the combiner receives at most
        // one row.
        Flowable limitFlow = limitsFlow.map(it -> (Optional) firstLimitMapper.invoke(it));
        // The combiner keeps this additionalData and this store, so each result merges the
        // preference data with the latest database rows.
        Function3 userDataCombiner = new UserDataCombiner(currentUserAdditionalData, this);
        Flowable combineLatest = Flowable.combineLatest(userFlow, gamesFlow, limitFlow,
                (user, games, limitOpt) -> (CurrentUser) userDataCombiner.invoke(user, games, limitOpt));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    @Override
    @NotNull
    public Flowable<Boolean> isSignedIn() {
        // Reads the raw Optional rather than observeAdditionalData, so an Empty gives false
        // instead of an error.
        Observable currentUserFlow2 = this.preferencesStore.getCurrentUserFlow();
        Function1 hasDataPredicate = HasDataPredicate.INSTANCE;
        // LATEST backpressure keeps only the newest flag when the consumer is slow.
        Flowable<Boolean> flowable = currentUserFlow2.map(it -> (Boolean) hasDataPredicate.invoke(it)).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }

    @Override
    @NotNull
    public Flowable<CurrentUser> getCurrentUser() throws NoUserInDatabaseException {
        // A missing user surfaces as a NoUserInDatabaseException error in the stream, not as an
        // exception thrown by this call.
        Flowable<CurrentUserAdditionalData> additionalDataFlow = observeAdditionalData().toFlowable(BackpressureStrategy.LATEST);
        Function1 currentUserFromDb = new CurrentUserFromDbFunction(this);
        // switchMap cancels the query for the previous id when new additional data arrives, so
        // only the latest user's rows are emitted.
        Flowable switchMap = additionalDataFlow.switchMap(it -> (Publisher) currentUserFromDb.invoke(it));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }

    @Override
    @NotNull
    public Completable markUserInactive(int markUserId) {
        // Reads the current user and the limit Optional once each on the io scheduler.
        // currentUserFlow emits nothing while no user is stored, so the first item waits until one
        // appears.
        Single<CurrentUser> userSingle = currentUserFlow().firstOrError().subscribeOn(Schedulers.io());
        Single<Optional<DailyConsumablesEntity>> limitSingle = dailyConsumablesFlow().firstOrError().subscribeOn(Schedulers.io());
        Function2 userLimitPairer = UserLimitPairer.INSTANCE;
        // zip waits for both Singles; an error in either one fails the returned Completable before
        // any write.
        Single zip = Single.zip(userSingle, limitSingle, (user, limitOpt) -> (Pair) userLimitPairer.invoke(user, limitOpt));
        // Turns the pair into a deferred database write, which runs when flatMapCompletable
        // subscribes to the returned Completable.
        final class LimitWriter extends Lambda implements Function1 {
            LimitWriter() {
                super(1);
            }

            public final CompletableSource invoke(@NotNull Pair<CurrentUser, ? extends Optional<DailyConsumablesEntity>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                CurrentUser user = pair.getFirst();
                Optional limitOpt = pair.getSecond();
                return Completable.fromAction(() -> {
                    // When a row is stored, it is rewritten only for non-premium users; a premium
                    // user with a row causes no write.
                    if (limitOpt instanceof Optional.Success) {
                        if (!user.getHasAnyPremium()) {
                            // only profilesLeft is replaced
                            database.recommendationDao().update(((DailyConsumablesEntity) ((Optional.Success) limitOpt).value).copy(((DailyConsumablesEntity) ((Optional.Success) limitOpt).value).userId, markUserId, ((DailyConsumablesEntity) ((Optional.Success) limitOpt).value).dmsLeft, ((DailyConsumablesEntity) ((Optional.Success) limitOpt).value).date));
                        }
                    } else {
                        // When no row is stored, a new one is upserted regardless of premium, with
                        // the same field order as copy: this user's id, markUserId, a third value
                        // of 1, and today's date.
                        DailyConsumableDao recommendationDao = database.recommendationDao();
                        int id = user.getId();
                        // LocalDate.now uses the system clock and default zone, the same source
                        // TimerToday reads.
                        LocalDate now = LocalDate.now();
                        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                        recommendationDao.upsert(new DailyConsumablesEntity(id, markUserId, 1, now));
                    }
                });
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        Function1 limitWriter = new LimitWriter();
        // The Completable completes only after the write, and a failing update or upsert becomes
        // its error.
        Completable flatMapCompletable = zip.flatMapCompletable(it -> (CompletableSource) limitWriter.invoke(it));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        return flatMapCompletable;
    }

    @Override
    @NotNull
    public Flowable<Integer> getUserCount() {
        // Emits the id of the stored additional data each time it changes; with no stored user it
        // fails with NoUserInDatabaseException from observeAdditionalData.
        Observable<CurrentUserAdditionalData> observeAdditionalData2 = observeAdditionalData();
        Function1 additionalDataIdMapper = AdditionalDataIdMapper.INSTANCE;
        // LATEST backpressure drops intermediate ids for a slow consumer and keeps the newest.
        Flowable<Integer> flowable = observeAdditionalData2.map(it -> (Integer) additionalDataIdMapper.invoke(it)).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }

    @Override
    @NotNull
    public Flowable<Optional<CurrentUser>> observeCurrentUserOptional() {
        // Starts from the raw preference Optional, so an Empty flows on as a value rather than as
        // an error.
        Flowable dataFlow = this.preferencesStore.getCurrentUserFlow().toFlowable(BackpressureStrategy.LATEST);
        Function1 noUserErrorHandler = NoUserErrorHandler.INSTANCE;
        // NoUserInDatabaseException is replaced by a single Empty, after which the stream
        // completes; any other error passes on unchanged.
        Flowable onErrorResumeNext = dataFlow.onErrorResumeNext(error -> (Publisher) noUserErrorHandler.invoke(error));
        // Success switches into the database-backed user wrapped in Success, while Empty emits a
        // single Empty.
        final class DataOptFlatMapper extends Lambda implements Function1 {
            DataOptFlatMapper() {
                super(1);
            }

            public final Publisher<? extends Optional<CurrentUser>> invoke(@NotNull Optional<CurrentUserAdditionalData> dataOpt) {
                Intrinsics.checkNotNullParameter(dataOpt, "dataOpt");
                Flowable just;
                if (dataOpt instanceof Optional.Success) {
                    CurrentUserAdditionalData additionalData = (CurrentUserAdditionalData) ((Optional.Success) dataOpt).value;
                    Flowable<CurrentUser> currentUserFromDB = getCurrentUserFromDB(additionalData);
                    Function1 wrapUserOptional = WrapUserOptional.INSTANCE;
                    just = currentUserFromDB.map(it -> (Optional.Success) wrapUserOptional.invoke(it));
                    Intrinsics.checkNotNull(just);
                } else {
                    // One Empty is emitted and the inner stream completes; the outer switchMap
                    // stays open for the next preference value.
                    just = Flowable.just(Optional.Empty.INSTANCE);
                    Intrinsics.checkNotNull(just);
                }
                return just;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Optional) o);
            }
        }
        Function1 dataOptFlatMapper = new DataOptFlatMapper();
        // switchMap drops the previous user's database stream whenever the preference Optional
        // changes; for example, on sign-out the query is cancelled and Empty follows.
        Flowable switchMap = onErrorResumeNext.switchMap(it -> (Publisher) dataOptFlatMapper.invoke(it));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }

    /**
     * Narrows observeCurrentUserOptional to present users only; Empty produces no emission, so
     * subscribers see nothing while signed out and resume on the next sign-in.
     */
    public final Flowable<CurrentUser> currentUserFlow() {
        Flowable<Optional<CurrentUser>> observeCurrentUserOptional = observeCurrentUserOptional();
        Function1 limitOptToSingle = LimitOptToSingle.INSTANCE;
        // switchMapSingle cancels the pending Single for the previous Optional, which releases the
        // never-ending one created for an Empty.
        Flowable switchMapSingle = observeCurrentUserOptional.switchMapSingle(it -> (SingleSource) limitOptToSingle.invoke(it));
        Intrinsics.checkNotNullExpressionValue(switchMapSingle, "switchMapSingle(...)");
        return switchMapSingle;
    }

    @Override
    @NotNull
    public Flowable<User> getUserById(int id) {
        Flowable userFlow = this.database.userDao().observeUserWithDetails(id);
        Flowable gamesFlow = this.database.gameDao().observeByUser(id);
        Function2 userGamesPairer = UserGamesPairer.INSTANCE;
        // combineLatest emits a pair once both sources have emitted, and again on each later
        // change of either.
        Flowable combined = Flowable.combineLatest(userFlow, gamesFlow, (user, games) -> (Pair) userGamesPairer.invoke(user, games));
        final class UserWithGamesMapper extends Lambda implements Function1 {
            UserWithGamesMapper() {
                super(1);
            }

            public final User invoke(@NotNull Pair<UserFull, ? extends List<GameEntity>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                UserFull userFull = pair.getFirst();
                // Card modules are parsed from the stored userFull.cardModules on each emission
                // before the domain User is built from the row and the games.
                return MappersKt.toDomainUser(userFull, pair.getSecond(), cardModulesParser.toCardModules(userFull.cardModules));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        Function1 userWithGamesMapper = new UserWithGamesMapper();
        Flowable<User> map = combined.map(it -> (User) userWithGamesMapper.invoke(it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Completable syncUsers() {
        // andThen clears the preferences only after deleteAll completes; if the delete fails, the
        // stored current-user data stays.
        Completable andThen = this.database.userDao().deleteAll().andThen(Completable.fromCallable(() -> {
            this.preferencesStore.clear();
            return Unit.INSTANCE;
        }));
        Intrinsics.checkNotNullExpressionValue(andThen, "andThen(...)");
        return andThen;
    }

    @Override
    @NotNull
    public Flowable<DailyConsumables> getDailyConsumables() {
        // Nothing is emitted until the user, the limit Optional and the date have all emitted, so
        // the result stays silent while signed out.
        Flowable<CurrentUser> currentUserFlow = currentUserFlow();
        Flowable<Optional<DailyConsumablesEntity>> dailyConsumablesFlow = dailyConsumablesFlow();
        // Ticks arrive every five seconds, so each tick produces a new combination even when the
        // user and the row are unchanged.
        Flowable<LocalDate> flowable = observeToday().toFlowable(BackpressureStrategy.LATEST);
        Function3 feedWrapperFactory = FeedWrapperFactory.INSTANCE;
        Flowable combineLatest = Flowable.combineLatest(currentUserFlow, dailyConsumablesFlow, flowable,
                (user, limitOpt, today) -> (FeedLimitDataWrapper) feedWrapperFactory.invoke(user, limitOpt, today));
        // For each combination: premium gives Infinite, a row dated today gives Limited with its
        // two counts, a row from another day is reset, and no row gives no value.
        final class DailyConsumablesMapper extends Lambda<SingleSource<? extends DailyConsumables>>
                implements Function1<FeedLimitDataWrapper, SingleSource<? extends DailyConsumables>> {
            @Override
            @NotNull
            public final SingleSource<? extends DailyConsumables> invoke(@NotNull FeedLimitDataWrapper feedLimitDataWrapper) {
                Intrinsics.checkNotNullParameter(feedLimitDataWrapper, "<name for destructuring parameter 0>");
                CurrentUser user = feedLimitDataWrapper.user;
                Optional<DailyConsumablesEntity> limitOpt = feedLimitDataWrapper.dbDailyConsumablesOpt;
                LocalDate today = feedLimitDataWrapper.today;
                Single single;
                // Premium is checked first, so a premium user's row is neither read nor reset
                // here.
                if (user.getHasAnyPremium()) {
                    single = Single.just(DailyConsumables.Infinite.INSTANCE);
                } else {
                    boolean hasLimit = limitOpt instanceof Optional.Success;
                    if (hasLimit) {
                        Optional.Success success = (Optional.Success) limitOpt;
                        // Dates are compared with equals, so a row from yesterday differs from
                        // today's tick and triggers the reset below.
                        if (!Intrinsics.areEqual(((DailyConsumablesEntity) success.value).date, today)) {
                            // The stored limits are from another day: move them to today and emit nothing here.
                            DailyConsumablesEntity updated = ((DailyConsumablesEntity) success.value).copy(((DailyConsumablesEntity) success.value).userId, ((DailyConsumablesEntity) success.value).profilesLeft, 1, today);
                            // The upsert runs inside the mapper during the emission. For example,
                            // a row (userId, 4, 0, yesterday) becomes (userId, 4, 1, today), and
                            // once the observed row query emits it, the next combination takes the
                            // Limited branch.
                            database.recommendationDao().upsert(updated);
                            return Single.never();
                        }
                    }
                    if (hasLimit) {
                        DailyConsumablesEntity entity = (DailyConsumablesEntity) ((Optional.Success) limitOpt).value;
                        // Limited carries profilesLeft then dmsLeft from the stored row.
                        single = Single.just(new DailyConsumables.Limited(entity.profilesLeft, entity.dmsLeft));
                    } else {
                        // With no row no value is produced; the next combination replaces this
                        // never-ending Single.
                        single = Single.never();
                    }
                }
                return single;
            }

            DailyConsumablesMapper() {
                super(1);
            }
        }
        Function1 dailyConsumablesMapper = new DailyConsumablesMapper();
        // distinctUntilChanged drops a result equal to the previous one, so ticks with unchanged
        // data do not emit again.
        Flowable<DailyConsumables> distinctUntilChanged = combineLatest.switchMapSingle(it -> (SingleSource) dailyConsumablesMapper.invoke(it)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }

    /**
     * Follows the stored additional data: for a present user it observes that user's limit rows
     * reduced to an Optional of the first, and otherwise it emits nothing.
     */
    public final Flowable<Optional<DailyConsumablesEntity>> dailyConsumablesFlow() {
        Flowable flowable = this.preferencesStore.getCurrentUserFlow().toFlowable(BackpressureStrategy.LATEST);
        final class DbLimitFetcher extends Lambda implements Function1 {
            public final Publisher<? extends Optional<DailyConsumablesEntity>> invoke(@NotNull Optional<CurrentUserAdditionalData> optional) {
                Intrinsics.checkNotNullParameter(optional, "optional");
                Optional.Success success;
                if (optional instanceof Optional.Success) {
                    success = (Optional.Success) optional;
                } else {
                    // A non-Success Optional is treated like a missing user.
                    success = null;
                }
                Flowable limitFlow;
                if (success != null) {
                    CurrentUserAdditionalData additionalData = (CurrentUserAdditionalData) success.value;
                    // The null checks fall through to Flowable.never, so a Success holding null
                    // also yields no emission.
                    if (additionalData != null) {
                        int id = additionalData.getId();
                        // No subscribeOn is applied here, unlike the same query in
                        // getCurrentUserFromDB, so the subscriber's scheduler applies.
                        Flowable byUserId = database.recommendationDao().observeByUser(id);
                        Function1 firstLimitOptMapper = FirstLimitOptMapper.INSTANCE;
                        limitFlow = byUserId.map(it -> (Optional) firstLimitOptMapper.invoke(it));
                        if (limitFlow != null) {
                            return limitFlow;
                        }
                    }
                }
                limitFlow = Flowable.never();
                return limitFlow;
            }

            DbLimitFetcher() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Optional) o);
            }
        }
        Function1 dbLimitFetcher = new DbLimitFetcher();
        // switchMap moves the query to the new user when the stored data changes, and
        // distinctUntilChanged suppresses repeated equal Optionals when the table emits again.
        Flowable<Optional<DailyConsumablesEntity>> distinctUntilChanged = flowable.switchMap(it -> (Publisher) dbLimitFetcher.invoke(it)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }

    @Override
    @NotNull
    public Completable setNotificationsEnabled(boolean isEnabled) {
        // Takes the first stored additional data; with no stored user, observeAdditionalData
        // errors and the returned Completable fails with NoUserInDatabaseException.
        Single<CurrentUserAdditionalData> additionalDataSingle = observeAdditionalData().firstOrError();
        final class UserLoader extends Lambda<SingleSource<? extends UserEntity>>
                implements Function1<CurrentUserAdditionalData, SingleSource<? extends UserEntity>> {
            @Override
            public final SingleSource<? extends UserEntity> invoke(@NotNull CurrentUserAdditionalData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // firstOrError turns the observed row into a single read; if that stream completes
                // without an item, it fails with NoSuchElementException.
                return database.userDao().observeUser(it.getId()).firstOrError();
            }

            UserLoader() {
                super(1);
            }
        }
        Function1 userLoader = new UserLoader();
        // The row is loaded only after the id is known, so the two reads happen in sequence.
        Single userSingle = additionalDataSingle.flatMap(it -> (SingleSource) userLoader.invoke(it));
        final class UserBorderUpdater extends Lambda<CompletableSource> implements Function1<UserEntity, CompletableSource> {
            UserBorderUpdater() {
                super(1);
            }

            @Override
            @NotNull
            public final CompletableSource invoke(@NotNull UserEntity user) {
                Intrinsics.checkNotNullParameter(user, "user");
                // Every field is copied unchanged except the one after isPremium, which receives
                // isEnabled; the upsert runs when the Completable is subscribed.
                return Completable.fromAction(() -> database.userDao().upsert(user.copy(user.userId, user.name, user.username, user.userCode, user.age, user.distance, user.address, user.directMessageAvailable, user.isPublicFigure, user.isPremium, isEnabled, user.isBorderOn, user.isBadgeOn, user.isBanned, user.chatColor, user.onlyFriends, user.elmeTo, user.incomingDm, user.gender)));
            }
        }
        Function1 userBorderUpdater = new UserBorderUpdater();
        Completable flatMapCompletable = userSingle.flatMapCompletable(it -> (CompletableSource) userBorderUpdater.invoke(it));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        return flatMapCompletable;
    }

    @Override
    @NotNull
    public Completable clearCurrentUser() {
        // Takes one snapshot each of the limit Optional and the current user, then lowers the
        // stored dmsLeft for non-premium users.
        Single<Optional<DailyConsumablesEntity>> limitSingle = dailyConsumablesFlow().firstOrError();
        Single<CurrentUser> userSingle = getCurrentUser().firstOrError();
        Function2 limitPremiumZipper = LimitPremiumZipper.INSTANCE;
        // With no stored user, getCurrentUser fails with NoUserInDatabaseException, which fails
        // the zip before any write.
        Single zip = Single.zip(limitSingle, userSingle, (limitOpt, user) -> (Pair) limitPremiumZipper.invoke(limitOpt, user));
        // Turns the pair into a deferred write that runs when flatMapCompletable subscribes.
        final class LimitDecrementer extends Lambda implements Function1 {
            LimitDecrementer() {
                super(1);
            }

            public final CompletableSource invoke(@NotNull Pair<? extends Optional<DailyConsumablesEntity>, Boolean> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional limitOpt = pair.getFirst();
                boolean hasAnyPremium = pair.getSecond().booleanValue();
                return Completable.fromAction(() -> {
                    // premium users are not limited
                    if (hasAnyPremium) {
                        return;
                    }
                    DailyConsumablesEntity entity = (DailyConsumablesEntity) ((Optional.Success) limitOpt).value;
                    // dmsLeft is lowered by one and clamped at zero: 3 becomes 2, and 0 stays 0
                    // instead of becoming -1.
                    int dmsLeft = entity.dmsLeft - 1;
                    int clamped = dmsLeft < 0 ? 0 : dmsLeft;
                    // Only dmsLeft changes; userId, profilesLeft and date are carried over, and
                    // upsert replaces the stored row.
                    database.recommendationDao().upsert(entity.copy(entity.userId, entity.profilesLeft, clamped, entity.date));
                });
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        Function1 limitDecrementer = new LimitDecrementer();
        // The returned Completable completes after the upsert, or at once for premium users.
        Completable flatMapCompletable = zip.flatMapCompletable(it -> (CompletableSource) limitDecrementer.invoke(it));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        return flatMapCompletable;
    }

    @Override
    @NotNull
    public Completable saveUser(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // All conversion and the write are deferred to subscription, so building the Completable
        // touches neither the parser nor the database.
        Completable fromAction = Completable.fromAction(() -> {
            UserEntity userEntity = MappersKt.toCachedUser(user);
            // Photos, cards and game cross references are keyed by the user's id so they attach to
            // this user's row.
            List<PhotoEntity> photos = MappersKt.toCachedPhotos(user.getPhotos(), user.getId());
            List<GameEntity> games = MappersKt.toCachedGames(user.getGames());
            List<CardEntity> cards = this.cardModulesParser.toCardEntities(user.getCardModules(), user.getId());
            List<UserGameCrossRefEntity> crossRefs = MappersKt.toCachedGameRefs(user.getGames(), user.getId());
            // The user row and all its related lists go to the database in one saveUser call.
            this.database.saveUser(userEntity, cards, games, photos, crossRefs);
        });
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    @Override
    @NotNull
    public Completable saveUsers(@NotNull List<User> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        Completable fromAction = Completable.fromAction(() -> {
            // collectionSizeOrDefault returns the list's size here, used as the initial capacity.
            ArrayList<UserEntity> userEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                userEntities.add(MappersKt.toCachedUser(user));
            }
            // Each user yields its own photo list; these are joined below.
            Collection photoLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                photoLists.add(MappersKt.toCachedPhotos(user.getPhotos(), user.getId()));
            }
            // flatten joins the per-user lists in user order; for example, users with 3 and 1
            // photos give one list of 4.
            List photos = kotlin.collections.CollectionsKt.flatten(photoLists);
            Collection gameLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                gameLists.add(MappersKt.toCachedGames(user.getGames()));
            }
            List games = kotlin.collections.CollectionsKt.flatten(gameLists);
            Collection cardLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                // Cards are built per user with that user's id, as in saveUser.
                cardLists.add(this.cardModulesParser.toCardEntities(user.getCardModules(), user.getId()));
            }
            List cards = kotlin.collections.CollectionsKt.flatten(cardLists);
            Collection crossRefLists = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                // Cross references link each user's id to that user's games.
                crossRefLists.add(MappersKt.toCachedGameRefs(user.getGames(), user.getId()));
            }
            List crossRefs = kotlin.collections.CollectionsKt.flatten(crossRefLists);
            // All users' rows are handed to the database in one saveUserData call instead of one
            // call per user.
            this.database.saveUserData(userEntities, cards, games, photos, crossRefs);
        });
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    @Override
    @NotNull
    public Completable saveCurrentUser(@NotNull CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        // Splits the current user: id, birthdate, type, approval status, ghost flag and settings
        // go to the preferences as CurrentUserAdditionalData, and photos, games, cards and cross
        // references go to the database.
        Completable fromAction = Completable.fromAction(() -> {
            int id = currentUser.getId();
            LocalDate birthdate = currentUser.getBirthdate();
            UserSettings settings = currentUser.getSettings();
            UserType userType = currentUser.getUserType();
            ApprovedStatus approvedStatus = currentUser.getApprovedStatus();
            boolean ghost = currentUser.isGhost();
            CurrentUserAdditionalData additionalData = new CurrentUserAdditionalData(id, birthdate, userType, approvedStatus, ghost, settings);
            List<PhotoEntity> photos = MappersKt.toCachedPhotos(currentUser.getPhotos(), currentUser.getId());
            List<GameEntity> games = MappersKt.toCachedGames(currentUser.getGames());
            List<CardEntity> cards = this.cardModulesParser.toCardEntities(currentUser.getCardModules(), currentUser.getId());
            List<UserGameCrossRefEntity> crossRefs = MappersKt.toCachedGameRefs(currentUser.getGames(), currentUser.getId());
            // Preferences are written before the database; if the database write throws, the new
            // preference data remains and the Completable fails.
            this.preferencesStore.saveCurrentUser(additionalData);
            this.database.saveCurrentUser(currentUser, cards, games, photos, crossRefs);
        });
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return fromAction;
    }

    @Override
    @NotNull
    public Flowable<CurrentUserAdditionalData> getCurrentUserAdditionalData() {
        // The same stream as observeAdditionalData, including its NoUserInDatabaseException on
        // Empty, as a Flowable that keeps only the newest item under backpressure.
        Flowable<CurrentUserAdditionalData> flowable = observeAdditionalData().toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }

    /**
     * Immutable holder of one getDailyConsumables combination, with equality over all three
     * fields.
     */
    public static final class FeedLimitDataWrapper {
        @NotNull
        public final CurrentUser user;
        @NotNull
        public final Optional<DailyConsumablesEntity> dbDailyConsumablesOpt;
        @NotNull
        public final LocalDate today;

        /**
         * Each part is null-checked; the mapper later reads the fields directly.
         */
        public FeedLimitDataWrapper(@NotNull CurrentUser currentUser, @NotNull Optional<DailyConsumablesEntity> optional, @NotNull LocalDate localDate) {
            Intrinsics.checkNotNullParameter(currentUser, "user");
            Intrinsics.checkNotNullParameter(optional, "dbDailyConsumablesOpt");
            Intrinsics.checkNotNullParameter(localDate, "today");
            this.user = currentUser;
            this.dbDailyConsumablesOpt = optional;
            this.today = localDate;
        }

        @Override
        @NotNull
        public String toString() {
            return "FeedLimitDataWrapper(user=" + this.user + ", dbDailyConsumablesOpt=" + this.dbDailyConsumablesOpt + ", today=" + this.today + ")";
        }

        /**
         * Mask bits choose which fields keep the wrapper's values: 1 for user, 2 for the optional,
         * 4 for today. For example, mask 5 keeps user and today and takes the given optional.
         */
        public static FeedLimitDataWrapper copy$default(FeedLimitDataWrapper wrapper, CurrentUser user, Optional optional, LocalDate today, int mask, Object marker) {
            return wrapper.copy((mask & 1) != 0 ? wrapper.user : user, (mask & 2) != 0 ? wrapper.dbDailyConsumablesOpt : optional, (mask & 4) != 0 ? wrapper.today : today);
        }

        /**
         * The componentN getters return the fields in constructor order for destructuring.
         */
        @NotNull
        public final CurrentUser component1() {
            return this.user;
        }

        @NotNull
        public final Optional<DailyConsumablesEntity> component2() {
            return this.dbDailyConsumablesOpt;
        }

        @NotNull
        public final LocalDate component3() {
            return this.today;
        }

        /**
         * Builds a new wrapper and leaves this one unchanged.
         */
        @NotNull
        public final FeedLimitDataWrapper copy(@NotNull CurrentUser user, @NotNull Optional<DailyConsumablesEntity> dbDailyConsumablesOpt, @NotNull LocalDate today) {
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(dbDailyConsumablesOpt, "dbDailyConsumablesOpt");
            Intrinsics.checkNotNullParameter(today, "today");
            return new FeedLimitDataWrapper(user, dbDailyConsumablesOpt, today);
        }

        /**
         * Compares user, optional and today in order with null-tolerant equality; the first
         * mismatch returns false.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedLimitDataWrapper)) {
                return false;
            }
            FeedLimitDataWrapper wrapper = (FeedLimitDataWrapper) other;
            if (!Intrinsics.areEqual(this.user, wrapper.user)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dbDailyConsumablesOpt, wrapper.dbDailyConsumablesOpt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.today, wrapper.today)) {
                return false;
            }
            return true;
        }

        @NotNull
        public final Optional<DailyConsumablesEntity> getDbDailyConsumablesOpt() {
            return this.dbDailyConsumablesOpt;
        }

        @NotNull
        public final LocalDate getToday() {
            return this.today;
        }

        @NotNull
        public final CurrentUser getUser() {
            return this.user;
        }

        @Override
        public int hashCode() {
            // Field hashes are combined as (user*31 + optional)*31 + today with int overflow
            // wrapping, so values that are equal under equals get equal hashes.
            int userHash = this.user.hashCode() * 31;
            int optHash = (this.dbDailyConsumablesOpt.hashCode() + userHash) * 31;
            return this.today.hashCode() + optHash;
        }
    }
}
