/*
 * Models each kind of profile card as one case of a sealed hierarchy, so code that renders cards
 * can handle every case exhaustively in a when expression. Some cases carry flat fields and are
 * Parcelable through the Parcelize plugin, which generates their write and read code. The others
 * wrap a domain card object and are not Parcelable. The ThisOrThat cases differ only in the fixed
 * pair of drawable resources each passes up, while the caller supplies their groups. StayHome
 * holds no data and is one shared instance.
 */
package com.selvavel.kippo.app.entities

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard
import com.selvavel.kippo.domain.entities.Hemisphere
import com.selvavel.kippo.domain.entities.Hobby
import com.selvavel.kippo.domain.entities.WelsaZaCard
import com.selvavel.kippo.domain.entities.NativeFruit
import com.selvavel.kippo.domain.entities.PetAbility
import com.selvavel.kippo.domain.entities.SummonerChampion
import com.selvavel.kippo.domain.entities.SummonerRank
import com.selvavel.kippo.domain.entities.SummonerRegion
import com.selvavel.kippo.domain.entities.SummonerRole
import com.selvavel.kippo.domain.entities.SwitchColor
import com.selvavel.kippo.domain.entities.WizardingWorldCard
import kotlinx.parcelize.Parcelize

sealed class CardViewData {

    /**
     * Holds the domain card as it is; unlike the flat cases, this one does not implement
     * Parcelable, so it cannot be written to a Parcel.
     */
    data class CompatibilityProfile(
        val data: CompatibilityProfileCard
    ) : CardViewData()

    @Parcelize
    data class Mbti(
        val judgingPerceiving: Int,
        val assertiveTurbulent: Int,
        val thinkingFeeling: Int,
        val extravertIntrovert: Int,
        val intuitiveSensing: Int
    ) : CardViewData(), Parcelable

    @Parcelize
    data class PetProfile(
        val name: String,
        val age: Int,
        val image: String,
        val ability1: PetAbility,
        val ability2: PetAbility,
        val loyalty: Int,
        val intelligence: Int
    ) : CardViewData(), Parcelable

    @Parcelize
    data class SummonerProfile(
        val region: SummonerRegion,
        val favoriteChampion: SummonerChampion,
        val rank: SummonerRank,
        val role: SummonerRole
    ) : CardViewData(), Parcelable

    /**
     * Only profileImage and friendCode may be null, so views that read them must handle their
     * absence; every other field is required.
     */
    @Parcelize
    data class NewHorizons(
        val switchColor: SwitchColor,
        val profileImage: String?,
        val villagerName: String,
        val dateIssue: String,
        val hobby: Hobby,
        val hemisphere: Hemisphere,
        val nativeFruit: NativeFruit,
        val islandName: String,
        val friendCode: String?
    ) : CardViewData(), Parcelable

    @Parcelize
    data class TextPrompt(
        val prompt: String,
        val response: String
    ) : CardViewData(), Parcelable

    data class WelsaZa(
        val data: WelsaZaCard
    ) : CardViewData()

    /**
     * The domain type is written fully qualified because inside this nested class the bare name
     * StarSign would resolve to CardViewData.StarSign itself.
     */
    data class StarSign(
        val sign: com.selvavel.kippo.domain.entities.StarSign,
        val loveSign: com.selvavel.kippo.domain.entities.StarSign,
        val friendSign: com.selvavel.kippo.domain.entities.StarSign,
        val rivalSign: com.selvavel.kippo.domain.entities.StarSign
    ) : CardViewData()

    /**
     * Each subclass fixes both drawable ids, so a caller picks the styling by choosing Gamer,
     * Pokemon or Original and supplies only the groups.
     */
    sealed class ThisOrThat(
        @DrawableRes val iconRes: Int,
        @DrawableRes val backgroundRes: Int,
        val groups: List<ThisOrThatGroupViewData>
    ) : CardViewData() {

        /**
         * These are plain classes, not data classes, so two instances with equal groups are not
         * equal under ==, unlike the data class cases.
         */
        class Gamer(groups: List<ThisOrThatGroupViewData>) : ThisOrThat(
            iconRes = R.drawable.ic_this_or_that_gamer,
            backgroundRes = R.drawable.bg_this_or_that_gamer,
            groups = groups
        )

        class Pokemon(groups: List<ThisOrThatGroupViewData>) : ThisOrThat(
            iconRes = R.drawable.ic_this_or_that_pokemon,
            backgroundRes = R.drawable.bg_this_or_that_pokemon,
            groups = groups
        )

        class Original(groups: List<ThisOrThatGroupViewData>) : ThisOrThat(
            iconRes = R.drawable.ic_this_or_that_original,
            backgroundRes = R.drawable.bg_this_or_that_original,
            groups = groups
        )
    }

    data class Anime(
        val data: AnimeCard
    ) : CardViewData()

    data class WizardingWorld(
        val data: WizardingWorldCard
    ) : CardViewData()

    data class ConsoleCollection(
        val data: ConsoleCollectionCard
    ) : CardViewData()

    /**
     * A single instance with no fields, matched with is StayHome or compared by identity.
     */
    object StayHome : CardViewData()
}
