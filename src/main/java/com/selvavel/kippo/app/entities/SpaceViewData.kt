/*
 * Models the kinds of space shown in the UI, each exposing a spaceId string. A dope space copies
 * its fields from a domain DopeSpace, and the other kinds carry a name and a drawable resource.
 */
package com.selvavel.kippo.app.entities

import androidx.annotation.DrawableRes
import com.selvavel.kippo.domain.entities.friends.DopeSpace
import java.io.Serializable

sealed class SpaceViewData : Serializable {

    abstract val spaceId: String

    class DopeViewData(dopeSpace: DopeSpace) : SpaceViewData() {
        override val spaceId: String = dopeSpace.roomName
        val dopeBackground: String = dopeSpace.previewUrl
        val dopeFriendImages: List<String> = dopeSpace.friendPreviewImages
        val dopeUserCount: Int = dopeSpace.userCount
        /**
         * Rebuilds a DopeSpace with the same id and user count, but the preview URL and every
         * friend image are blanked to empty strings. The list length is kept, so three friend
         * images stay three entries.
         */
        fun toLiteDopeData() = DopeSpace(
                spaceId,
                "",
                dopeUserCount,
                dopeFriendImages.map { "" })

        // A space with 20 or more users counts as full
        override val isFull: Boolean
            get() = dopeUserCount >= 20
    }

    class PublicViewData(override val spaceId: String, @DrawableRes val imageRes: Int) : SpaceViewData()

    class EventViewData(eventName: String, @DrawableRes val imageRes: Int) : SpaceViewData() {
        override val spaceId: String = eventName
    }

    /**
     * Placeholder with an empty spaceId. It uses the default isFull of false.
     */
    object EmptySpaceViewData : SpaceViewData() {
        override val spaceId: String = ""
    }

    /**
     * Only DopeViewData overrides this, so public, event and empty spaces never report full.
     */
    open val isFull: Boolean
        get() = false

}
