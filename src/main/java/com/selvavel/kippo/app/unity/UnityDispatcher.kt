/*
 * Routes messages coming from Unity to whichever app listeners are currently subscribed. Each
 * UnityProxy method takes a string or index payload, converts JSON through the UnityRemoteApi
 * taken from Koin where needed, and forwards the result with a safe call. If no listener is set,
 * the event is dropped. All listeners and the interactor live in the companion, so every proxy and
 * every dispatcher instance shares them. Most proxy methods run on the caller's thread and let
 * parse exceptions reach the caller. tappedPlayer and updatePlayersInRoom parse on a new thread,
 * deliver to the listener on that thread, and only log failures.
 */
package com.selvavel.kippo.app.unity

import org.koin.java.KoinJavaComponent
import app.unity.UnityRemoteApi
import com.selvavel.kippo.app.unity.listeners.DateLandListener
import com.selvavel.kippo.app.unity.listeners.ErrorListener
import com.selvavel.kippo.app.unity.listeners.GlobalListener
import com.selvavel.kippo.app.unity.listeners.UnityListener
import com.selvavel.kippo.domain.entities.User
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import logging.log
import logging.logError

class UnityDispatcher private constructor() {


    class UnityProxy {
        /**
         * Wraps a function to return a single. If an exception is thrown, OnError is called with the exception
         *
         * @param runnable Function to run during subscription
         * @return         The wrapped function as a single
         */
        fun <T> singleRunnable(runnable: () -> T) : Single<T> {
            // Each subscription runs the function on a newly created thread. A null result makes
            // the !! throw NullPointerException, which the catch turns into onError like any other
            // exception.
            return Single.create<T> { emitter ->
                try {
                    val result = runnable()
                    emitter.onSuccess   (result!!)
                }
                catch (exception: java.lang.Exception) {
                    emitter.onError( exception )
                }
            }.subscribeOn(Schedulers.newThread())
        }

        @Throws(IOException::class)
        fun gotUserStatusMessage (friendStatus: String) {

            // A safe call skips evaluating its argument, so with no global listener the payload is
            // never parsed. Parse failures reach the caller.
            globalListener?.globalStatusUpdates( unityInteractor.fetchUserStatus(friendStatus) )
        }
        fun tappedPlayer (userJson: String) {
            // Parsing and displayUser both run on the new thread, not the caller's. A parse error
            // is logged and otherwise swallowed.
            singleRunnable {
                unityInteractor.fetchUser(userJson)
            }
            .map { user ->
                dateLandListener?.displayUser (user)
            }
            .subscribe({ }, { logError("Error parsing user profile") })
        }

        @Throws(IOException::class)
        fun updateDopeSpaces(dopePayload: String) {
            globalListener?.dopeSpaces(
                    unityInteractor.fetchDopeSpaces(dopePayload))
        }

        fun updatePublicSpaces(spacesPayload: String) {
            // Only logs the payload and forwards nothing.
            log("Spaces Public: $spacesPayload")
        }

        fun playerStartedTalking (index: Int) {
            dateLandListener?.playerStartedTalking (index)
        }

        fun playerEndedTalking (index: Int) {
            dateLandListener?.playerEndedTalking (index)
        }

        fun updatePlayersInRoom (unityJSONList: Array<String?>, count: Int) {
            // Checked up front to avoid starting a thread with no receiver. The listener is read
            // again inside map because it may be cleared while parsing runs.
            if (dateLandListener != null) {
                singleRunnable {
                    // The output keeps the input's length and positions, so ["a", null] becomes
                    // [User, null], and slot indices stay aligned with the talk and mute
                    // callbacks.
                    val users = arrayOfNulls<User>(unityJSONList.size)
                    for (i in unityJSONList.indices) {
                        unityJSONList[i]?.let {
                            users[i] = unityInteractor.fetchUser(it)
                        }
                    }
                    users
                }.map { userList ->
                    dateLandListener?.updatePlayersInRoom (userList, count)
                }.onErrorResumeNext { _: Throwable ->
                    logError("Error parsing user profile")
                    // A failure in any single entry drops the whole batch, so the listener isn't
                    // called for it.
                    Single.just(Unit)
                }.subscribe()
            }
        }

        fun playerDidUnmute (index: Int) {
            dateLandListener?.playerDidUnmute (index)
        }

        fun playerDidMute (index: Int) {
            dateLandListener?.playerDidMute (index)
        }

        fun playerDidLeaveGame () {
            dateLandListener?.playerDidLeaveGame ()
        }

        fun playerTwitterButtonTapped () {
            globalListener?.launchTwitter()
        }

        fun connectWallet (connected: Boolean) {
            globalListener?.connectWalletAddress (connected)
        }

        fun enteredScene (scene: String) {
            globalListener?.currentScene (scene)
        }

        @Throws(IOException::class)
        fun nextScene (scene: String) {
            // Like gotUserStatusMessage, this parses on the caller's thread only when a global
            // listener is set.
            globalListener?.nextScene( unityInteractor.fetchScene(scene) )
        }

        fun failureToConnect (error: String?) {
            dateLandListener?.failureToConnect (error)
        }

        fun failureToConnectAgora (error: String?) {
            dateLandListener?.failureToConnectAgora (error)
        }

        fun failureToJoinRoom (error: String?) {
            dateLandListener?.failureToJoinRoom (error)
        }

        fun missingMicPermission () {
            dateLandListener?.missingMicPermission()
        }

        fun requestFirebaseToken () {
            globalListener?.requestFirebaseToken()
        }

        fun unityInitialized () {
            globalListener?.unityInitialized ()
        }
    }

    // ************************
    //
    //  Listeners
    //
    // ************************

    fun removeListener (listener: UnityListener?) {
        // only clear a listener when it equals the one currently subscribed
        if (listener is DateLandListener && listener == dateLandListener ) {
            dateLandListener = null
        }

        // As above, an error listener that isn't the current one is left in place.
        if (listener is ErrorListener && listener == errorListener) {
            errorListener = null
        }
    }

    /**
     * The global listener is not cleared here. Only subscribeGlobalListener(null) removes it.
     */
    fun removeListeners () {
        dateLandListener = null
        errorListener = null
    }

    /**
     * Subscribe to events fired from DateLand
     * @param listener Listener-specific object that provides callbacks
     */
    fun subscribeDateLandListener (listener: DateLandListener?) {
        // Replaces any earlier listener, and passing null clears it.
        dateLandListener = listener
    }

    /**
     * Subscribe to events fired if an error occurs
     * @param listener Listener-specific object that provides callbacks
     */
    fun subscribeErrorListener (listener: ErrorListener?) {
        errorListener = listener
    }

    fun subscribeGlobalListener (listener: GlobalListener?) {
        globalListener = listener
    }

    companion object {
        /**
         * Created on the first read, and callers can't assign it.
         */
        var instance: UnityDispatcher? = null
            get() {
                if (field == null) {
                    field = UnityDispatcher()
                }
                return field
            }
            private set
        /**
         * Companion state is shared across the whole process, not per dispatcher instance.
         */
        private var dateLandListener: DateLandListener? = null
        private var errorListener: ErrorListener? = null
        private var globalListener: GlobalListener? = null
        var messageProxy = UnityProxy()
        /**
         * Resolved when the companion is first initialized, so Koin must be started before any of
         * this companion is used.
         */
        private val unityInteractor : UnityRemoteApi = KoinJavaComponent.get(UnityRemoteApi::class.java)
    }
}
