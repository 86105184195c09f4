// Stands in for the Kotlin entry point of Firebase Analytics (firebase-analytics-ktx, not served):
// Firebase.analytics, the one analytics instance of the app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
