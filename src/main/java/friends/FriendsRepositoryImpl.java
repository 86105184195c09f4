/*
 * Serves friend data by pairing a local FriendStore with a remote FriendsService, using
 * UserRepository only to learn the current user. Each observe method returns a local store stream
 * unchanged. Each other operation first resolves the current user through one of two Singles built
 * in the constructor, passes the id, and sometimes the name, to the remote service, and may save
 * the remote result locally; syncFriend and syncRequest instead pair a remote call with a local
 * delete. Errors propagate, except that loadFriendsFromContacts falls back to empty lists and
 * inviteToRoom logs and completes. Nested Lambda classes adapt Kotlin functions to RxJava
 * operators.
 */
package friends;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.friends.Contact;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.domain.entities.friends.Username;

import app.ext.RxConversionsKt;

import app.friends2.FriendStore;
import app.friends2.FriendsService;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import app.user.UserRepository;

/**
 * Single point of access to data, could be local/remote source etc.
 */
public final class FriendsRepositoryImpl
        implements FriendsRepository {

    /**
     * Source of every observed stream and the target of each save and delete in this class.
     */
    @NotNull
    public final FriendStore localDataStore;

    /**
     * Remote service used by every one-shot operation; each call passes the current user's id as
     * its first argument.
     */
    @NotNull
    public final FriendsService remoteDataStore;

    /**
     * Current user's id as the Integer mapped from the user; LongIdAdapter and IdToSingleMapper
     * widen it to long before an action sees it.
     */
    @NotNull
    public final Single<Integer> currentUserId;

    /**
     * Whole current user, used where an action also needs the user's name, as in inviteToRoom,
     * removeFriend and blockUser.
     */
    @NotNull
    public final Single<CurrentUser> currentUser;

    @Override
    @NotNull
    public Single<List<FriendPreview>> searchFriends(@NotNull final String username) {
        // Any failure, from the id lookup or the remote search, is logged by
        // switchToSingleWithUserId and still reaches the subscriber.
        return switchToSingleWithUserId(new Function1<Long, Single<List<FriendPreview>>>() {
            @Override
            @NotNull
            public final Single<List<FriendPreview>> invoke(Long id) {
                return remoteDataStore.searchFriends(id, username);
            }
        });
    }

    @Override
    @NotNull
    public Flowable<Integer> observeRequestCount() {
        return localDataStore.getIncomingRequestCount();
    }

    @Override
    @NotNull
    public Completable syncFriend(final long friendId) {
        return flatMapCompletableWithUserId(
                new Function1<Long, Completable>() {
                    @NotNull
                    public final Completable invoke(long myId) {
                        // Calls the remote blockFriend and deletes the friend from the local store
                        // at the same time; the delay-error merge lets both run to the end, then
                        // fails if either failed, with a CompositeException if both did.
                        return Completable.mergeArrayDelayError(
                                remoteDataStore
                                        .blockFriend(myId, friendId)
                                        .subscribeOn(Schedulers.io()),
                                localDataStore
                                        .deleteFriend((int) friendId)
                                        .subscribeOn(Schedulers.io())
                        );
                    }

                    // Entry point that Function1 callers use; it unboxes the id and delegates to
                    // the long overload above.
                    @Override
                    public Completable invoke(Long myId) {
                        return this.invoke(myId.longValue());
                    }
                }
        );
    }

    @Override
    @NotNull
    public Flowable<List<FriendPreview>> observeRequests() {
        return this.localDataStore.getIncomingRequestList();
    }

    @Override
    @NotNull
    public Completable syncRequest(final long requestId) {
        return flatMapCompletableWithUserId(
                new Function1<Long, Completable>() {
                    @NotNull
                    public final Completable invoke(long myId) {
                        // Same shape as syncFriend, but the remote call is removeFriend with the
                        // request id, and the local row is deleted under that id narrowed to int.
                        return Completable.mergeArrayDelayError(
                                remoteDataStore
                                        .removeFriend(myId, requestId)
                                        .subscribeOn(Schedulers.io()),
                                localDataStore
                                        .deleteFriend((int) requestId)
                                        .subscribeOn(Schedulers.io())
                        );
                    }

                    @Override
                    public Completable invoke(Long myId) {
                        return this.invoke(myId.longValue());
                    }
                }
        );
    }

    // Runs the action with the current user's id.
    @NotNull
    public final Completable flatMapCompletableWithUserId(Function1<? super Long, ? extends Completable> action) {
        // Each subscription waits for the id Single, hands the int id widened to long to the
        // action through LongIdAdapter, and then follows the Completable the action returns; a
        // failed id lookup fails the result without calling the action.
        return currentUserId.flatMapCompletable(new LongIdAdapter(action)::invoke);
    }

    // Runs the action with the current user's id and name.
    @NotNull
    public final Completable flatMapCompletableWithUser(Function2<? super Long, ? super String, ? extends Completable> action) {
        // CurrentUserIdMapper hands the action the user's id widened to long plus the user's name,
        // and the result follows the returned Completable.
        return currentUser.flatMapCompletable(new CurrentUserIdMapper(action)::invoke);
    }

    // Runs the action with the current user's id and logs any error.
    @NotNull
    public final <T> Single<T> switchToSingleWithUserId(@NotNull Function1<? super Long, ? extends Single<T>> action) {
        // doOnError only logs through Timber; the error still flows downstream, so each caller
        // decides whether to recover.
        return currentUserId
                .flatMap(new IdToSingleMapper<T>(action)::invoke)
                .doOnError(ErrorLoggerAlias.INSTANCE::invoke);
    }

    @Override
    @NotNull
    public Single<Pair<List<FriendPreview>, List<Contact>>> loadFriendsFromContacts(@NotNull final List<Contact> contacts) {
        // Matches the given contacts through the remote service under the current user's id; any
        // failure is first logged by switchToSingleWithUserId, then replaced by a pair of two
        // empty lists, so subscribers never see an error.
        return switchToSingleWithUserId(
                new Function1<Long, Single<Pair<List<FriendPreview>, List<Contact>>>>() {
                    @Override
                    public Single<Pair<List<FriendPreview>, List<Contact>>> invoke(Long myId) {
                        return invoke(myId.longValue());
                    }

                    @NotNull
                    public final Single<Pair<List<FriendPreview>, List<Contact>>> invoke(final long myId) {
                        return remoteDataStore
                                .matchContacts(myId, contacts);
                    }
                }
        ).onErrorResumeNext(EmptyPairOnError.INSTANCE::invoke);
    }

    public FriendsRepositoryImpl(@NotNull FriendsService remoteFriendsDataStore,
                                 @NotNull FriendStore localFriendsDataStore,
                                 @NotNull UserRepository localUserDataStore) {
        super();
        this.remoteDataStore = remoteFriendsDataStore;
        this.localDataStore = localFriendsDataStore;
        // Both Singles wrap the same getCurrentUser source; currentUserId keeps only the id,
        // currentUser keeps the whole user.
        this.currentUserId = RxConversionsKt.toSingle(localUserDataStore.getCurrentUser())
                .map(user -> user.getId());
        this.currentUser = RxConversionsKt.toSingle(localUserDataStore.getCurrentUser());
    }

    @Override
    @NotNull
    public Flowable<Integer> observeFriendCount() {
        return this.localDataStore.getFriendCount();
    }

    @Override
    @NotNull
    public Flowable<List<Integer>> observeFriendIds() {
        return this.localDataStore.getFriendIds();
    }

    @Override
    @NotNull
    public Completable inviteToRoom(@NotNull final String roomName) {
        // Sends addFriend to the remote service with the current user's id, the user's name and
        // roomName.
        Completable source = flatMapCompletableWithUser(
                new Function2<Long, String, Completable>() {
                    @NotNull
                    public final Completable invoke(long myId, @NotNull String name) {
                        return remoteDataStore.addFriend(myId, name, roomName);
                    }

                    @Override
                    public Completable invoke(Long myId, String name) {
                        return this.invoke(myId.longValue(), name);
                    }
                }
        ).doOnError(ErrorLogger.INSTANCE::invoke);

        // Order matters: doOnError sits before this resume so the failure is logged before
        // CompletableOnError swaps it for a normal completion, which means callers of inviteToRoom
        // never see an error.
        return source.onErrorResumeNext(CompletableOnError.INSTANCE::invoke);
    }

    @Override
    @NotNull
    public Completable removeFriend(final long friendId) {
        // Fetches a FriendPreview for friendId from the remote service and stores it locally
        // through saveFriend; a failure in the user lookup, the fetch or the save fails the
        // returned Completable.
        Completable source = flatMapCompletableWithUser(
                new Function2<Long, String, Completable>() {
                    @NotNull
                    public final Completable invoke(long myId, @NotNull String name) {
                        return remoteDataStore
                                .fetchFriendPreview(myId, name, friendId)
                                .flatMapCompletable(new AddFriendPreviewStep(FriendsRepositoryImpl.this)::invoke);
                    }

                    @Override
                    public Completable invoke(Long myId, String name) {
                        return this.invoke(myId.longValue(), name);
                    }
                }
        );

        return source;
    }

    @Override
    @NotNull
    public Completable clearRequests() {
        // Fetches the remote suggestions list and saves it locally as friend requests via
        // LocalRequestsSaver, so the stored requests come from fetchSuggestions.
        Completable source = flatMapCompletableWithUserId(
                new Function1<Long, Completable>() {
                    @Override
                    public Completable invoke(Long myId) {
                        return invoke(myId.longValue());
                    }

                    @NotNull
                    public final Completable invoke(long myId) {
                        return remoteDataStore
                                .fetchSuggestions(myId)
                                .flatMapCompletable(new LocalRequestsSaver(FriendsRepositoryImpl.this)::invoke);
                    }
                }
        );

        return source;
    }

    @Override
    @NotNull
    public Completable blockUser(final long friendId) {
        // Looks up the friend remotely through fetchFriendByUsername and saves the returned
        // preview locally via SaveFriendPreviewStep.
        Completable source = flatMapCompletableWithUser(
                new Function2<Long, String, Completable>() {
                    @NotNull
                    public final Completable invoke(long myId, @NotNull String name) {
                        return remoteDataStore
                                .fetchFriendByUsername(myId, name, friendId, new Username("", ""))
                                .flatMapCompletable(new SaveFriendPreviewStep(FriendsRepositoryImpl.this)::invoke);
                    }

                    @Override
                    public Completable invoke(Long myId, String name) {
                        return this.invoke(myId.longValue(), name);
                    }
                }
        );

        return source;
    }

    @Override
    @NotNull
    public Flowable<List<FriendPreview>> observeFriends() {
        return this.localDataStore.getFriendList();
    }

    @Override
    @NotNull
    public Flowable<List<FriendPreview>> observeSuggestions() {
        // Outgoing requests from the local store back this stream.
        return this.localDataStore.getOutgoingRequestList();
    }

    @Override
    @NotNull
    public Completable clearFriends() {
        // Fetches the full remote friend list and hands it to the local saveFriends; errors are
        // not caught here.
        Completable source = flatMapCompletableWithUserId(
                new Function1<Long, Completable>() {
                    @Override
                    public Completable invoke(Long myId) {
                        return invoke(myId.longValue());
                    }

                    @NotNull
                    public final Completable invoke(long myId) {
                        return remoteDataStore
                                .fetchFriends(myId)
                                .flatMapCompletable(new LocalFriendsSaver(FriendsRepositoryImpl.this)::invoke);
                    }
                }
        );

        return source;
    }

    /**
     * Adapter passed to flatMapCompletable that writes a fetched friend list through the local
     * saveFriends; it implements the raw Function1, so the Object overload casts its argument to a
     * List of FriendPreview.
     */
    private static final class LocalFriendsSaver
            extends Lambda
            implements Function1 {

        @Override
        public Object invoke(Object o) {
            return invoke((List<FriendPreview>) o);
        }

        @NotNull
        public final Completable invoke(@NotNull List<FriendPreview> friends) {
            return repository.localDataStore.saveFriends(friends);
        }

        LocalFriendsSaver(FriendsRepositoryImpl repositoryImpl) {
            super(1);
            this.repository = repositoryImpl;
        }

        private final FriendsRepositoryImpl repository;
    }

    /**
     * Same as LocalFriendsSaver but writes the list through saveFriendRequests; clearRequests
     * feeds it the result of fetchSuggestions.
     */
    private static final class LocalRequestsSaver
            extends Lambda
            implements Function1 {

        @Override
        public Object invoke(Object o) {
            return invoke((List<FriendPreview>) o);
        }

        @NotNull
        public final Completable invoke(@NotNull List<FriendPreview> requests) {
            return repository.localDataStore.saveFriendRequests(requests);
        }

        LocalRequestsSaver(FriendsRepositoryImpl repositoryImpl) {
            super(1);
            this.repository = repositoryImpl;
        }

        private final FriendsRepositoryImpl repository;
    }

    /**
     * Error handler that turns any Throwable into an already completed Completable; it keeps no
     * state, so the static INSTANCE is shared by every call.
     */
    private static final class CompletableOnError
            extends Lambda<Completable>
            implements Function1<Throwable, Completable> {

        public static final CompletableOnError INSTANCE;

        @Override
        @NotNull
        public final Completable invoke(@NotNull Throwable it) {
            return Completable.complete();
        }

        CompletableOnError() {
            super(1);
        }

        static {
            CompletableOnError instance = new CompletableOnError();
            INSTANCE = instance;
        }
    }

    /**
     * Unpacks a CurrentUser into its id widened to long and its name, and calls the wrapped
     * two-argument action with them.
     */
    private static final class CurrentUserIdMapper
            extends Lambda<Completable>
            implements Function1<CurrentUser, Completable> {

        private final Function2<Long, String, Completable> action;

        @Override
        @NotNull
        public final Completable invoke(@NotNull CurrentUser it) {
            return (Completable) action.invoke((long) it.getId(), it.getName());
        }

        CurrentUserIdMapper(Function2<? super Long, ? super String, ? extends Completable> function) {
            super(1);
            // The unchecked cast stores the wildcard-typed action; it only ever receives a Long
            // and a String, which every accepted action can take.
            this.action = (Function2<Long, String, Completable>) function;
        }
    }

    /**
     * Stores one remote FriendPreview through the local saveFriend; AddFriendPreviewStep does the
     * same and serves removeFriend, while this one serves blockUser.
     */
    private static final class SaveFriendPreviewStep
            extends Lambda<Completable>
            implements Function1<FriendPreview, Completable> {

        @Override
        @NotNull
        public final Completable invoke(@NotNull FriendPreview it) {
            return repository.localDataStore.saveFriend(it);
        }

        SaveFriendPreviewStep(FriendsRepositoryImpl repositoryImpl) {
            super(1);
            this.repository = repositoryImpl;
        }

        private final FriendsRepositoryImpl repository;
    }

    private static final class AddFriendPreviewStep
            extends Lambda<Completable>
            implements Function1<FriendPreview, Completable> {

        @Override
        @NotNull
        public final Completable invoke(@NotNull FriendPreview it) {
            return repository.localDataStore.saveFriend(it);
        }

        AddFriendPreviewStep(FriendsRepositoryImpl repositoryImpl) {
            super(1);
            this.repository = repositoryImpl;
        }

        private final FriendsRepositoryImpl repository;
    }

    /**
     * Logs a Throwable through Timber.e; the Object overload returns Unit.INSTANCE to meet the
     * Kotlin function contract. switchToSingleWithUserId uses it.
     */
    private static final class ErrorLoggerAlias
            extends Lambda implements Function1 {
        public static final ErrorLoggerAlias INSTANCE;

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            Timber.e(th);
        }

        private ErrorLoggerAlias() {
            super(1);
        }

        static {
            ErrorLoggerAlias instance = new ErrorLoggerAlias();
            INSTANCE = instance;
        }
    }

    /**
     * Same logging as ErrorLoggerAlias, held in its own singleton and used by inviteToRoom.
     */
    private static final class ErrorLogger
            extends Lambda implements Function1 {

        public static final ErrorLogger INSTANCE;

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            Timber.e(th);
        }

        private ErrorLogger() {
            super(1);
        }

        static {
            ErrorLogger instance = new ErrorLogger();
            INSTANCE = instance;
        }
    }

    /**
     * Adapts an action that takes a long id to the Integer the id Single emits; for example an id
     * of 7 arrives as Integer 7 and reaches the action as 7L.
     */
    private static final class LongIdAdapter extends Lambda<Completable> implements Function1<Integer, Completable> {

        @Override
        @NotNull
        public final Completable invoke(@NotNull Integer it) {
            return (Completable) this.action.invoke((long) it.intValue());
        }

        private final Function1<Long, Completable> action;

        LongIdAdapter(Function1<? super Long, ? extends Completable> function) {
            super(1);
            this.action = (Function1<Long, Completable>) function;
        }
    }

    /**
     * Like LongIdAdapter but for actions that return a Single; the result is cast to SingleSource,
     * which Single implements, so flatMap can subscribe to it.
     */
    private static final class IdToSingleMapper<T> extends Lambda<SingleSource<T>> implements Function1<Integer, SingleSource<T>> {

        @Override
        @NotNull
        public final SingleSource<T> invoke(@NotNull Integer it) {
            return (SingleSource<T>) this.action.invoke((long) it.intValue());
        }

        private final Function1<Long, Single<T>> action;

        public IdToSingleMapper(Function1<? super Long, ? extends Single<T>> function) {
            super(1);
            this.action = (Function1<Long, Single<T>>) function;
        }
    }

    /**
     * Fallback for loadFriendsFromContacts that ignores the error and emits a pair of empty lists.
     */
    private static final class EmptyPairOnError
            extends Lambda<Single<Pair<List<FriendPreview>, List<Contact>>>>
            implements Function1<Throwable, Single<Pair<List<FriendPreview>, List<Contact>>>> {

        public static final EmptyPairOnError INSTANCE;

        @Override
        @NotNull
        public final Single<Pair<List<FriendPreview>, List<Contact>>> invoke(@NotNull Throwable it) {
            // One shared EmptyList fills both slots; the raw type lets it stand for both element
            // types.
            List empty = EmptyList.INSTANCE;
            Pair<List<FriendPreview>, List<Contact>> emptyPair = new Pair<List<FriendPreview>, List<Contact>>(empty, empty);
            return Single.just(emptyPair);
        }

        EmptyPairOnError() {
            super(1);
        }

        static {
            EmptyPairOnError instance = new EmptyPairOnError();
            INSTANCE = instance;
        }
    }
}
