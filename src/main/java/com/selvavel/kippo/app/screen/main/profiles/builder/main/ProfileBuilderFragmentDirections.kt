/*
 * Builds the navigation requests that leave the profile builder screen, one per destination, as
 * NavDirections objects that pair a navigation action id with an arguments Bundle. Callers use the
 * companion factory methods, which construct the private data classes below; a few simple routes
 * use ActionOnlyNavDirections, and the crop photo route is built by ProfileGlobalDirections
 * instead. Each card dialog route takes the card to edit, or null by default. Each data class
 * rebuilds its Bundle every time arguments is read, using fixed string keys that the receiving
 * destination must read under the same names.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData.Mbti
import com.selvavel.kippo.app.entities.CardViewData.NewHorizons
import com.selvavel.kippo.app.entities.CardViewData.PetProfile
import com.selvavel.kippo.app.entities.CardViewData.SummonerProfile
import com.selvavel.kippo.app.entities.CardViewData.TextPrompt
import com.selvavel.kippo.app.entities.CropPhotoNavData
import app.nav.directions.ProfileGlobalDirections
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import com.selvavel.kippo.domain.entities.WelsaZaCard
import com.selvavel.kippo.domain.entities.WizardingWorldCard
import java.io.Serializable
import java.util.Arrays

/**
 * The constructor is private and the class has no instance members, so it is used only through its
 * companion object.
 */
class ProfileBuilderFragmentDirections private constructor() {
  /**
   * Every factory returns the NavDirections interface, so callers never depend on the concrete
   * action classes.
   */
  companion object Factory {
    /**
     * When called with no arguments, username is an empty string and fromProfile is true; an
     * explicit null username is passed through unchanged and stored as null.
     */
    fun toChangeUserName(
      username: String? = "",
      fromProfile: Boolean = true
    ): NavDirections = ToChangeUserNameAction(username, fromProfile)

    /**
     * The action id and arguments for this route come from ProfileGlobalDirections, so this class
     * adds nothing to the data it is given.
     */
    fun toCropPhoto(data: CropPhotoNavData): NavDirections = ProfileGlobalDirections.actionToCropPhoto(data)

    fun toCreateAnimeDialog(currentCard: AnimeCard? = null): NavDirections = ToCreateAnimeDialogAction(currentCard)

    fun toCreateCCCardDialog(currentCard: ConsoleCollectionCard? = null):
        NavDirections = ToCreateCCCardDialogAction(currentCard)

    fun toCreateCPDialog(currentCard: CompatibilityProfileCard? = null):
        NavDirections = ToCreateCPDialogAction(currentCard)

    fun toCreateLLCardDialog(currentCard: WelsaZaCard? = null):
        NavDirections = ToCreateLLCardDialogAction(currentCard)

    /**
     * The parameter name card becomes the Bundle key "card" in ToCreateMbtiCardDialogAction.
     */
    fun toCreateMbtiCardDialog(card: Mbti? = null): NavDirections = ToCreateMbtiCardDialogAction(card)

    /**
     * The parameter is named horizons here, but the action stores it as card, and the Bundle key
     * is "card".
     */
    fun toCreateNewHorizonsCardDialog(horizons: NewHorizons? = null): NavDirections =
      ToCreateNewHorizonsCardDialogAction(horizons)

    fun toCreatePetProfileDialog(profile: PetProfile? = null): NavDirections =
      ToCreatePetProfileDialogAction(profile)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination gets an empty
     * arguments Bundle.
     */
    fun toCreateStayHomeCardDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileBuilderFragment_to_createStayHomeCardDialogFragment)

    fun toCreateSummonerProfileCardDialog(profile: SummonerProfile? = null):
        NavDirections = ToCreateSummonerProfileCardDialogAction(profile)

    /**
     * cardType has no default and must always be given; selections defaults to null.
     */
    fun toCreateTOTCardDialog(
      cardType: CardType,
      selections: IntArray? = null
    ): NavDirections = ToCreateTOTCardDialogAction(cardType, selections)

    fun toCreateTextPromptCardDialog(prompt: TextPrompt? = null):
        NavDirections = ToCreateTextPromptCardDialogAction(prompt)

    fun toCreateWWCardDialog(currentCard: WizardingWorldCard? = null):
        NavDirections = ToCreateWWCardDialogAction(currentCard)

    /**
     * cardPosition has no default, and no range check is made here, so any Int, including a
     * negative one, is passed on as given.
     */
    fun toDeleteCardDialog(cardPosition: Int): NavDirections = ToDeleteCardDialogAction(cardPosition)

