// Stands in for Firebase Performance's OkHttp hook (firebase-perf, not served): enqueue runs the call
// as OkHttp does, with no traces recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
