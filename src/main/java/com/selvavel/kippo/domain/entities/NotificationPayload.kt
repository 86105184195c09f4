/*
 * Models push-notification payloads as a sealed hierarchy. Each subclass reads its fields from a
 * string map and falls back to empty strings or parseIntOrZero results when keys are absent. The
 * companion's two parseNotificationData overloads pick the subclass from an Actions value: one
 * takes the map directly, and the other first turns an Intent's string extras into such a map.
 * Both overloads share the same Actions-to-class mapping, so a new action must be added to both
 * when blocks.
 */
package com.selvavel.kippo.domain.entities

import android.content.Intent
import android.os.Bundle
import util.IntParser
import java.io.Serializable

sealed class NotificationPayload : Serializable {
    abstract val type: Actions
    abstract val senderId: Int
    abstract val senderName: String?

    class DopePayload(
        data: Map<String, String>? = null,
    ) : NotificationPayload() {
        // Each property reads its key once at construction, and a null map or missing key gives an
        // empty string.
        val roomType: String = data?.get(Keys.Dope.ROOM_TYPE).orEmpty()
        val roomId: String = data?.get(Keys.Dope.ROOM_ID).orEmpty()
        val landUrl: String = data?.get(Keys.Dope.LAND_URL).orEmpty()

        override val type: Actions = Actions.JOIN_SPACE
        // The sender id is parsed through parseIntOrZero, while senderName is always empty for
        // this payload whatever the map holds.
        override val senderId: Int = data?.get(Keys.SENDER_ID).parseIntOrZero()
        override val senderName: String = ""
    }

    sealed class DefaultPayload : NotificationPayload(), Serializable {
        abstract val matchId: Int
        abstract val content: String
        abstract val chatId: String

        /**
         * Shared by MATCH_MESSAGE, FRIEND_MESSAGE and MATCH, with the type passed in: for example,
         * a FRIEND_MESSAGE map yields a ChatPayload whose type is FRIEND_MESSAGE.
         */
        class ChatPayload(
            data: Map<String, String>? = null,
            override val type: Actions = Actions.MATCH_MESSAGE,
        ) : DefaultPayload(), Serializable {
            override val matchId: Int = data?.get(Keys.Default.MATCH_ID).parseIntOrZero()
            override val senderId: Int = data?.get(Keys.SENDER_ID).parseIntOrZero()
            override val senderName: String = data?.get(Keys.SENDER_NAME) ?: ""
            override val content: String = data?.get(Keys.Default.CONTENT) ?: ""
            override val chatId: String = data?.get(Keys.Default.CHAT_ID) ?: ""
        }

        class DirectMessagePayload(
            data: Map<String, String>? = null,
        ) : DefaultPayload(), Serializable {

            override val type: Actions = Actions.DM
            override val senderId: Int = data?.get(Keys.SENDER_ID).parseIntOrZero()
            override val senderName: String = data?.get(Keys.SENDER_NAME) ?: ""
            override val content: String = data?.get(Keys.Default.CONTENT) ?: ""
            override val chatId: String = data?.get(Keys.Default.CHAT_ID) ?: ""
            /**
             * Direct messages carry no match, so matchId is fixed at 0 even if the map holds a
             * match_id.
             */
            override val matchId: Int = 0
        }

        class KippoversePayload(
            data: Map<String, String>? = null,
        ) : DefaultPayload(), Serializable {

            override val matchId: Int = data?.get(Keys.Default.MATCH_ID).parseIntOrZero()

            override val type: Actions = Actions.KIPPOVERSE_INVITE
            override val senderId: Int = data?.get(Keys.SENDER_ID).parseIntOrZero()
            /**
             * Unlike the other payloads, a missing sender_name stays null here, and toString then
             * prints null.
             */
            override val senderName: String? = data?.get(Keys.SENDER_NAME)
            override val content: String = data?.get(Keys.Default.CONTENT) ?: ""
            override val chatId: String = data?.get(Keys.Default.CHAT_ID) ?: ""
        }
    }

    /**
     * Only the sender fields and the action appear, so message content and ids stay out of the
     * string.
     */
    override fun toString(): String = buildString {
        append("\nSenderName: ").append(senderName)
        append("\nSenderId: ").append(senderId)
        append("\nAction: ").append(type)
    }