    fun toCreateStarSignDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.action_profileBuilderFragment_to_createStarSignDialogFragment)

    fun toMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileBuilderFragment_to_mainFragment)
  }

  /**
   * Wraps the anime card being edited; currentCard is null when the dialog should start with no
   * existing card.
   */
  data class ToCreateAnimeDialogAction(
    val currentCard: AnimeCard? = null
  ) : NavDirections {
    /**
     * The action id is fixed per class, so two instances differ only in their arguments.
     */
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createAnimeDialogFragment

    /**
     * The getter picks how to store the card at runtime by checking the card's class. Parcelable
     * is tested first, so a type that implements both is stored with putParcelable. If the type
     * implements neither, nothing is put and the Bundle stays empty. A null card is stored as a
     * null value under "currentCard".
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(AnimeCard::class.java)) {
        putParcelable("currentCard", this@ToCreateAnimeDialogAction.currentCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AnimeCard::class.java)) {
        putSerializable("currentCard", this@ToCreateAnimeDialogAction.currentCard as Serializable?)
      }
    }

    /**
     * Replaces the generated data class toString with the action's name, followed by its field
     * values.
     */
    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateAnimeDialogFragment(currentCard=$currentCard)"
  }

  data class ToCreateCCCardDialogAction(
    val currentCard: ConsoleCollectionCard? = null
  ) : NavDirections {
    /**
     * The Bundle below uses the same "currentCard" key as the anime action, but the value is a
     * ConsoleCollectionCard.
     */
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createCCCardDialogFragment

    /**
     * This uses the same Parcelable-then-Serializable check as the anime action, so a card type
     * that is neither leaves the Bundle empty and does not throw.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
        putParcelable("currentCard", this@ToCreateCCCardDialogAction.currentCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ConsoleCollectionCard::class.java)) {
        putSerializable("currentCard", this@ToCreateCCCardDialogAction.currentCard as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateCCCardDialogFragment(currentCard=$currentCard)"
  }

  data class ToCreateCPDialogAction(
    val currentCard: CompatibilityProfileCard? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createCPDialogFragment

    /**
     * The stored value is a CompatibilityProfileCard under "currentCard", and the receiving dialog
     * must read that key with the matching type.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
        putParcelable("currentCard", this@ToCreateCPDialogAction.currentCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CompatibilityProfileCard::class.java)) {
        putSerializable("currentCard", this@ToCreateCPDialogAction.currentCard as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateCPDialogFragment(currentCard=$currentCard)"
  }

  data class ToCreateLLCardDialogAction(
    val currentCard: WelsaZaCard? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createLLCardDialogFragment

    /**
     * The value is stored under "currentCard" only if WelsaZaCard is Parcelable or Serializable;
     * otherwise it is left out.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
        putParcelable("currentCard", this@ToCreateLLCardDialogAction.currentCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WelsaZaCard::class.java)) {
        putSerializable("currentCard", this@ToCreateLLCardDialogAction.currentCard as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateLLCardDialogFragment(currentCard=$currentCard)"
  }

  data class ToCreateMbtiCardDialogAction(
    val card: Mbti? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createMbtiCardDialogFragment

    /**
     * Unlike the domain card actions, the CardViewData actions use the key "card".
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(Mbti::class.java)) {
        putParcelable("card", this@ToCreateMbtiCardDialogAction.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Mbti::class.java)) {
        putSerializable("card", this@ToCreateMbtiCardDialogAction.card as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateMbtiCardDialogFragment(card=$card)"
  }

  data class ToCreateNewHorizonsCardDialogAction(
    val card: NewHorizons? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createNewHorizonsCardDialogFragment

    /**
     * The field here is card even though the factory parameter is horizons, so renaming either one
     * does not change the Bundle key.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(NewHorizons::class.java)) {
        putParcelable("card", this@ToCreateNewHorizonsCardDialogAction.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewHorizons::class.java)) {
        putSerializable("card", this@ToCreateNewHorizonsCardDialogAction.card as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateNewHorizonsCardDialogFragment(card=$card)"
  }

  data class ToCreatePetProfileDialogAction(
    val card: PetProfile? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createPetProfileDialogFragment

    /**
     * A null PetProfile is still written, so the key is present with a null value.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(PetProfile::class.java)) {
        putParcelable("card", this@ToCreatePetProfileDialogAction.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PetProfile::class.java)) {
        putSerializable("card", this@ToCreatePetProfileDialogAction.card as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreatePetProfileDialogFragment(card=$card)"
  }

  data class ToCreateSummonerProfileCardDialogAction(
    val card: SummonerProfile? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createSummonerProfileCardDialogFragment

    /**
     * The same pattern applies: Parcelable is checked first, then Serializable, and otherwise
     * nothing is stored under "card".
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(SummonerProfile::class.java)) {
        putParcelable("card", this@ToCreateSummonerProfileCardDialogAction.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SummonerProfile::class.java)) {
        putSerializable("card", this@ToCreateSummonerProfileCardDialogAction.card as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateSummonerProfileCardDialogFragment(card=$card)"
  }

  /**
   * This is the only card action whose card type is required. It also carries an optional IntArray
   * of selections.
   */
  data class ToCreateTOTCardDialogAction(
    val cardType: CardType,
    val selections: IntArray? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createTOTCardDialogFragment

    /**
     * cardType is non-null, so the casts here are to non-null Parcelable or Serializable.
     */
    override val arguments: Bundle get() = Bundle().apply {
      // A Kotlin enum class is Serializable on the JVM, so if CardType is an enum that does not
      // implement Parcelable, the second branch stores it.
      if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
        putParcelable("cardType", this@ToCreateTOTCardDialogAction.cardType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
        putSerializable("cardType", this@ToCreateTOTCardDialogAction.cardType as Serializable)
      } else {
        // This is thrown when arguments is read, not when the action is created. For example, a
        // CardType that is neither Parcelable nor Serializable still lets toCreateTOTCardDialog
        // return, and fails later when the Bundle is built.
        throw UnsupportedOperationException(CardType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // putIntArray accepts null, so a missing selections value becomes a null entry under
      // "selections" and not an absent key.
      putIntArray("selections", this@ToCreateTOTCardDialogAction.selections)
    }

    /**
     * Arrays.toString prints the array contents, such as [1, 2], where IntArray's own toString
     * would not; for a null array it prints "null".
     */
    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateTOTCardDialogFragment(cardType=$cardType, selections=" +
          Arrays.toString(selections) + ")"
  }

  data class ToCreateTextPromptCardDialogAction(
    val card: TextPrompt? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createTextPromptCardDialogFragment

    /**
     * The TextPrompt is stored under "card", following the same two-branch pattern as the other
     * CardViewData actions.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(TextPrompt::class.java)) {
        putParcelable("card", this@ToCreateTextPromptCardDialogAction.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TextPrompt::class.java)) {
        putSerializable("card", this@ToCreateTextPromptCardDialogAction.card as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateTextPromptCardDialogFragment(card=$card)"
  }

  data class ToCreateWWCardDialogAction(
    val currentCard: WizardingWorldCard? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_createWWCardDialogFragment

    /**
     * The key is "currentCard", matching the other domain card actions and not the CardViewData
     * ones.
     */
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
        putParcelable("currentCard", this@ToCreateWWCardDialogAction.currentCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WizardingWorldCard::class.java)) {
        putSerializable("currentCard", this@ToCreateWWCardDialogAction.currentCard as Serializable?)
      }
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToCreateWWCardDialogFragment(currentCard=$currentCard)"
  }

  /**
   * This action carries only a position, so the delete dialog gets an index and not the card
   * itself.
   */
  data class ToDeleteCardDialogAction(
    val cardPosition: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_deleteCardDialogFragment

    override val arguments: Bundle get() = Bundle().apply {
      // A primitive Int needs no type check, so the key is always present.
      putInt("cardPosition", this@ToDeleteCardDialogAction.cardPosition)
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToDeleteCardDialogFragment(cardPosition=$cardPosition)"
  }

  data class ToChangeUserNameAction(
    val username: String? = "",
    val fromProfile: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileBuilderFragment_to_changeUserNameFragment

    override val arguments: Bundle get() = Bundle().apply {
      // The username may be null, and putString stores that null as is.
      putString("username", this@ToChangeUserNameAction.username)
      // fromProfile defaults to true in both the factory and the constructor, so calling with no
      // arguments writes true.
      putBoolean("fromProfile", this@ToChangeUserNameAction.fromProfile)
    }

    override fun toString(): String =
      "ActionProfileBuilderFragmentToChangeUserNameFragment(username=$username, fromProfile=$fromProfile)"
  }
}
