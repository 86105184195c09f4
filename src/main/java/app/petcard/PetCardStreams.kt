package app.petcard

import app.di.Optional
import com.selvavel.kippo.app.entities.CardViewData.PetProfile
import com.selvavel.kippo.domain.entities.PetAbility
import io.reactivex.Observable

/** What the pet card dialog shows: the card's fields as they are edited, and the finished card once loaded. */
interface PetCardStreams {
    val ability1Stream: Observable<PetAbility>
    val ability2Stream: Observable<PetAbility>
    val ageStream: Observable<Optional<Int>>
    val imageStream: Observable<String>
    val intelligenceStream: Observable<Int>
    val loyaltyStream: Observable<Int>
    val nameStream: Observable<String>
    val loadingStream: Observable<Boolean>
    val profileStream: Observable<PetProfile>
}
