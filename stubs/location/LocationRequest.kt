// Stands in for Google Play services' LocationRequest (play-services-location): the members
// app/location calls; the RxLocation stand-in reads the number of updates.
package com.google.android.gms.location

class LocationRequest private constructor() {
    var priority = 102
        private set
    var numUpdates = Int.MAX_VALUE
        private set
    var isWaitForAccurateLocation = false
        private set

    fun setPriority(priority: Int) = apply { this.priority = priority }

    fun setNumUpdates(numUpdates: Int) = apply { this.numUpdates = numUpdates }

    fun setWaitForAccurateLocation(wait: Boolean) = apply { isWaitForAccurateLocation = wait }

    companion object {
        @JvmStatic
        fun create() = LocationRequest()
    }
}
