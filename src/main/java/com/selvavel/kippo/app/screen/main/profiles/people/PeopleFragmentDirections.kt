/*
 * Builds the navigation directions used to leave the people screen. Each nested data class pairs a
 * fixed action id from R with the arguments it packs into a Bundle under fixed string keys. The
 * companion object's factory functions are the entry points callers use. Destinations that take no
 * arguments get a plain ActionOnlyNavDirections, and toSettings forwards to PeopleNavDirections
 * instead of using a local action id.
 */
package com.selvavel.kippo.app.screen.main.profiles.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.chat.Chat
import java.io.Serializable
import app.nav.directions.PeopleNavDirections

/**
 * The private constructor means nothing creates this class; callers only use the companion
 * factories.
 */
class PeopleFragmentDirections private constructor() {
  data class ActionPeopleToAddPhotos(
    public val hasAllPhotos: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_AddPhotosFragment

    /**
     * The getter builds a new Bundle on every read, so a caller that edits the returned Bundle
     * does not change what later reads produce.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the name the destination reads the argument under, or the
        // value is not found there.
        result.putBoolean("hasAllPhotos", this.hasAllPhotos)
        return result
      }

    override fun toString(): String = "ActionPeopleFragmentToAddPhotosFragment(hasAllPhotos=$hasAllPhotos)"
  }
  /**
   * Being a data class, two directions with the same numLikes are equal; a call to
   * toElmeToPaywall() with no arguments yields numLikes = 1.
   */
  public data class ActionPeopleToElmeToPaywall(
    public val numLikes: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_elmeToFragmentPaywall

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("numLikes", this.numLikes)
        return result
      }

    override fun toString(): String = "ActionPeopleFragmentToElmeToFragmentPaywall(numLikes=$numLikes)"
  }
  public data class ActionPeopleToMatchCreated(
    public val chat: Chat
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_matchCreatedDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Storage is picked by checking Chat's class at runtime, and Parcelable is tested first,
        // so a Chat that implements both goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putParcelable("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
          result.putSerializable("chat", this.chat as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the direction is constructed.
          throw UnsupportedOperationException(Chat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "ActionPeopleFragmentToMatchCreatedDialogFragment(chat=$chat)"
  }
  /**
   * Neither string has a default and both are non-null, so callers must supply both values.
   */
  public data class ActionPeopleToSendDM(
    public val photoUrl: String,
    public val text: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_peopleFragment_to_sendDMDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("photoUrl", this.photoUrl)
        result.putString("text", this.text)
        return result
      }

    override fun toString(): String = "ActionPeopleFragmentToSendDMDialogFragment(photoUrl=$photoUrl, text=$text)"
  }
  public companion object {
    /**
     * This only forwards showTutorial, defaulting to false, and adds no action id of its own.
     */
    public fun toSettings(showTutorial: Boolean = false): NavDirections =
        PeopleNavDirections.actionToPeopleFragment(showTutorial)

    public fun toSendDM(photoUrl: String, text: String): NavDirections =
        ActionPeopleToSendDM(photoUrl, text)

    public fun toElmeTo(): NavDirections = ActionOnlyNavDirections(R.id.action_peopleFragment_to_elmeToFragment)

    public fun toFilters(): NavDirections = ActionOnlyNavDirections(R.id.action_peopleFragment_to_FiltersFragment)

    public fun toMatchCreated(chat: Chat): NavDirections = ActionPeopleToMatchCreated(chat)

    public fun toReportChooser(): NavDirections = ActionOnlyNavDirections(R.id.action_peopleFragment_to_reportChooserDialogFragment)

    public fun toAddPhotos(hasAllPhotos: Boolean = false): NavDirections =
        ActionPeopleToAddPhotos(hasAllPhotos)

    public fun toNoDMs(): NavDirections = ActionOnlyNavDirections(R.id.action_peopleFragment_to_noDMsDialogFragment)

    /**
     * The default of 1 matches the data class default, so both paths give the same arguments.
     */
    public fun toElmeToPaywall(numLikes: Int = 1): NavDirections = ActionPeopleToElmeToPaywall(numLikes)
  }
}
