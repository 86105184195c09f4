// Stands in for Google Play services' LocationRequest (play-services-location): the members
// app/location calls; the RxLocation and fused-client stand-ins read the number of updates.
package com.google.android.gms.location

class LocationRequest private constructor() {
    // Kotlin callers also assign these two; their setters keep the builder-style names free.
    var priority = 102
        @JvmName("assignPriority") set
    var numUpdates = Int.MAX_VALUE
        @JvmName("assignNumUpdates") set
    var isWaitForAccurateLocation = false
        private set

    fun setPriority(priority: Int) = apply { this.priority = priority }

    fun setNumUpdates(numUpdates: Int) = apply { this.numUpdates = numUpdates }

    fun setWaitForAccurateLocation(wait: Boolean) = apply { isWaitForAccurateLocation = wait }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create() = LocationRequest()
    }
}
