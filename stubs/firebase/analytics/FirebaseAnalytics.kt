// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): the events
// the app logs are kept in memory, in order, instead of being sent.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {
    class Event(val name: String, val params: Bundle?)

    /** The events logged so far, oldest first. */
    val events: MutableList<Event> = CopyOnWriteArrayList()

    fun logEvent(name: String, params: Bundle?) {
        events += Event(name, params)
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
