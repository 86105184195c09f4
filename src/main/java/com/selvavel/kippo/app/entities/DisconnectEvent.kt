/*
 * Parcelable disconnect reason. The enum is written as its ordinal and read back by indexing
 * Event.values().
 */
package com.selvavel.kippo.app.entities

import android.os.Parcel
import android.os.Parcelable

class DisconnectEvent(val event: Event) : Parcelable {
    enum class Event {
        IDLE, NETWORK, QUIT,
    }

    /**
     * Decoding depends on constant order, so reordering Event changes what a stored int means; an
     * out-of-range int throws.
     */
    constructor(parcel: Parcel) : this(Event.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(event.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisconnectEvent> {
        override fun createFromParcel(parcel: Parcel): DisconnectEvent {
            return DisconnectEvent(parcel)
        }

        override fun newArray(size: Int): Array<DisconnectEvent?> {
            return arrayOfNulls(size)
        }
    }
}
