/*
 * Stateless helpers that carry a notification's action type and payload from a tap back into the
 * app. createPendingIntent stamps an Intent with the type extra, a payload Bundle from toBundle
 * and an action string from toActionString. On launch, hasNotificationType and splitIntent read
 * these back, and parseAction turns the action string back into an Actions value. extractNavData
 * or extractSpacePayload then unpack the EXTRA_DATA entry, which holds a ConversationNavData for
 * default payloads or the whole DopePayload for space payloads. clearIntent resets an intent once
 * it has been handled, and the channel functions create or remove channels on Android O and later.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.domain.entities.NotificationPayload
import com.selvavel.kippo.domain.entities.unity.SpacePayload

class NotificationHelper {

    companion object {
        /**
         * After this, parseAction(null) gives UNKNOWN, so hasNotificationType returns false for
         * the same intent.
         */
        fun clearIntent(intent: Intent) {
            intent.extras?.clear()
            intent.action = null
        }


        @RequiresApi(Build.VERSION_CODES.O)
        fun createChannel(
            context: Context,
            title: String,
            channelId: String,
            description: String? = "",
            importance: Int
        ) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannel =
                NotificationChannel(channelId, title, importance)
            // Only channels at high importance or above get vibration and lights, plus bubbles on
            // Android Q and later. Lower importance keeps the platform defaults.
            if (importance >= NotificationManager.IMPORTANCE_HIGH) {
                notificationChannel.enableVibration(true)
                notificationChannel.enableLights(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    notificationChannel.setAllowBubbles(true)
                }
            }
            // The parameter defaults to an empty string, but callers may pass null explicitly.
            notificationChannel.description = description
            notificationManager.createNotificationChannel(notificationChannel)
        }


        /**
         * The passed intent is mutated in place. With a null payload it carries only the type
         * extra, gets no action and uses request code 0.
         */
        fun createPendingIntent(
            context: Context,
            intent: Intent,
            payload: NotificationPayload?,
            type: NotificationPayload.Actions,
            destinationId: Int,
        ):PendingIntent{

            //pass a type so that we can know what we should do when the notification entity has been clicked
            intent.putExtra(ExtraKeys.EXTRA_TYPE, type)

            if (payload != null) {
                intent.putExtra(ExtraKeys.EXTRA_PAYLOAD, payload.toBundle(destinationId))
                // The action is what parseAction and hasNotificationType later read. Types with no
                // mapping get an empty action string, which parseAction maps to UNKNOWN.
                intent.action = type.toActionString()
                // JOIN_SPACE expects a DopePayload here, because the cast is unchecked. Setting
                // data to the land URL also makes the intent's filterEquals identity depend on
                // that URL.
                if (type == NotificationPayload.Actions.JOIN_SPACE) {
                    intent.data =
                        Uri.parse((payload as NotificationPayload.DopePayload).landUrl)
                }
            }

            // The request code comes from the payload, so with FLAG_UPDATE_CURRENT only intents
            // that are filterEquals (same action, data and component, ignoring extras) and whose
            // payloads hash alike share one PendingIntent. That PendingIntent carries the newest
            // extras.
            return PendingIntent.getActivity(
                context,
                payload?.hashCode() ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Removes the channel with this id from the notification manager.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun deleteChannel(context: Context, channelId: String) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.deleteNotificationChannel(channelId)
        }

        /**
         * Inverse of toActionString. For example, "covalent.kippo.dm" gives DM. Null, the empty
         * string and any unlisted string give UNKNOWN.
         */
        fun parseAction(action: String?): NotificationPayload.Actions {
            return when (action) {
                ActionKeys.ACTION_DM -> {
                    NotificationPayload.Actions.DM
                }
                ActionKeys.ACTION_FRIEND_MESSAGE -> {
                    NotificationPayload.Actions.FRIEND_MESSAGE
                }
                ActionKeys.ACTION_MATCH -> {
                    NotificationPayload.Actions.MATCH
                }
                ActionKeys.ACTION_MATCH_MESSAGE -> {
                    NotificationPayload.Actions.MATCH_MESSAGE
                }
                ActionKeys.ACTION_KIPPOVERSE_INVITE -> {
                    NotificationPayload.Actions.KIPPOVERSE_INVITE
                }
                ActionKeys.ACTION_DOPE_SPACE -> {
                    NotificationPayload.Actions.JOIN_SPACE
                }

                ActionKeys.ACTION_DEFAULT -> {
                    NotificationPayload.Actions.DEFAULT
                }
                else -> {
                    NotificationPayload.Actions.UNKNOWN
                }
            }
        }

        /**
         * Reads the ConversationNavData that toNavDataBundle stores under EXTRA_DATA in the
         * payload bundle.
         */
        fun extractNavData(
            type: NotificationPayload.Actions,
            args: Bundle
        ): ConversationNavData {
            // Falls back to chat nav data with userId 0 when the extra is missing or of another
            // type.
            return args.getSerializable(ExtraKeys.EXTRA_DATA) as? ConversationNavData
                ?: ConversationNavData.NotificationChatNavData(type = type, userId = 0)
        }

        /**
         * Reads the DopePayload that toBundle stores whole. A roomType of exactly "Dating" gives
         * PublicSpace("GLOBAL_SPACE") and ignores roomId. Any other value, or a missing extra,
         * gives a PrivateSpace with roomId, or an empty id when there is none. Android 13 and
         * later use the typed getSerializable, and older versions use the deprecated one with a
         * safe cast.
         */
        fun extractSpacePayload(args: Bundle): SpacePayload {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val payload = args.getSerializable(
                    ExtraKeys.EXTRA_DATA,
                    NotificationPayload.DopePayload::class.java
                )
                if (payload?.roomType == "Dating") {
                    SpacePayload.PublicSpace("GLOBAL_SPACE")
                } else SpacePayload.PrivateSpace(payload?.roomId ?: "")
            } else {
                @Suppress("DEPRECATION")
                val payload = args.getSerializable(
                    ExtraKeys.EXTRA_DATA
                ) as? NotificationPayload.DopePayload
                if (payload?.roomType == "Dating") SpacePayload.PublicSpace("GLOBAL_SPACE")
                else SpacePayload.PrivateSpace(payload?.roomId ?: "")
            }
        }

        /**
         * Both checks must pass. A missing EXTRA_TYPE extra reads as null, which is not UNKNOWN.
         * For example, action "covalent.kippo.dm" with no type extra returns true, while a null
         * action returns false.
         */
        fun hasNotificationType(intent: Intent): Boolean {
            val type = parseAction(intent.action)

            return if (type == NotificationPayload.Actions.UNKNOWN) false
            else (intent.getSerializableExtra(
                ExtraKeys.EXTRA_TYPE
            ) as? NotificationPayload.Actions) != NotificationPayload.Actions.UNKNOWN
        }

        @Deprecated("Replaced by createNotificationPendingIntent." +
                "This way the PendingIntent is not dependent on NavController")
        /**
         * Builds the PendingIntent through the NavController's deep link builder. The payload
         * bundle becomes the destination arguments, and a null payload leaves the arguments unset.
         */
        fun createNavPendingIntent(
            payload: NotificationPayload?,
            destinationId: Int = R.id.chatsFragment,
            navController: NavController
        ): PendingIntent {
            return navController
                .createDeepLink()
                .setDestination(destinationId)
                .also { deepLinkBuilder ->
                    payload?.let { deepLinkBuilder.setArguments((it).toBundle(0)) }
                }
                .createPendingIntent()

        }

        /**
         * A missing type extra becomes UNKNOWN. The second value is null when no payload bundle
         * was attached, as happens for payload-less intents from createPendingIntent.
         */
        fun splitIntent(intent: Intent): Pair<NotificationPayload.Actions, Bundle?> {

            val type = intent.getSerializableExtra(
                ExtraKeys.EXTRA_TYPE
            ) as NotificationPayload.Actions? ?: NotificationPayload.Actions.UNKNOWN

            val payload = intent.getParcelableExtra<Bundle>(
                ExtraKeys.EXTRA_PAYLOAD
            )

            return type to payload

        }

        /**
         * UNKNOWN payloads give an empty Bundle. Space payloads are stored as they are under
         * EXTRA_DATA for extractSpacePayload, and default payloads are converted to nav data for
         * extractNavData.
         */
        fun NotificationPayload.toBundle(
            destinationId: Int
        ): Bundle {
            if (this.type == NotificationPayload.Actions.UNKNOWN) return Bundle()
            return when (this) {
                is NotificationPayload.DopePayload -> Bundle().apply {
                    putSerializable(ExtraKeys.EXTRA_DATA, this@toBundle)
                }
                is NotificationPayload.DefaultPayload -> this.toNavDataBundle(destinationId)
            }

        }

        /**
         * DM nav data always has a null matchId. Every other type keeps the payload's matchId. The
         * sender id and name are copied over in both cases.
         */
        fun NotificationPayload.DefaultPayload.toNavDataBundle(
            destinationId: Int
        ): Bundle {
            val data = when (this.type) {
                NotificationPayload.Actions.DM -> {
                    ConversationNavData.NotificationChatNavData(
                        matchId = null,
                        userId = this.senderId,
                        name = this.senderName,
                        type = this.type
                    )
                }
                else -> {
                    ConversationNavData.NotificationChatNavData(
                        matchId = this.matchId,
                        userId = this.senderId,
                        name = this.senderName,
                        type = this.type
                    )
                }
            }
            return Bundle().apply {
                putSerializable(ExtraKeys.EXTRA_DATA, data)
            }
        }

        /**
         * Must stay the mirror image of parseAction, so that each mapped type survives the round
         * trip through Intent.action. UNKNOWN and any unlisted type give "".
         */
        fun NotificationPayload.Actions.toActionString() = when (this) {
            NotificationPayload.Actions.DM -> ActionKeys.ACTION_DM
            NotificationPayload.Actions.MATCH_MESSAGE -> ActionKeys.ACTION_MATCH_MESSAGE
            NotificationPayload.Actions.FRIEND_MESSAGE -> ActionKeys.ACTION_FRIEND_MESSAGE
            NotificationPayload.Actions.MATCH -> ActionKeys.ACTION_MATCH
            NotificationPayload.Actions.DEFAULT -> ActionKeys.ACTION_DEFAULT
            NotificationPayload.Actions.JOIN_SPACE -> ActionKeys.ACTION_DOPE_SPACE
            NotificationPayload.Actions.KIPPOVERSE_INVITE -> ActionKeys.ACTION_KIPPOVERSE_INVITE

            else -> ""
        }
        fun NotificationPayload.Actions.isDm(): Boolean =
            this == NotificationPayload.Actions.DM

        /**
         * True for every type other than DEFAULT and DM, including UNKNOWN and JOIN_SPACE.
         */
        fun NotificationPayload.Actions.isChatAction(): Boolean =
            this != NotificationPayload.Actions.DEFAULT && this != NotificationPayload.Actions.DM

        /**
         * EXTRA_PAYLOAD and EXTRA_TYPE are keys on the Intent. EXTRA_DATA is a key inside the
         * payload Bundle, and inside deep link arguments.
         */
        object ExtraKeys{
            const val EXTRA_PAYLOAD = "com.selvavel.NOTIFICATION_PAYLOAD"
            const val EXTRA_TYPE = "com.selvavel.NOTIFICATION_TYPE"
            const val EXTRA_DATA = "NOTIFICATION_DATA"
        }

        /**
         * These strings are set as Intent actions. Each must match between toActionString and
         * parseAction.
         */
        object ActionKeys {
            const val ACTION_FRIEND_MESSAGE = "covalent.kippo.friend_message"
            const val ACTION_MATCH_MESSAGE = "covalent.kippo.match_message"
            const val ACTION_MATCH = "covalent.kippo.match"
            const val ACTION_DOPE_SPACE = "covalent.kippo.dope_space"
            const val ACTION_DM = "covalent.kippo.dm"
            const val ACTION_KIPPOVERSE_INVITE = "covalent.kippo.kippoverse_invite"
            const val ACTION_DEFAULT = "covalent.kippo.default"
        }
    }

    object NavKeys {
        const val ARG_TYPE = "type"
    }


}
