package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a push notification request.
 * @property userToId The ID of the user to send the notification to.
 * @property userFromName The name of the user sending the notification.
 * @property eventType The type of event of the notification.
 * @property roomId The ID of the room associated with the event, if any.
 */
@JsonClass(generateAdapter = true)
data class KVPushRequest(
    @Json(name = "user_to_id")
    val userToId: Long,

    @Json(name = "user_from_name")
    val userFromName: String,

    @Json(name = "event_type")
    val eventType: EventType,

    @Json(name = "room_id")
    val roomId: String? = null,
) {
    /**
     * Enum class representing the type of event of the push notification.
     */
    enum class EventType(val value: String) {
        @Json(name = "FRIEND_REQUEST")
        fRIENDREQUEST("FRIEND_REQUEST"),

        /**
         * An unknown event string fails to parse because no fallback constant exists.
         */
        @Json(name = "FRIEND_REQUEST_ACCEPTED")
        fRIENDREQUESTACCEPTED("FRIEND_REQUEST_ACCEPTED"),

        @Json(name = "DOPE_CHAT_NOTIFICATION")
        dOPECHATNOTIFICATION("DOPE_CHAT_NOTIFICATION"),
    }
}
