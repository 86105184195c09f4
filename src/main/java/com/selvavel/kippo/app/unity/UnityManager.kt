/*
 * Turns Unity callbacks into Rx relays that the app observes through getters that add throttling
 * or de-duplication. There is one instance, built as soon as the class loads. The init block
 * registers the manager with the dispatcher and then wires the relays. Player, friends and the
 * avatar flag drive createSpace, statuses are filtered down to the current player, and the first
 * matching status fires the login signal. Nothing that depends on the user emits until setPlayer
 * is called.
 */
package com.selvavel.kippo.app.unity

import android.app.Activity
import android.widget.FrameLayout
import app.di.Optional
import app.di.OptionalFactory
import org.koin.java.KoinJavaComponent
import com.selvavel.kippo.app.entities.Twitter
import app.unity.UnityRemoteApi
import app.keystore.SecureStorage
import logging.Logger as Logger2
import com.selvavel.kippo.app.unity.entities.ArcadeMode
import com.selvavel.kippo.app.unity.listeners.DateLandListener
import com.selvavel.kippo.app.unity.listeners.ErrorListener
import com.selvavel.kippo.app.unity.listeners.GlobalListener
import com.selvavel.kippo.app.unity.listeners.UnityListener
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.friends.DopeSpace
import com.selvavel.kippo.domain.entities.unity.Scene
import com.selvavel.kippo.domain.entities.unity.SpacePayload
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit

/**
 * Bridges Unity callbacks to reactive state used by the app.
 */
class UnityManager private constructor() : GlobalListener, UnityManagerFacade {
  /**
   * Koin delegates resolve lazily, but dispatcher is read in init and instance is built at class
   * load, so Koin must be started before UnityManager is first touched.
   */
  private val secureDataStore by KoinJavaComponent.inject<SecureStorage>(SecureStorage::class.java)
  private val unityInteractor by KoinJavaComponent.inject<UnityRemoteApi>(UnityRemoteApi::class.java)
  private val dispatcher by KoinJavaComponent.inject<UnityDispatcher>(UnityDispatcher::class.java)

  private var isInstanceAttached = false

  /**
   * Publish relays keep no value, so late subscribers miss earlier events; this one only gets
   * statuses whose id matches the current player.
   */
  private val currentUserStatusRelay = PublishRelay.create<UnityUserStatus>()
  private val userStatusRelay = PublishRelay.create<UnityUserStatus>()
  private val twitterRelay = PublishRelay.create<Twitter>()
  private val successfulLoginRelay = PublishRelay.create<Unit>()
  /**
   * Holds the latest mapped scene, so getCurrentScene can read it and new subscribers receive it
   * at once.
   */
  private val currentSceneRelay = BehaviorRelay.create<Scenes>()
  private val sceneRelay = BehaviorRelay.create<Scene>()
  private val pauseRelay = BehaviorRelay.create<Boolean>()
  val dopeSpacesState = BehaviorRelay.create<List<DopeSpace>>()
  /**
   * The defaults let the createSpace chain emit as soon as a player is set, without waiting for
   * createAvatar or updateFriends.
   */
  private val createAvatarRelay = BehaviorRelay.createDefault<Boolean>(false)
  private val friendState = BehaviorRelay.createDefault<List<Int>>(emptyList())
  /**
   * No default, so both user-dependent chains in init stay silent until setPlayer supplies a
   * value.
   */
  private val currentUserState = BehaviorRelay.create<Optional<CurrentUser>>()
  private val refreshTokenRelay = PublishRelay.create<Unit>()
  private val connectWalletRelay = PublishRelay.create<Unit>()

  private val compositeDisposable = CompositeDisposable()

