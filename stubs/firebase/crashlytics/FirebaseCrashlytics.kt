// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
// members the app calls. Custom keys, the user id and recorded exceptions are kept in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val keys = mutableMapOf<String, String>()
    private var userId: String? = null
    private val exceptions = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    fun setUserId(id: String) {
        userId = id
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    fun getCustomKeys(): Map<String, String> = keys.toMap()

    fun getUserId(): String? = userId

    fun getRecordedExceptions(): List<Throwable> = exceptions.toList()

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
