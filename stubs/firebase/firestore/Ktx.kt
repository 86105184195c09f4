// Stand-in for the Kotlin entry points of Firebase (firebase-common-ktx, firebase-firestore-ktx; not
// served): the Firebase object and its firestore property, the Firestore stand-in's one cloud.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
