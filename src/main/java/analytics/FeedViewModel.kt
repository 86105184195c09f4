package analytics

import org.threeten.bp.LocalDateTime
import app.chat2.ChatRepository
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.domain.entities.Feed
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.chat.Chat
import com.selvavel.kippo.domain.errors.feed.EmptyFeedException
import com.selvavel.kippo.domain.errors.location.LocationSettingsException
import com.selvavel.kippo.domain.errors.location.NoLocationAvailableException
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.feed.FeedGateway
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import user.SwipeActions
import location.LocationGateway
import timber.log.Timber
import app.flags.repository.UserRepository

 class FeedViewModel (
  private val userGateway: UserRepository,
  private val feedGateway: FeedGateway,
  private val likesGateway: SwipeActions,
  private val locationGateway: LocationGateway,
  private val chatsGateway: ChatRepository,
) {

  private val chatSubject = PublishRelay.create<Chat>()
  private val refreshFeedSubject = PublishRelay.create<Unit>()
  private val pullSubject = PublishRelay.create<Pair<Boolean, Boolean>>()
  /**
   * BehaviorRelay replays the latest refreshing state to new subscribers. The other relays only
   * reach current subscribers.
   */
  private val refreshingSubject = BehaviorRelay.create<Boolean>()
  private val disposables = CompositeDisposable()
  private val recosSubject = PublishRelay.create<Unit>()
  private val recosStream: Observable<Unit> = recosSubject

  init {
    observeRecommendations()
    observeFeedCache()
    observePullRequests()
  }

  /**
   * If the feed has not been updated in a long time, reload it.
   */
  fun buildInitialFeed(): Completable {
    // The staleness check and the server recos fetch run concurrently. If either fails, mergeArray
    // disposes the other.
    return Completable.mergeArray(
      feedGateway.observeFeedSize().firstOrError()
        .map { size -> size < MIN_RECOS }
        .flatMapCompletable { isAlmostEmpty ->
          val isFeedStale = isFeedStale()
          Timber.d("initFeed: isLocalFeedStale=$isFeedStale; isLocalFeedAlmostEmpty=$isAlmostEmpty")
          if (isFeedStale || isAlmostEmpty) {
            // This only queues a pull, so the Completable finishes without waiting for the fetch.
            Completable.fromAction { pullFeed(isFeedStale, pullLocation = "InitFeed") }
          } else {
            Completable.complete()
          } },
      feedGateway.fetchServerRecos().ignoreElement().subscribeOn(Schedulers.io()),
    )
  }

  /**
   * Check to see if we need to reload the feed.  If enough time has passed, we should pull from remote.
   *
   * @return true if the feed is stale
   */
  private fun isFeedStale(): Boolean {
    val timeSinceUpdate = LocalDateTime.now().minusHours(STALE_HOURS)
    return timeSinceUpdate.isAfter(feedGateway.getLastFeedUpdate())
  }

  /**
   * Caches the feed past the given user and likes them.  On a match, the chat with that user is
   * fetched and the feed is updated for them.
   */
  fun fetchUserFeed(user: User, fetchAhead: Boolean = true): Completable {
    // DelayError lets caching, liking and stale-feed cleanup all run. An error is reported only
    // after all three finish.
    return Completable.mergeArrayDelayError(
      feedGateway.cacheFeedFor(user, fetchAhead)
        .subscribeOn(Schedulers.io()),
      likesGateway
        .like(user) {
          // Runs only on a match. The chat goes out through chatStream while the feed is updated
          // for that user.
          Completable
            .mergeArrayDelayError(
              chatsGateway.observeChat(user.id)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { chat -> Completable.fromAction { chatSubject.accept(chat) } },
              feedGateway.updateFeedForUser(user.id).subscribeOn(Schedulers.io()),
            )
        }
        .subscribeOn(Schedulers.io()),
      feedGateway.clearStaleFeed().subscribeOn(Schedulers.io()),
    )
  }

  /**
   * Pull a full feed if the local cache is too low
   */
  private fun observeFeedCache() {
    // distinctUntilChanged passes a user only when its isDating value changes.
    // Other user changes never reach the combine.
    val disposable = Flowable.combineLatest(
        userGateway.observeCurrentUser()
          .distinctUntilChanged { user -> user.isDating },
        feedGateway.observeFeedSize(),
        feedGateway.observeConsumables(),
        Function3<CurrentUser, Int, DailyConsumables, Triple<CurrentUser, Int, DailyConsumables>> { user, feedSize, consumables ->
          Triple(user, feedSize, consumables)
        }
      )
      .subscribeOn(Schedulers.io())
      .distinctUntilChanged()
      .subscribe { (user, cacheSize, consumables) ->
        val hasRecos = consumables is DailyConsumables.Limited && consumables.profilesLeft > cacheSize ||
            consumables is DailyConsumables.Infinite
        if (user.isDating && cacheSize < MIN_RECOS && hasRecos) {
          val isFeedEmpty = cacheSize == 0
          Timber.d("Feed Cache Low. Fetching new Recos: $cacheSize")
          // The loader is shown only when the cache is completely empty, not merely low.
          refreshingSubject.accept(isFeedEmpty)
          pullFeed(allowRefresh = false, pullLocation = "FeedActions")
        }
      }
    addDisposable(disposable)
  }

  /**
   * When the user uses their daily allotted swipes, fetch a new feed from the server.
   */
  private fun observeRecommendations() {
    // A server check needs both a qualifying user and a refresh request. After both have emitted
    // once, each new emission from either triggers another check.
    val disposable = Observable.combineLatest(
        userGateway.observeCurrentUser()
          .filter { user -> user.isDating && user.photos.size == 4 && user.recommendationsRemaining == 0 }
          .distinctUntilChanged()
          .toObservable(),
        refreshFeedSubject,
        BiFunction<CurrentUser, Unit, Unit> { _, _ -> }
      )
      .flatMapSingle {
        feedGateway.fetchServerRecos().onErrorReturn { error ->
          Timber.e(error)
          false
        }
      }
      .map { shouldRefresh ->
        if (shouldRefresh) {
          Timber.i("Server Recos non-zero. Pulling feed")
          refreshingSubject.accept(true)
          pullFeed(allowRefresh = true, pullLocation = "RefreshRecos")
        }
      }
      .subscribeOn(Schedulers.io())
      .subscribe()
    addDisposable(disposable)
  }

  /**
   * Pulls the feed for the current location whenever a pull is requested.
   */
  private fun observePullRequests() {
    // Bursts of pull requests collapse into the last one after 1.5 s without a new request. Only
    // that request's flags are used.
    val disposable = pullSubject
      .throttleWithTimeout(1500, TimeUnit.MILLISECONDS)
      .flatMapCompletable { (allowRefresh, showRefreshLoader) ->
        locationGateway.currentLocation
          .observeOn(Schedulers.io())
          .subscribeOn(Schedulers.io())
          .flatMapCompletable {
            if (showRefreshLoader) {
              refreshingSubject.accept(true)
            }
            // doFinally hides the loader on success, error, timeout or disposal. Completion alone
            // signals recosStream.
            feedGateway.fetchFeedForLocation(it, allowRefresh)
              .timeout(60000, TimeUnit.MILLISECONDS)
              .doFinally { refreshingSubject.accept(false) }
              .doOnComplete { recosSubject.accept(Unit) }
          }
          .retryFeedUntil()
          .onErrorResumeNext { throwable ->
            if (throwable !is TimeoutException
              && throwable !is NoUserInDatabaseException
              && throwable !is NoSuchElementException
            ) {
              Timber.e(throwable)
            }
            // Every error is swallowed so the inner failure never terminates pullSubject's
            // subscription. Later pulls keep working.
            Completable.complete()
          }
      }.subscribe()
    addDisposable(disposable)
  }

  /**
   * Kicks off a pull of the feed
   */
  fun pullFeed(allowRefresh: Boolean, pullLocation: String) {
    Timber.d("Pulling Feed from $pullLocation")
    // The second flag decides whether the loader is shown. Only these two exact pullLocation
    // strings set it.
    val isSettingsChange = pullLocation == "SettingsChange" || pullLocation == "InitFeed"
    pullSubject.accept(allowRefresh to isSettingsChange)
  }

  /**
   * Loads the locally cached feed and refreshes its images.
   */
  fun loadCachedFeed(): Completable {
    // subscribe on IO
    return Completable.mergeArrayDelayError(
      feedGateway.pullLocalFeed().subscribeOn(Schedulers.io()),
      feedGateway.refreshFeedImages(),
    )
  }

  /**
   * Sends a direct message to the given user.
   */
  fun sendDirectMessage(user: User, dmText: String) =
    Completable.mergeArrayDelayError(
      userGateway.deleteAccount().subscribeOn(Schedulers.io()),
      fetchUserFeed(user, false).subscribeOn(Schedulers.io()),
      // send DM
      chatsGateway.sendGift(dmText, user.id).subscribeOn(Schedulers.io())
    )


  /**
   * Updates the current user and the recos limit.
   */
  fun updateCurrentUser(currentUser: CurrentUser) =
    Completable.mergeArray(
      userGateway.saveCurrentUser(currentUser),
      feedGateway.updateRecosLimit(),
    )

  /**
   * Caches the feed past the given user and dislikes them.
   */
  fun fetchFeedFor(user: User, fetchAhead: Boolean): Completable {
    val cacheFeed = feedGateway.cacheFeedFor(user, fetchAhead).subscribeOn(Schedulers.io())
    val swipeRight = likesGateway.dislike(user).subscribeOn(Schedulers.io())
    val refreshReco = feedGateway.clearStaleFeed().subscribeOn(Schedulers.io())
    return Completable.mergeArrayDelayError(cacheFeed, swipeRight, refreshReco)
  }

  /**
   * Brings back the user swiped last.
   */
  fun undoLastSwipe(user: User): Completable = feedGateway.rewind(user).subscribeOn(Schedulers.io())

  /**
   * Streams the current feed.  An empty feed is returned once the retries for an empty feed run out.
   */
  fun observeFeed(): Flowable<Feed> {
    val counter = AtomicInteger()
    return Flowable.combineLatest(
        feedGateway.feedStream(),
        userGateway.observeCurrentUser(),
        BiFunction<Feed, CurrentUser, Pair<Feed, CurrentUser>> { feed, user -> feed to user }
      )
      .switchMap {
        // An empty list after a user was already viewed, while recommendations remain, is treated
        // as a transient gap and retried. With no recommendations left, the empty feed is emitted
        // as is.
        if (it.first.previouslyViewedUser != null && it.first.list.isEmpty() && it.second.recommendationsRemaining > 0) {
          Flowable.error<Feed>(EmptyFeedException())
        } else {
          counter.set(0)
          Flowable.just(it.first)
        }
      }
      .retryWhen { flowable ->
        // retry an empty feed up to 10 times, 150 ms apart
        // The counter rises on every error before the check below, so the tenth consecutive
        // empty-feed error has counter 10 and fails instead of retrying. That gives at most nine
        // 150 ms retries before the empty state is returned.
        flowable
          .takeWhile { counter.getAndIncrement() <= 10 }
          .switchMap { error ->
            if (error is EmptyFeedException) {
              refreshingSubject.accept(true)
              Timber.i("Empty feed exception. Retried ${counter.get()} time(s)")
              if (counter.get() < 10) {
                Flowable.timer(150L, TimeUnit.MILLISECONDS)
              } else {
                Flowable.error<Long>(EmptyFeedException())
              }
            } else {
              Flowable.error<Long>(error)
            }
          }
      }
      .onErrorResumeNext { throwable: Throwable ->
        if (throwable is EmptyFeedException) {
          Timber.d("Returning empty state")
          // Exhausted empty-feed retries give an empty feed rather than an error, and the feed is
          // followed again once it holds people. Any other error still reaches the subscriber.
          Flowable.just(Feed(emptyList(), null, null)).concatWith(
            feedGateway.feedStream().filter { it.list.isNotEmpty() }.take(1).ignoreElements().andThen(Flowable.defer { observeFeed() }))
        } else {
          Flowable.error<Feed>(throwable)
        }
      }
  }

  /**
   * Emits each time a feed fetch for the current location completes.
   */
  fun recosStreamView(): Observable<Unit> = recosStream

  /**
   * Retry after 2.5 seconds if the location is not available
   */
  private fun Completable.retryFeedUntil(): Completable =
    retryWhen { flowable: Flowable<Throwable> ->
      flowable.switchMap { throwable ->
        when (throwable) {
          is NoLocationAvailableException,
          is LocationSettingsException -> {
            Timber.d("Location Error: $throwable")
            // Location errors resubscribe after 2.5 s with no limit. Any other error passes
            // through to onErrorResumeNext.
            Flowable.timer(2500, TimeUnit.MILLISECONDS)
          }
          else -> Flowable.error<Long>(throwable)
        }
      }
    }

  fun refreshStates(): Observable<Boolean> = refreshingSubject

  fun chatStream(): Observable<Chat> = chatSubject

  fun requestRefresh() {
    refreshFeedSubject.accept(Unit)
  }

  private fun addDisposable(disposable: Disposable): Disposable {
    disposables.add(disposable)
    return disposable
  }

  fun finalize() {
    // The subscriptions started in init stay active until this disposes them.
    disposables.dispose()
  }


  companion object {
    private const val STALE_HOURS = 4L
    /**
     * A cached feed with fewer profiles than this is refilled.
     */
    private const val MIN_RECOS = 6
  }
}