  init {
    dispatcher.subscribeGlobalListener(this)
    // Create the avatar space when the user, the friends or the avatar flag change
    Observable
      .combineLatest(
        currentUserState.distinctUntilChanged(UserChangeComparator),
        friendState,
        createAvatarRelay,
        UserFriendsAvatarZipper
      )
      .distinctUntilChanged()
      .observeOn(Schedulers.io())
      .subscribe { (currentUser, friends, shouldOpenHome) ->
        currentUser?.let {
          // Example: setPlayer(u) gives createSpace(u, [], false), and updateFriends([1, 2]) then
          // gives createSpace(u, [1, 2], false); resending an equal triple is dropped. Errors are
          // only logged.
          unityInteractor.createSpace(it, friends, shouldOpenHome)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error -> Logger2.debug("Create space failed: $error") })
        }
      }
      .untilCleared()
    // Forward Unity status updates that belong to the current user
    Observable
      .combineLatest(
        currentUserState,
        userStatusRelay,
        UserStatusPairer
      )
      .distinctUntilChanged()
      .subscribe { (id, status) ->
        if (id == status.id) {
          // combineLatest re-pairs the last status with each new player value, so a status that
          // arrived before setPlayer is still forwarded once its id matches.
          Logger2.debug("Current User Unity Status: $status")
          currentUserStatusRelay.accept(status)
        }
      }
      .untilCleared()

    // Combine overlay, login and scene state
    Observable
      .combineLatest(
        pauseRelay.distinctUntilChanged().debounce(350, TimeUnit.MILLISECONDS),
        successfulLoginRelay.take(1).map(EventToTrue)
          .timeout(10000, TimeUnit.MILLISECONDS, Observable.just(true)),
        currentSceneRelay.skip(1).delay(3500, TimeUnit.MILLISECONDS).debounce(500, TimeUnit.MILLISECONDS),
        PauseLoginSceneCombiner
      )
      .subscribe()
      .untilCleared()

    // Signal a successful login once a status of the current user arrives
    currentUserStatusRelay
      .firstOrError()
      .map { successfulLoginRelay.accept(Unit) }
      .subscribe()
  }

  enum class Scenes {
    HOME_ISLAND, DOPE_SPACE, EVENT, ARCADE, UNKNOWN
  }

  private fun Disposable.untilCleared() = this.also { compositeDisposable.add(it) }

  /**
   * In debug the stored token is used as the wallet address, and an empty string is passed when
   * none is stored; other read errors are logged. Otherwise only walletConnectState subscribers are
   * notified.
   */
  override fun connectWalletAddress(isDebug: Boolean) {
    if (isDebug) {
      secureDataStore
        .getActiveWalletAddress()
        .onErrorResumeNext(EmptyWalletFallback)
        .doOnSuccess { walletAddress ->
          setWalletAddress(walletAddress)
        }
        .subscribe({}, { error -> Logger2.warn("Wallet address read failed: $error") })
    } else {
      connectWalletRelay.accept(Unit)
    }
  }

  override fun currentScene(scene: String) {
    Logger2.debug("Current Scene: $scene")
    currentSceneRelay.accept(mapScene(scene))
  }

  override fun dopeSpaces(dopeSpaces: List<DopeSpace>) {
    Logger2.debug("Dope Spaces : $dopeSpaces")
    dopeSpacesState.accept(dopeSpaces)
  }

  /**
   * throttleLast emits the newest status of each 500 ms window: statuses at 100, 200 and 400 ms
   * yield only the 400 ms one.
   */
  override fun getCurrentUserStatus(): Observable<UnityUserStatus> =
    currentUserStatusRelay
      .throttleLast(500, TimeUnit.MILLISECONDS)

  /**
   * Repeated scene callbacks give repeated values here, and even the replayed latest scene waits
   * for its 150 ms window to close.
   */
  override fun isInHomeState(): Observable<Boolean> =
    currentSceneRelay
      .throttleLast(150, TimeUnit.MILLISECONDS)
      .map(IsHomeSceneMapper)

  override fun isInSpaceState(): Observable<Boolean> =
    currentSceneRelay
      .throttleLast(150, TimeUnit.MILLISECONDS)
      .map(IsSpaceSceneMapper)

  override fun nextScene(scene: Scene) {
    Logger2.debug("Next Scene: ${scene.scene}")
    // sceneRelay keeps the full Scene, and currentSceneRelay receives its mapped kind.
    sceneRelay.accept(scene)
    currentSceneRelay.accept(mapScene(scene.scene))
  }

  companion object {
    private var instance: UnityManager = UnityManager()
    /**
     * The activity is ignored; every call returns the same instance.
     */
    fun getInstance(activity: Activity?): UnityManager {
      return instance
    }

    class BuildMode {
      companion object {
        const val PRODUCTION = "release"
        const val BETA = "beta"
        const val SR_DEBUG = "srdebugger"
        const val DEBUG = "debug"

        /**
         * "debugRelease" gives "srdebugger", and any unmatched name, "release" included, falls
         * through to "release".
         */
        fun getDebugType(nativeBuildMode: String): String {
          return when (nativeBuildMode) {
            "debug" -> DEBUG
            "beta" -> BETA
            "debugRelease" -> SR_DEBUG
            else -> PRODUCTION
          }
        }
      }
    }

    class PublicSpaces {
      companion object {
        const val GLOBAL = "GLOBAL_SPACE"
      }
    }

    class Events {
      companion object {
        val voxEvent: String = "~voxmachina"
      }
    }

    /**
     * Matching is exact and case-sensitive: "DATELAND" and "KIPPOVERSE" both give ARCADE, while
     * "homeisland" or any unlisted name gives DOPE_SPACE.
     */
    private fun mapScene(scene: String): Scenes {
      return when (scene) {
        "HOMEISLAND" -> Scenes.HOME_ISLAND
        "DATELAND", "KIPPOVERSE" -> Scenes.ARCADE
        "VOXMACHINA" -> Scenes.EVENT
        else -> Scenes.DOPE_SPACE
      }
    }
  }

  @Deprecated(message = "Pair Dateland now deprecated.")
  private fun initArcade(
    name: String,
    arcadeMode: ArcadeMode = ArcadeMode.DATELAND
  ) {
  }

  fun attachUnityView(unityParent: FrameLayout?, isPause: Boolean = false) {
  }

  fun createAvatar(shouldOpenHome: Boolean) {
    // The whole triple is compared, so createAvatar(false) while the flag is already false
    // triggers no new createSpace.
    createAvatarRelay.accept(shouldOpenHome)
  }

  fun detachUnityFromParent() {
  }

  fun getCurrentScene(): Scenes {
    // The relay is empty before the first scene callback, which yields UNKNOWN.
    return currentSceneRelay.value ?: Scenes.UNKNOWN
  }

  override fun getCurrentSceneState(): Observable<Scenes> =
    currentSceneRelay.distinctUntilChanged()

  override fun getOpenTwitterState(): Observable<Twitter> =
    twitterRelay

  /**
   * Passes the first event of each 150 ms window; nothing is replayed, so subscribing after login
   * misses the signal.
   */
  override fun getSuccessfulLoginState(): Observable<Unit> =
    successfulLoginRelay.throttleFirst(150, TimeUnit.MILLISECONDS)

  override fun getTokenRefreshState(): Observable<Unit> =
    refreshTokenRelay

  override fun getWalletConnectState(): Observable<Unit> =
    connectWalletRelay

  override fun globalStatusUpdates(status: UnityUserStatus) {
    // Accepts statuses of any user; the init chain keeps only those matching the current player.
    userStatusRelay.accept(status)
  }

  val isUnityAttached: Boolean
    get() = isInstanceAttached

  fun joinSpace(
    payload: SpacePayload,
    dateLandEventListener: DateLandListener? = null
  ) {
  }

  override fun launchTwitter() {
    twitterRelay.accept(Twitter.SHOP)
  }

  fun logOut() {
  }

  fun onResume() {
  }

  fun overlayShowing(isShowing: Boolean) {
    // The init chain reads this after dropping repeats and applying a 350 ms debounce.
    pauseRelay.accept(isShowing)
  }

  fun pauseUnity() {
  }

  private var playerInitialized = false

  fun quitUnity() {
  }

  fun refreshDopeSpaces() {
  }

  fun removeListener(listener: UnityListener?) {
    dispatcher.removeListener(listener)
  }

  override fun requestFirebaseToken() {
    refreshTokenRelay.accept(Unit)
  }

  fun resumeUnity() {
  }

  fun returnToHome() {
  }

  @Deprecated("Never ended up being used.")
  fun setAvailablePublicSpaces(
    rooms: List<String>
  ) {
  }

  fun setDateLandEventListener(dateLandEventListener: DateLandListener?) {
    dispatcher.subscribeDateLandListener(dateLandEventListener)
  }

  fun setDeepLink(deepLinkUrl: String) {
  }

  fun setErrorEventListener(errorListener: ErrorListener?) {
    dispatcher.subscribeErrorListener(errorListener)
  }

  fun setPlayer(user: CurrentUser) {
    // Every call re-pairs the latest status, but createSpace reruns only if id, premium flag,
    // photos or username changed.
    currentUserState.accept(OptionalFactory.of(user))
  }

  fun setWalletAddress(address: String) {
  }

  fun showHomeIslandToolbar(isDebug: Boolean) {
  }

  fun startDopeSpace() {
  }

  override fun unityInitialized() {
  }

  fun updateFirebaseToken(token: String) {
  }

  fun updateFriends(friends: List<Int>) {
    // Lists are compared by equality downstream, so an equal list causes no createSpace call.
    friendState.accept(friends)
  }

}
