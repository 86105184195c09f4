package messaging

import com.squareup.moshi.Json

/** The kind of a chat message of the account API; the same values as the KV API's KVMessageType. */
enum class MessageType {
    @Json(name = "textMessage") textMessage,
    @Json(name = "acceptInvite") acceptInvite,
    @Json(name = "sendInvite") sendInvite,
    @Json(name = "cancelInvite") cancelInvite,
}
