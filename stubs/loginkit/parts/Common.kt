// Stand-ins for the login SDK's common module and storage (norsavel.* in the first commit's naming), which no registry serves.
package norsavel.common

class NetworkModule

/** Key-value storage of objects (the SDK keeps its token here). */
interface Storage {
    fun <T> get(key: String, type: Class<T>): T?
    fun put(key: String, value: Any)
    fun clearEntry(key: String)
}
