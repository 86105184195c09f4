/*
 * Models the rows of a profile screen as a closed set of immutable value types, each holding only
 * the data its own section needs. Being data classes, rows compare equal when all their fields
 * match.
 */
package app.people.profile

import app.game.list.GameViewData
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.InfinityState
import com.selvavel.kippo.domain.entities.Address

/**
 * Because the class is sealed, its subtypes cannot be extended from outside this package and
 * module, so a when over ProfileItem can be exhaustive without an else branch.
 */
sealed class ProfileItem {
    /**
     * Java callers read firstName and address as public fields, while username and photo go
     * through getters.
     */
    data class Summary(
        val username: String,
        @JvmField val firstName: String,
        val photo: String,
        @JvmField val address: Address
    ) : ProfileItem()

    /**
     * Every property except incomingDm is a public field for Java callers; incomingDm is read
     * through a getter.
     */
    data class Name(
        @JvmField val username: String,
        @JvmField val firstName: String,
        @JvmField val age: Int,
        @JvmField val isVerified: Boolean,
        @JvmField val infinityState: InfinityState,
        @JvmField val onlyFriends: Boolean,
        @JvmField val elmeTo: Boolean,
        val incomingDm: Boolean,
    ) : ProfileItem()

    /** Space Level Avatar **/
    data class SpacePhotos(val photos: List<String>, val infinityState: InfinityState) : ProfileItem()

    /** Profile Primary Media **/
    data class Photos(val photos: List<String>, val infinityState: InfinityState) : ProfileItem()

    /** Their Message **/
    data class DirectMessage(val firstName: String, val avatarUrl: String, val text: String? = null) : ProfileItem()

    /** Location Component **/
    data class Location(
        @JvmField val distanceMi: Int,
        @JvmField val address: Address,
        val isReportable: Boolean,
        @JvmField val currentUserCountry: String
    ) : ProfileItem()

    /** Card **/
    data class CardWrapper(val card: CardViewData) : ProfileItem()

    /** Games **/
    data class Games(val firstName: String, val games: List<GameViewData>, val showLabel: Boolean = true) : ProfileItem()
}
