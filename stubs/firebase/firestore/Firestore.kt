// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): collections of
// documents of named fields, kept in this process's memory as the cloud keeps them across app
// restarts. Reads and writes complete at once, as play-services Tasks. [FirebaseFirestore.clearCloud]
// gives a test or the start command an empty cloud.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    internal val documents = ConcurrentHashMap<String, MutableMap<String, Any>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val cloud = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = cloud

        @JvmStatic
        fun clearCloud() = cloud.documents.clear()
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(db.documents[path]?.let { HashMap(it) }))

    fun set(data: Map<String, Any>): Task<Void> {
        db.documents[path] = ConcurrentHashMap(data)
        return Tasks.forResult(null)
    }

    /** Fails on a missing document, as the cloud does. */
    fun update(data: Map<String, Any>): Task<Void> {
        val fields = db.documents[path]
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        fields.putAll(data)
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(private val fields: Map<String, Any>?) {
    fun exists() = fields != null

    fun get(field: String): Any? = fields?.get(field)
}

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND, UNAVAILABLE }
}
