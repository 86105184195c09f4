/*
 * Keeps each field of a pet profile card in its own behavior relay and combines them into an
 * optional complete profile, whose absence drives the loading stream. The setters and pushProfile
 * feed the relays. requestRefresh draws two random abilities on the io scheduler.
 * requestLoadProfile takes the latest complete profile, first uploads a picked image URI if one
 * was set, and emits the result on profileStream. Every subscription is bound to the view model's
 * lifetime through untilCleared.
 */
package app.petcard

import android.content.res.Resources
import android.net.Uri
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import app.di.Optional.Empty as None
import app.di.Optional.Success
import optional.toOptional
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData.PetProfile
import com.selvavel.kippo.domain.entities.PetAbility
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for editing a pet profile card
 */
class PetCardViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    val userGateway: UserRepository
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), PetCardStreams {
    companion object {
        /**
         * A profile counts as complete only when the name is non-empty, the age is present, and
         * loyalty and intelligence are nonzero; image and abilities are not checked. For example,
         * name "Rex", age Success(3) and loyalty 0 give None.
         */
        private fun buildProfileState(
            image: String,
            name: String,
            age: Optional<Int>,
            loyalty: Int,
            intelligence: Int,
            ability1: PetAbility,
            ability2: PetAbility
        ): Optional<PetProfile> = if (name.isNotEmpty() && age !is None && loyalty != 0 && intelligence != 0) {
            // Past the age check, age is read as Success to unwrap the number.
            Success(PetProfile(name, (age as Success).value, image, ability1, ability2, loyalty, intelligence))
        } else {
            None
        }
    }

    private val prefixes = resources.getStringArray(R.array.pet_ability_prefix)
    private val moves = resources.getStringArray(R.array.pet_ability_move)
    private val imageRelay = BehaviorRelay.create<String>()
    private val uriRelay = BehaviorRelay.create<Uri>()
    private val ability1Relay = BehaviorRelay.create<PetAbility>()
    private val ability2Relay = BehaviorRelay.create<PetAbility>()
    private val nameRelay = BehaviorRelay.create<String>()
    private val ageRelay = BehaviorRelay.create<Optional<Int>>()
    /**
     * Loyalty and intelligence start at 1, while the other field relays have no default, so
     * nothing is combined until each of them has received a value.
     */
    private val loyaltyRelay = BehaviorRelay.createDefault(1)
    private val intelligenceRelay = BehaviorRelay.createDefault(1)
    private val profileStateRelay = BehaviorRelay.create<Optional<PetProfile>>()
    private val refreshRelay = PublishRelay.create<Unit>()

    private val loadProfileRelay = PublishRelay.create<Unit>()
    private val profileRelay = PublishRelay.create<PetProfile>()

    override val ability1Stream: Observable<PetAbility> = ability1Relay
    override val ability2Stream: Observable<PetAbility> = ability2Relay
    override val ageStream: Observable<Optional<Int>> = ageRelay
    override val imageStream: Observable<String> = imageRelay
    override val intelligenceStream: Observable<Int> = intelligenceRelay
    override val loyaltyStream: Observable<Int> = loyaltyRelay
    override val nameStream: Observable<String> = nameRelay
    /**
     * Emits true whenever the combined profile is None, that is, while the card is incomplete.
     */
    override val loadingStream: Observable<Boolean> = profileStateRelay.map { it is None }
    override val profileStream: Observable<PetProfile> = profileRelay

    init {
        observeProfileInputs()
        bindAbilities()
        bindProfileLoading()
    }

    /**
     * combineLatest waits until all seven relays have emitted at least once, then rebuilds the
     * profile state on every change to any of them.
     */
    private fun observeProfileInputs() {
        (Observable.combineLatest(imageRelay, nameRelay, ageRelay, loyaltyRelay, intelligenceRelay, ability1Relay,
                ability2Relay, Companion::buildProfileState)
                .subscribe(profileStateRelay::accept)).untilCleared()
    }

    private fun bindAbilities() {
        (refreshRelay
                .observeOn(Schedulers.io())
                .map {
                    val name1 = generatePetName()
                    // The second name is redrawn until it differs from the first, so the two
                    // abilities never share a name.
                    var name2 = generatePetName()
                    while (name2 == name1) {
                        name2 = generatePetName()
                    }
                    // A draw from 1..10 is scaled by 10, giving 10 to 100 in steps of ten; a draw
                    // of 7 gives 70.
                    val percentile1 = (1..10).random() * 10
                    val percentile2 = (1..10).random() * 10
                    Pair(PetAbility(name1, percentile1), PetAbility(name2, percentile2))
                }
                .subscribe { (it1, it2) ->
                    ability1Relay.accept(it1)
                    ability2Relay.accept(it2)
                }).untilCleared()
    }

    private fun bindProfileLoading() {
        val loadProfile: Observable<PetProfile> = loadProfileRelay.observeOn(Schedulers.io()).flatMapSingle {
            // Reads the profile state current at request time, not at subscription time.
            val profileState: Optional<PetProfile>? = profileStateRelay.value
            if (profileState !is Success) {
                // An incomplete profile maps to a Single that never emits, so that request
                // produces no profile.
                Single.never<PetProfile>()
            } else if (uriRelay.hasValue()) {
                showLoading()
                val uri = uriRelay.value!!
                // The first uploaded result replaces the local URI string in the image field of
                // the copied profile.
                userGateway.uploadImages(listOf(uri))
                    .handleMaintenance()
                    .map { profileState.value.copy(image = it[0]) }
            } else {
                Single.just(profileState.value)
            }
        }
            .doOnEach { hideLoading() }
        (loadProfile.takeUntilCancelled().handleErrorAndRetry()
                .subscribe(profileRelay::accept)).untilCleared()
    }

    /**
     * Fills every field relay from an existing card. uriRelay is left as it was, so a URI picked
     * earlier is still uploaded on the next load.
     */
    fun pushProfile(card: PetProfile) {
        imageRelay.accept(card.image)
        ability1Relay.accept(card.ability1)
        ability2Relay.accept(card.ability2)
        nameRelay.accept(card.name)
        ageRelay.accept(card.age.toOptional())
        loyaltyRelay.accept(card.loyalty)
        intelligenceRelay.accept(card.intelligence)
    }

    fun requestRefresh() = refreshRelay.accept(Unit)
    fun generatePetName(): String = "${prefixes.random()} ${moves.random()}"
    fun requestLoadProfile() = loadProfileRelay.accept(Unit)

    fun setAgeString(ageString: String) {
        // Empty or non-numeric text clears the age, which makes the profile incomplete.
        val parsedAge = if (ageString.isEmpty()) {
            null
        } else {
            // Text like "0" parses to 0 and still counts as a present age, because only loyalty
            // and intelligence are checked for zero.
            ageString.toIntOrNull()
        }
        ageRelay.accept(parsedAge.toOptional())
    }

    fun setUri(uri: Uri) {
        // Shows the local URI until upload.
        imageRelay.accept(uri.toString())
        // Once a URI is stored, every later load uploads it before emitting.
        uriRelay.accept(uri)
    }

    fun setIntelligence(intelligence: Int) {
        // A value of 0 makes the profile incomplete.
        intelligenceRelay.accept(intelligence)
    }

    fun setLoyalty(loyalty: Int) {
        loyaltyRelay.accept(loyalty)
    }

    fun setName(name: String) {
        // An empty name makes the profile incomplete.
        nameRelay.accept(name)
    }
}
