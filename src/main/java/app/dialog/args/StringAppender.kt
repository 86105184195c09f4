package app.dialog.args

import app.di.Optional
import com.selvavel.kippo.app.entities.CardViewData.NewHorizons
import com.selvavel.kippo.domain.entities.Hemisphere
import com.selvavel.kippo.domain.entities.Hobby
import com.selvavel.kippo.domain.entities.NativeFruit
import com.selvavel.kippo.domain.entities.SwitchColor
import io.reactivex.Observable

/**
 * What the new-horizons card dialog shows (NewHorizonsCardViewModel's outputs): the fields as they are
 * edited, the characters left of the two names, the option list open now (empty when closed) and the
 * finished card.
 */
interface StringAppender {
    val villagerName: Observable<String>
    val villagerNameRemaining: Observable<Int>
    val islandName: Observable<String>
    val islandNameRemaining: Observable<Int>
    val hobby: Observable<Hobby>
    val switchColor: Observable<SwitchColor>
    val nativeFruit: Observable<NativeFruit>
    val friendCode: Observable<Optional<String>>
    val options: Observable<List<NewHorizonsOption<*>>>
    val card: Observable<NewHorizons>
    fun getProfileImage(): Observable<Optional<String>>
    fun getHemisphere(): Observable<Hemisphere>
    fun isCardEmpty(): Observable<Boolean>
}
