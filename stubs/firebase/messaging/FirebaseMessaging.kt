// Stands in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging): the
// device's push token, which the real library gets from Google's servers, is made here on the
// device (a random id, kept until deleteToken) so the app's token upload runs against the backend
// stand-in.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var current: String? = null

    /** The push token of this install; a new one after [deleteToken]. */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { current ?: UUID.randomUUID().toString().also { current = it } })

    fun deleteToken(): Task<Void> {
        synchronized(this) { current = null }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
