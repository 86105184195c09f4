package offline

/**
 * The offline state kept for an activity: whether location is required besides the internet
 * connection (available), and a new check of both.
 */
interface OfflineStateManager {
    fun setAvailable(isAvailable: Boolean)

    fun isAvailable(): Boolean

    fun refresh()
}

/** The same state under the names the activity's screens use. */
interface OfflineListener {
    fun isOffline(): Boolean

    fun setOffline(state: Boolean)

    fun refreshOfflineState()
}
