/*
 * Holds the state of a New Horizons card form and turns it into a finished card. Each form field
 * lives in its own relay, and observeCardInputs combines them into a draft card whenever every
 * required field has a value. requestRefresh fires refreshSubject, which bindSaveCard turns into a
 * dated card, uploading the picked image first if there is one, and emits it on card. The
 * load*Options methods fill optionsSubject for a picker, and selectOption clears that list and
 * routes the chosen enum to its field relay.
 */
package app.dialog.args

import android.content.res.Resources
import android.net.Uri
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.di.Optional
import optional.toOptional
import app.flags.repository.UserRepository
import app.screen.base.BaseViewModel
import org.threeten.bp.LocalDate as DateParts
import org.threeten.bp.ZoneId
import com.selvavel.kippo.app.entities.CardViewData.NewHorizons
import com.selvavel.kippo.domain.entities.Hemisphere
import com.selvavel.kippo.domain.entities.Hobby
import com.selvavel.kippo.domain.entities.NativeFruit
import com.selvavel.kippo.domain.entities.SwitchColor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

class NewHorizonsCardViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val userGateway: UserRepository
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources),
    StringAppender {

    /**
     * Starts as Empty so the combined card can be built without a picture; fields created without
     * a default hold back the combined card until each has been set.
     */
    private val profileImageSubject = BehaviorRelay.createDefault<Optional<String>>(Optional.Empty)
    private val imageUriSubject = BehaviorRelay.create<Uri>()
    private val villagerNameSubject = BehaviorRelay.create<String>()
    private val islandNameSubject = BehaviorRelay.create<String>()
    private val switchColorSubject = BehaviorRelay.create<SwitchColor>()
    private val hemisphereSubject = BehaviorRelay.create<Hemisphere>()
    private val nativeFruitSubject = BehaviorRelay.create<NativeFruit>()
    private val hobbySubject = BehaviorRelay.create<Hobby>()
    private val friendCodeSubject = BehaviorRelay.createDefault<Optional<String>>(Optional.Empty)
    /**
     * Holds the latest draft built by observeCardInputs, or Empty while the name or island is
     * blank; bindSaveCard reads it when a refresh arrives.
     */
    private val cardStateSubject = BehaviorRelay.createDefault<Optional<NewHorizons>>(Optional.Empty)
    private val optionsSubject = BehaviorRelay.create<List<NewHorizonsOption<*>>>()
    private val refreshSubject = PublishRelay.create<Unit>()
    private val createdCardSubject = PublishRelay.create<NewHorizons>()

    private val profileImageState = profileImageSubject as Observable<Optional<String>>
    private val hemisphereState = hemisphereSubject as Observable<Hemisphere>
    /**
     * skip(1) drops the initial default Empty, so isCardEmpty reports only states produced from
     * inputs or from a refresh made without a valid draft.
     */
    private val cardEmpty = cardStateSubject
        .skip(1)
        .map { it is Optional.Empty }

    override val villagerName = villagerNameSubject as Observable<String>
    override val villagerNameRemaining = villagerName
        .map { VILLAGER_NAME_MAX - it.length }
    override val islandName = islandNameSubject as Observable<String>
    override val islandNameRemaining = islandName
        .map { ISLAND_NAME_MAX - it.length }
    override val hobby = hobbySubject as Observable<Hobby>
    override val switchColor = switchColorSubject as Observable<SwitchColor>
    override val nativeFruit = nativeFruitSubject as Observable<NativeFruit>
    override val friendCode = friendCodeSubject as Observable<Optional<String>>
    override val options = optionsSubject as Observable<List<NewHorizonsOption<*>>>
    override val card = createdCardSubject as Observable<NewHorizons>

    override fun getProfileImage(): Observable<Optional<String>> = profileImageState
    override fun getHemisphere(): Observable<Hemisphere> = hemisphereState
    override fun isCardEmpty(): Observable<Boolean> = cardEmpty

    init {
        observeCardInputs()
        bindSaveCard()
    }

    /**
     * Builds a [NewHorizons] card if both the villager name and the island name are filled in
     */
    fun buildCard(
        image: Optional<String>,
        villagerName: String,
        islandName: String,
        color: SwitchColor,
        hemisphere: Hemisphere,
        fruit: NativeFruit,
        hobby: Hobby,
        code: Optional<String>
    ): Optional<NewHorizons> {
        // Both names must be non-empty; the issue date is left blank here and stamped only when
        // the card is saved.
        return if (villagerName.isNotEmpty() && islandName.isNotEmpty()) {
            // Any image state other than Success gives a null profile image.
            val url = (image as? Optional.Success)?.value
            val friendCode = validFriendCode(code)
            Optional.Success(
                NewHorizons(
                    switchColor = color,
                    profileImage = url,
                    villagerName = villagerName,
                    dateIssue = "",
                    hobby = hobby,
                    hemisphere = hemisphere,
                    nativeFruit = fruit,
                    islandName = islandName,
                    friendCode = friendCode
                )
            )
        } else Optional.Empty
    }

    /**
     * Returns the friend code if its valid
     */
    fun validFriendCode(code: Optional<String>): String? =
        if (code is Optional.Success && code.value.length == FRIEND_CODE_LENGTH) {
            // 17 is the full formatted length, "SW-" plus 4 digits, "-", 4 digits, "-" and 4
            // digits, so a partly typed code such as "SW-1234-56" yields null.
            code.value
        } else null

    /**
     * Combines the needed card data and produces a [NewHorizons] card object
     */
    fun observeCardInputs() {
        // combineLatest first emits after each of the eight relays has a value, then rebuilds the
        // card on every later change to any of them.
        val disp = Observable.combineLatest(
            profileImageSubject,
            villagerNameSubject,
            islandNameSubject,
            switchColorSubject,
            hemisphereSubject,
            nativeFruitSubject,
            hobbySubject,
            friendCodeSubject
        ) { image, name, island, color, hemisphere, fruit, hobby, code ->
            buildCard(image, name, island, color, hemisphere, fruit, hobby, code)
        }.subscribe { card ->
            cardStateSubject.accept(card)
        }
        disp.untilCleared()
    }

    /**
     * When the refresh relay fires, uploads the selected image if there is one and emits the finished card
     */
    fun bindSaveCard() {
        val cardObservable = refreshSubject
            .subscribeOn(Schedulers.io())
            .switchMapSingle {
                // Uses the draft as it is at the moment of the refresh; switchMapSingle drops a
                // still-running upload if another refresh arrives.
                val currentCardState = cardStateSubject.value
                when (currentCardState) {
                    is Optional.Success -> {
                        val date = DateParts.now(ZoneId.systemDefault())
                        // Month and day without padding, e.g. 5 March becomes "3/5".
                        val dateText = "${date.monthValue}/${date.dayOfMonth}"
                        // Only an image picked through onImageSelected is uploaded; fillFromCard
                        // leaves imageUriSubject untouched, so a loaded card keeps its existing
                        // image.
                        if (imageUriSubject.hasValue()) {
                            showLoading()
                            val uri = imageUriSubject.value!!
                            // The first uploaded result replaces the local path that
                            // onImageSelected stored as the profile image.
                            userGateway.uploadImages(listOf(uri)).handleMaintenance()
                                .map { photos ->
                                    currentCardState.value.copy(profileImage = photos[0], dateIssue = dateText)
                                }
                        } else {
                            Single.just(currentCardState.value.copy(dateIssue = dateText))
                        }
                    }
                    else -> {
                        // Re-emitting Empty makes isCardEmpty report true, and Single.never means
                        // this refresh produces no card.
                        cardStateSubject.accept(Optional.Empty)
                        Single.never<NewHorizons>()
                    }
                }
            }
            .doOnEach { hideLoading() }
        val disp = cardObservable.takeUntilCancelled().handleErrorAndRetry()
            .subscribe {
                createdCardSubject.accept(it)
            }
        disp.untilCleared()
    }

    /**
     * Loads the available fruit options to be displayed as a list
     */
    fun loadFruitOptions() {
        // Null until a fruit has been chosen, in which case no option is marked selected.
        val selected = nativeFruitSubject.value
        optionsSubject.accept(NativeFruit.values().map { NewHorizonsOption.Fruit(it, selected == it) })
    }

    /**
     * Loads the available hemisphere options to be displayed as a list
     */
    fun loadHemisphereOptions() {
        val selected = hemisphereSubject.value
        optionsSubject.accept(Hemisphere.values().map { NewHorizonsOption.Hemisphere(it, selected == it) })
    }

    /**
     * Loads the available hobby options to be displayed as a list
     */
    fun loadHobbyOptions() {
        val selected = hobbySubject.value
        optionsSubject.accept(Hobby.values().map { NewHorizonsOption.Hobby(it, selected == it) })
    }

    /**
     * Clears the option list and pushes the selected option to its matching relay
     */
    fun selectOption(option: Enum<*>) {
        // Emptying the list first means the picker is cleared before the chosen value is applied.
        optionsSubject.accept(emptyList())
        // Enums of any other type only clear the list and set no field.
        when (option) {
            is SwitchColor -> switchColorSubject.accept(option)
            is Hemisphere -> hemisphereSubject.accept(option)
            is NativeFruit -> nativeFruitSubject.accept(option)
            is Hobby -> hobbySubject.accept(option)
        }
    }

    /**
     * Loads the available Switch color options to be displayed as a list
     */
    fun loadColorOptions() {
        val selected = switchColorSubject.value
        optionsSubject.accept(SwitchColor.values().map { NewHorizonsOption.Switch(it, selected == it) })
    }

    /**
     * Updates the current image and the uri obj used to upload the image
     */
    fun onImageSelected(uri: Uri) {
        // The Uri's path serves as the local preview, with an empty string when the Uri has no
        // path.
        profileImageSubject.accept((Optional.Success(uri.path ?: "")))
        imageUriSubject.accept(uri)
    }

    /**
     * Strips everything but digits from a user entered friend code and formats them as a friend code
     */
    fun onFriendCodeChanged(code: String) {
        // If the incoming text equals the code already held, for example the formatted value
        // coming back from the input field, nothing is re-emitted.
        var formattedCode = (friendCodeSubject.value.let { (it as? Optional.Success)?.value } ?: "")
        if (formattedCode == code) return
        // Removes letters and separators too, so the "SW-" prefix and dashes from an earlier
        // formatted value are stripped before regrouping.
        val cleanCode = code.replace("[^0-9]".toRegex(), "")
        if (cleanCode.isEmpty()) {
            friendCodeSubject.accept(Optional.Empty)
            return
        }
        // Regroups up to 12 digits into blocks of four, e.g. "123456789" becomes "SW-1234-5678-9",
        // and digits after the twelfth are dropped.
        formattedCode = StringBuilder(FRIEND_CODE_LENGTH)
            .append(CODE_PREFIX)
            .append(cleanCode.substring(0..minOf(3, cleanCode.length - 1)))
            .apply {
                if (cleanCode.length > 4) {
                    append(CODE_SEPARATOR)
                    append(cleanCode.substring(4..minOf(7, cleanCode.length - 1)))
                }
            }.apply {
                if (cleanCode.length > 8) {
                    append(CODE_SEPARATOR)
                    append(cleanCode.substring(8..minOf(11, cleanCode.length - 1)))
                }
            }.toString()
        friendCodeSubject.accept(Optional.Success(formattedCode))
    }

    /**
     * Fills out the fields based on the values in a NewHorizons card obj.
     */
    fun fillFromCard(card: NewHorizons) {
        // Only the field relays are set; imageUriSubject is not, so saving this card performs no
        // upload unless a new image is picked.
        profileImageSubject.accept(card.profileImage.toOptional())
        villagerNameSubject.accept(card.villagerName)
        islandNameSubject.accept(card.islandName)
        switchColorSubject.accept(card.switchColor)
        hemisphereSubject.accept(card.hemisphere)
        nativeFruitSubject.accept(card.nativeFruit)
        hobbySubject.accept(card.hobby)
        friendCodeSubject.accept(card.friendCode.toOptional())
    }

    /**
     * Notifies the view-model that the current card should be finished
     */
    fun requestRefresh() {
        // Starts the save pipeline set up in bindSaveCard.
        refreshSubject.accept(Unit)
    }

    /**
     * Updates the local island name and pushes it through the relay
     */
    fun setIslandName(name: String) {
        islandNameSubject.accept(name)
    }

    /**
     * Updates the local villager name and pushes it through the relay
     */
    fun setVillagerName(name: String) {
        villagerNameSubject.accept(name)
    }

    companion object {
        /**
         * CODE_PREFIX and CODE_SEPARATOR together with the three 4-digit blocks add up to
         * FRIEND_CODE_LENGTH.
         */
        const val CODE_PREFIX = "SW-"
        const val CODE_SEPARATOR = "-"
        const val FRIEND_CODE_LENGTH = 17
        const val VILLAGER_NAME_MAX = 14
        const val ISLAND_NAME_MAX = 10
    }
}
