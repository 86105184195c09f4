/*
 * Describes the scene and party to open, with each subclass marking a kind of space, and the is*
 * checks test which subclass an instance is. PrivateSpace is the only subclass that turns
 * sendNotification on, and because the property is transient it is left out of serialization.
 */
package com.selvavel.kippo.domain.entities.unity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class SpacePayload(val sceneName: String = "", val partyId: String = "",  val fromNative : Boolean = true): Serializable {
    // Not serialized; PrivateSpace overrides it
    @Transient
    open val sendNotification = false

    class PublicSpace(sceneName: String = "GLOBAL_SPACE", partyId: String = "", fromNative: Boolean = true) : SpacePayload(sceneName, partyId,  fromNative) {
    }
    /**
     * Unlike PublicSpace, this subclass does not pass fromNative on, so the value stays at the
     * base default of true.
     */
    class PrivateSpace(sceneName: String = "", partyId: String = "", override val sendNotification : Boolean = true) : SpacePayload(sceneName = sceneName, partyId =  partyId) {
    }
    class EventSpace(sceneName: String = "", partyId: String = "") : SpacePayload(sceneName = sceneName, partyId =  partyId) {

    }


    fun isEvent() : Boolean{
        return this is EventSpace
    }
    fun isPartnerSpace() : Boolean{
        return this is PartnerSpace
    }
    fun isPublicSpace() : Boolean{
        return this is PublicSpace
    }
    /**
     * Returns true only for PrivateSpace instances.
     */
    fun isDopeSpace() : Boolean {
        return this is PrivateSpace
    }

    class PartnerSpace(sceneName: String = "", partyId: String = "", val partnerId : Int) : SpacePayload(sceneName = sceneName, partyId =  partyId) {

    }
}
