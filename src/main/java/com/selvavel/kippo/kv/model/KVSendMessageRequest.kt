/*
 * Request body for sending a message from a sender id to a recipient id, with the text, the
 * sender's name and a KVMessageType. match_id is optional and defaults to null.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVSendMessageRequest(

    @Json(name = "sender_id")
    val senderId: kotlin.Long,

    @Json(name = "recipient_id")
    val recipientId: kotlin.Long,

    @Json(name = "text")
    val text: kotlin.String,

    @Json(name = "sender_name")
    val senderName: kotlin.String,

    @Json(name = "message_type")
    val messageType: KVMessageType,

    @Json(name = "match_id")
    val matchId: kotlin.Long? = null

) {

}