    companion object {
        object Keys {
            const val SENDER_ID = "sender_id"
            const val SENDER_NAME = "sender_name"
            const val TYPE = "type"

            object Default {
                const val MATCH_ID = "match_id"
                const val CONTENT = "content"
                const val CHAT_ID = "chat_id"
            }

            /**
             * These keys are camelCase, unlike the snake_case keys above, and both DopePayload and
             * handleDopeIntent look them up by these exact names.
             */
            object Dope {
                const val ROOM_TYPE = "roomType"
                const val ROOM_ID = "roomId"
                const val LAND_URL = "landUrl"
            }
        }

        /**
         * Returns null when data is null or when the type has no payload class.
         */
        fun parseNotificationData(
            type: Actions,
            data: Map<String, String>?,
        ): NotificationPayload? = data?.let { payload ->
            when (type) {
                Actions.MATCH_MESSAGE,
                Actions.FRIEND_MESSAGE,
                Actions.MATCH,
                -> DefaultPayload.ChatPayload(payload, type)

                Actions.DM -> DefaultPayload.DirectMessagePayload(payload)
                Actions.JOIN_SPACE -> DopePayload(payload)
                Actions.KIPPOVERSE_INVITE -> DefaultPayload.KippoversePayload(payload)
                else -> null
            }
        }

        fun parseNotificationData(
            type: Actions,
            intent: Intent,
        ): NotificationPayload? {
            // Returns null only when extras exist but are empty. If extras are null, this falls
            // through and builds a payload whose fields all take their empty or zero defaults.
            intent.extras?.takeIf(Bundle::isEmpty)?.let {
                return null
            }

            return when (type) {
                // JOIN_SPACE needs its own extractor because intentToMap copies none of the Dope
                // keys.
                Actions.JOIN_SPACE -> handleDopeIntent(intent)
                else -> intentToMap(intent)
            }.let { payload ->
                when (type) {
                    Actions.MATCH_MESSAGE,
                    Actions.FRIEND_MESSAGE,
                    Actions.MATCH,
                    -> DefaultPayload.ChatPayload(payload, type)

                    Actions.DM -> DefaultPayload.DirectMessagePayload(payload)
                    Actions.JOIN_SPACE -> DopePayload(payload)
                    Actions.KIPPOVERSE_INVITE -> DefaultPayload.KippoversePayload(payload)
                    else -> null
                }
            }
        }

        /**
         * Copies only string extras that are present, so absent keys stay out of the map and the
         * payload constructors apply their own defaults.
         */
        private fun intentToMap(intent: Intent): Map<String, String> = hashMapOf<String, String>().apply {
            if (intent.getStringExtra(Keys.SENDER_ID) != null) {
                put(Keys.SENDER_ID, intent.getStringExtra(Keys.SENDER_ID).orEmpty())
            }

            if (intent.getStringExtra(Keys.SENDER_NAME) != null) {
                put(Keys.SENDER_NAME, intent.getStringExtra(Keys.SENDER_NAME).orEmpty())
            }

            if (intent.getStringExtra(Keys.Default.MATCH_ID) != null) {
                put(Keys.Default.MATCH_ID, intent.getStringExtra(Keys.Default.MATCH_ID).orEmpty())
            }

            if (intent.getStringExtra(Keys.Default.CHAT_ID) != null) {
                put(Keys.Default.CHAT_ID, intent.getStringExtra(Keys.Default.CHAT_ID).orEmpty())
            }

            if (intent.getStringExtra(Keys.Default.CONTENT) != null) {
                put(Keys.Default.CONTENT, intent.getStringExtra(Keys.Default.CONTENT).orEmpty())
            }
        }

        /**
         * Unlike intentToMap, always writes all five keys, storing an empty string for any missing
         * extra.
         */
        private fun handleDopeIntent(intent: Intent): Map<String, String> = hashMapOf<String, String>().apply {
            put(Keys.SENDER_ID, intent.getStringExtra(Keys.SENDER_ID).orEmpty())
            put(Keys.SENDER_NAME, intent.getStringExtra(Keys.SENDER_NAME).orEmpty())
            put(Keys.Dope.ROOM_ID, intent.getStringExtra(Keys.Dope.ROOM_ID).orEmpty())
            put(Keys.Dope.ROOM_TYPE, intent.getStringExtra(Keys.Dope.ROOM_TYPE).orEmpty())
            put(Keys.Dope.LAND_URL, intent.getStringExtra(Keys.Dope.LAND_URL).orEmpty())
        }
    }

    enum class Actions {
        MATCH_MESSAGE,
        FRIEND_MESSAGE,
        MATCH,
        DM,
        JOIN_SPACE,
        KIPPOVERSE_INVITE,
        /**
         * DEFAULT and UNKNOWN have no payload class, so both parseNotificationData overloads
         * return null for them.
         */
        DEFAULT,
        UNKNOWN,
    }
}

private fun String?.parseIntOrZero(): Int = IntParser.parseIntOrZero(this)
