/*
 * Holds the editable state of the user's profile in Rx relays and turns that state into a live
 * preview and a saved user. Each distinct current-user emission overwrites every edit relay. The
 * UI's setters and edit methods then change those relays. previewStream combines them into a list
 * of profile items, and observePreview marks the state as unsaved on any change after the first.
 * save() pushes through reload, and observeSaveRequests snapshots the relays into a copy of the
 * current user, uploads the photos and updates the user. After a successful update it clears the
 * unsaved flag and emits a reset.
 */
package app.profile.cards

import android.content.res.Resources
import android.net.Uri
import app.common.FileHelper
import app.common.ThisOrThatOptionsProvider
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.toGame
import app.common.toGameSummary
import app.common.toCardModule
import app.common.toCardViewData
import app.flags.repository.UserRepository
import app.games.GamesGateway
import app.screen.base.PhotoViewModel
import app.ext.replaceAt
import app.ext.toSingle
import app.people.profile.ProfileItem
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.InfinityState
import com.selvavel.kippo.app.entities.cardType
import com.selvavel.kippo.domain.entities.CardModule
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.Game
import com.selvavel.kippo.domain.errors.validation.AllPhotosMustBeSetException
import com.selvavel.kippo.domain.errors.validation.string.StringTooLongException
import com.selvavel.kippo.R
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function8
import io.reactivex.functions.Function9
import io.reactivex.schedulers.Schedulers
import app.game.list.GameViewData

class BuildViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val fileHelper: FileHelper,
    private val userGateway: UserRepository,
    private val gamesGateway: GamesGateway,
    private val cardModulesOptionsProvider: ThisOrThatOptionsProvider
) : PhotoViewModel(loadingStateManager, maintenanceStateManager, resources), BuildViewModelOutputs {

    /**
     * Starts false. observePreview sets it true on an edit, and clearStates sets it false again
     * after a successful save.
     */
    private val hasUnsavedChangesSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val hasUnsavedChanges: Observable<Boolean> = hasUnsavedChangesSubject

    private val currentUserSubject = BehaviorRelay.create<CurrentUser>()
    private val username = BehaviorRelay.create<String>()
    val usernameStream: Observable<String> = username
    private val name = BehaviorRelay.create<String>()
    private val nameStream: Observable<String> = name
    private val isBorderOn = BehaviorRelay.create<Boolean>()
    val isBorderOnStream: Observable<Boolean> = isBorderOn
    private val isBadgeOn = BehaviorRelay.create<Boolean>()
    val isBadgeOnStream: Observable<Boolean> = isBadgeOn
    private val hasAnyPremium = BehaviorRelay.create<Boolean>()
    val hasAnyPremiumStream: Observable<Boolean> = hasAnyPremium
    private val chatColor = BehaviorRelay.create<ChatColor>()
    val chatColorStream: Observable<ChatColor> = chatColor
    private val onlyFriends = BehaviorRelay.create<Boolean>()
    val onlyFriendsStream: Observable<Boolean> = onlyFriends
    private val games = BehaviorRelay.create<List<Game>>()
    val gamesStream: Observable<List<GameViewData>> = games.map { mapUserGames(it) }
    /**
     * True only when the user is both dating and friends-only.
     */
    private val isDating: Observable<Boolean> = currentUserSubject.map { it.isDating && it.onlyFriends }
    /**
     * Because of the default "", observeGameSearch receives an empty query as soon as it
     * subscribes.
     */
    private val searchText: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    val searchTextStream: Observable<String> = searchText
    private val searchedGames = BehaviorRelay.create<List<GameViewData>>()
    val searchedGamesStream: Observable<List<GameViewData>> = searchedGames
    /**
     * Slot list of fixed length as built by buildCardSlots: filled Card entries first, then Empty
     * slots and at most one Chooser.
     */
    private val cards: BehaviorRelay<List<CardState>> = BehaviorRelay.create<List<CardState>>()
    private val cardsObs: Observable<List<CardState>> = cards
    /**
     * Each value starts one save in observeSaveRequests.
     */
    private val reload = PublishRelay.create<Unit>()
    private val editCardSubject: PublishRelay<CardViewData> = PublishRelay.create<CardViewData>()
    /**
     * Card type paired with the chosen index of each group, emitted when a ThisOrThat card is
     * edited.
     */
    private val cardTypeSelectionSubject =
        PublishRelay.create<Pair<CardType, IntArray>>()
    val cardTypeSelectionStream: Observable<Pair<CardType, IntArray>> = cardTypeSelectionSubject
    private val cardsViewData = PublishRelay.create<CardViewData>()
    private val cardsViewDataStream: Observable<CardViewData> = cardsViewData
    private val _reset = PublishRelay.create<Unit>()
    val resetStream: Observable<Unit> = _reset
    private val usernameSubject: PublishRelay<String> = PublishRelay.create<String>()
    private val usernameObs: Observable<String> = usernameSubject
    /**
     * startWith(Unit) lets previewStream emit before any refreshPreview call, and each call forces
     * a recomputation.
     */
    private val cardPreviewSubject: PublishRelay<Unit> = PublishRelay.create<Unit>()

    /**
     * combineLatest emits only once every source, including photos from the base class, has a
     * value. The relays are first filled by observeUserUpdates.
     */
    private val previewStream: Observable<List<ProfileItem>> =
        Observable.combineLatest(
            currentUserSubject,
            photos,
            usernameStream,
            isBorderOnStream,
            isBadgeOnStream,
            gamesStream,
            cardsObs,
            onlyFriendsStream,
            cardPreviewSubject.startWith(Unit),
            Function9 { user: CurrentUser, photoList: List<Uri>,
                        username: String, isBorderOn: Boolean, isBadgeOn: Boolean,
                        games: List<GameViewData>, cardObjects: List<CardState>,
                        onlyFriends: Boolean, _: Unit ->
                buildPreview(user, photoList, username, isBorderOn, isBadgeOn, games, cardObjects,
                    onlyFriends)
            }
        )

    /**
     * Every subscription starts in the constructor and is registered with untilCleared.
     */
    init {
        observeUserUpdates()
        observeSaveRequests()
        observeGameSearch()
        observeEditCardAction()
        observePreview()
    }

    /**
     * Item order is Photos, Name, Games only when at least one game is set, one CardWrapper per
     * filled slot in slot order, then Location. For example, two cards and no games give five
     * items.
     */
    private fun buildPreview(
        user: CurrentUser,
        photoList: List<Uri>,
        username: String,
        isBorderOn: Boolean,
        isBadgeOn: Boolean,
        games: List<GameViewData>,
        cardObjects: List<CardState>,
        onlyFriends: Boolean
    ): List<ProfileItem> {
        val profileItems = mutableListOf<ProfileItem>()
        // Photos and Name share one premium state, so border and badge flags show on both.
        val premiumState = infoState(user.hasAnyPremium, isBorderOn, isBadgeOn)
        profileItems.add(ProfileItem.Photos(photoList.map { it.toString() }, premiumState))

        profileItems.add(ProfileItem.Name(username, user.name, user.age, user.isPublicFigure,
            premiumState, onlyFriends, false, false))
        if (games.isNotEmpty()) profileItems.add(
            ProfileItem.Games(
                user.name, games
            )
        )
        cardObjects.filterIsInstance<CardState.Card>().forEach {
            profileItems.add(ProfileItem.CardWrapper(it.card))
        }

        profileItems.add(ProfileItem.Location(user.distance, user.address, false, ""))
        return profileItems
    }

    /**
     * The border and badge flags only take effect for premium users; without premium the state is
     * None whatever the flags say.
     */
    private fun infoState(z: Boolean, z1: Boolean, z2: Boolean): InfinityState =
        if (z) InfinityState.Active.Diamond(z1, z2) else InfinityState.None

    companion object {
        /**
         * Upper limit enforced by addGame.
         */
        const val MAX_GAMES = 9
        /**
         * Slot count for users without premium, used by buildCardSlots.
         */
        const val FREE_CARD_SLOTS = 5
        const val PREMIUM_CARD_SLOTS = 7
    }

    /**
     * Requires cards to hold a value, otherwise !! throws. For example, with slots [Card(Anime),
     * Empty, Chooser, Empty, Empty], upserting a StarSign finds no card of that class. The
     * StarSign goes into slot 1, and the Chooser at 2 becomes Empty.
     */
    fun upsertCard(card: CardViewData) {
        val currentCards = cards.value!!.toMutableList()
        // Index is taken among the filled cards, which lead the slot list
        val indexOfCard = currentCards
            .mapNotNull { (it as? CardState.Card)?.card }
            .indexOfFirst { it.javaClass == card.javaClass }
        // No card of this class exists yet, so the card fills the first Empty or Chooser slot.
        // When every slot holds a card, the new card is not added.
        if (indexOfCard == -1) {
            val index = currentCards.indexOfFirst { it !is CardState.Card }
            if (index != -1) {
                currentCards.replaceAt(index, CardState.Card(card))
            }
            // Any Chooser left open is closed. If the card itself replaced the Chooser, none
            // remains here.
            val cardTypeIndex = currentCards.indexOfFirst { it is CardState.Chooser }
            if (cardTypeIndex != -1) {
                currentCards.replaceAt(cardTypeIndex, CardState.Empty)
            }
        } else {
            // A card of the same class is replaced in place, so one card per class is kept.
            currentCards.replaceAt(indexOfCard, CardState.Card(card))
        }
        cards.accept(currentCards)
    }

    /**
     * Duplicates are detected by id. For example, with nine games already set, a new id only shows
     * the size warning.
     */
    fun addGame(game: Game) {
        val currentGames = games.value.orEmpty()
        when {
            currentGames.any { it.id == game.id } -> showTransientMessage(resources.getString(R.string.game_already_added, game.name))
            currentGames.size < MAX_GAMES -> games.accept(currentGames + game)
            else -> showTransientMessage(resources.getString(R.string.game_size_warning))
        }
    }

    /**
     * Requires a value in cards and a position in range. Appending Empty keeps the slot count
     * unchanged.
     */
    fun removeCardAt(position: Int) {
        val currentCards = cards.value!!.toMutableList()
        currentCards.removeAt(position)
        currentCards.add(CardState.Empty)
        // An open Chooser is rebuilt so that the removed card's type is offered as available
        // again.
        val cardTypeIndex = currentCards.indexOfFirst { it is CardState.Chooser }
        if (cardTypeIndex != -1) {
            val userCardsType = currentCards.filterIsInstance<CardState.Card>().map { it.card.cardType() }.toSet()
            currentCards.replaceAt(cardTypeIndex, CardState.Chooser(buildCardTypeOptions(userCardsType)))
        }
        cards.accept(currentCards)
    }

    /**
     * The removal depends on the converted Game being equal to the stored one. With no match, the
     * list is republished unchanged.
     */
    fun removeGame(game: GameViewData) {
        val gamesList = games.value.orEmpty()
        games.accept(gamesList - game.toGame())
    }

    /**
     * One option per type that isHidden does not filter out, flagged available only when the user
     * has no card of that type. For example, a user who already has a STAR_SIGN card gets an
     * option for STAR_SIGN flagged false.
     */
    fun buildCardTypeOptions(userCardsType: Set<CardType>): List<CardToCreate> {
        return CardType.values().filter { !isCardTypeHidden(it) }
            .map { CardToCreate(it, !userCardsType.contains(it)) }
    }

    /**
     * Keeps only filled slots, in slot order, and converts each to a domain module.
     */
    fun getUserCards(): Single<List<CardModule>> {
        return cards.toSingle()
            .map { viewDatas -> viewDatas.filterIsInstance<CardState.Card>().map { it.card.toCardModule() } }
    }

    /**
     * Placeholder Uri.EMPTY entries are dropped before the count check. A dating profile needs
     * exactly four photos; otherwise at least one is needed. For example, a dating user with three
     * photos fails with AllPhotosMustBeSetException, which observeSaveRequests turns into a
     * message.
     */
    fun getUserPhotos(isDating: Boolean): Single<List<String>> {
        return photosSubject.toSingle()
            .map { photos -> photos.filter { it != Uri.EMPTY } }
            .map {
                when {
                    isDating && it.size != 4 -> throw AllPhotosMustBeSetException()
                    !isDating && it.isEmpty() -> throw AllPhotosMustBeSetException()
                    else -> it
                }
            }
            .flatMap { userGateway.uploadImages(it) }
    }

    /**
     * STAY_HOME is always hidden. COMPATIBILITY_PROFILE is hidden under 18, and because the age
     * falls back to 13 before a user arrives, it is also hidden then.
     */
    fun isCardTypeHidden(cardType: CardType): Boolean {
        val userAge = currentUserSubject.value?.age ?: 13
        return cardType == CardType.STAY_HOME || (userAge < 18 && cardType == CardType.COMPATIBILITY_PROFILE)
    }

    fun mapUserGames(gamesDomain: List<Game>): List<GameViewData> {
        return gamesDomain.map { it.toGameSummary() }
    }

    /**
     * distinctUntilChanged skips repeated equal users. Any other emission overwrites every edit
     * relay, which discards edits that have not been saved.
     */
    fun observeUserUpdates() {
        userGateway.observeCurrentUser()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .handleErrorAndRetry()
            .subscribe {
                currentUserSubject.accept(it)
                photosSubject.accept(it.photos.map { photo -> Uri.parse(photo) })
                username.accept(it.username ?: "")
                name.accept(it.name)
                isBorderOn.accept(it.isBorderOn)
                isBadgeOn.accept(it.isBadgeOn)
                val hasPremium = it.hasAnyPremium
                hasAnyPremium.accept(hasPremium)
                chatColor.accept(it.chatColor)
                // A non-dating user is shown as friends-only even when the onlyFriends flag is
                // off.
                onlyFriends.accept(it.onlyFriends || it.isNonDating)
                games.accept(it.games)
                // Card slots are rebuilt from the saved modules and sized by the premium flag.
                val cardStates = buildCardSlots(it.cardModules, hasPremium)
                cards.accept(cardStates)
            }.untilCleared()
    }

    /**
     * Modules whose conversion yields null are dropped. The list is padded with Empty slots up to
     * seven for premium or five otherwise. For example, three modules for a free user give three
     * cards and two Empty slots. More cards than slots adds no Empty slots and removes no cards.
     */
    fun buildCardSlots(cardModules: List<CardModule>, hasAnyPremium: Boolean): List<CardState> {
        val userCards = cardModules
            .mapNotNull { it.toCardViewData(cardModulesOptionsProvider) }
            .map { CardState.Card(it) as CardState }
            .toMutableList()
        val maxCards = if (hasAnyPremium) PREMIUM_CARD_SLOTS else FREE_CARD_SLOTS
        val emptiesCount = maxCards - userCards.size
        repeat(maxOf(emptiesCount,0)) {
            userCards.add(CardState.Empty)
        }
        return userCards
    }

    /**
     * Only one Chooser is open at a time: a previous one becomes Empty before the new one replaces
     * whatever slot is at position.
     */
    fun openCardChooser(position: Int) {
        val currentCards = cards.value.orEmpty().toMutableList()
        val cardTypeIndex = currentCards.indexOfFirst { it is CardState.Chooser }
        if (cardTypeIndex != -1) {
            currentCards.replaceAt(cardTypeIndex, CardState.Empty)
        }
        val userCardsType = currentCards.filterIsInstance<CardState.Card>().map { it.card.cardType() }.toSet()
        currentCards.replaceAt(position, CardState.Chooser(buildCardTypeOptions(userCardsType)))
        cards.accept(currentCards)
    }

    fun setUsername(username: String) {
        this.username.accept(username)
    }

    fun setGames(games: List<GameViewData>) {
        this.games.accept(games.map { it.toGame() })
    }

    /**
     * The list plus an empty list is a new list, which is the one published.
     */
    fun setCards(cards: List<CardState>) { this.cards.accept(cards + emptyList()) }

    /**
     * Emits the username stored on the current user, not the edited value in username, or ""
     * before a user is loaded.
     */
    fun publishUsername() {
        usernameSubject.accept(currentUserSubject.value?.username ?: "")
    }

    fun editCard(card: CardViewData) {
        editCardSubject.accept(card)
    }

    /**
     * A blank or changed query goes to searchText. Because observeGameSearch uses
     * distinctUntilChanged, sending the same blank text again starts no new search. For example,
     * "zelda" submitted twice searches once; the second submit republishes the results.
     */
    fun searchGames(name: String) {
        if (name.isBlank() || name != searchText.value) {
            searchText.accept(name)
        } else {
            // Same query submitted again: re-publish the last results
            val current = searchedGames.value.orEmpty()
            if (current.isEmpty()) {
                showTransientMessage(resources.getString(R.string.error_no_games_found))
            }
            searchedGames.accept(current)
        }
    }

    fun refreshPreview() {
        cardPreviewSubject.accept(Unit)
    }

    /**
     * The actual save runs in observeSaveRequests.
     */
    fun save() {
        reload.accept(Unit)
    }

    fun borderOn(isOn: Boolean) {
        isBorderOn.accept(isOn)
    }

    fun onlyFriends(show: Boolean) {
        onlyFriends.accept(show)
    }

    fun badgeOn(isOn: Boolean) {
        isBadgeOn.accept(isOn)
    }

    fun chatColorSlot(chatColor: ChatColor) {
        this.chatColor.accept(chatColor)
    }

    override fun observeHasUnsavedChanges(): Observable<Boolean> {
        return hasUnsavedChanges
    }

    /**
     * Runs on the io scheduler, so both output relays emit on that thread. ThisOrThat cards go to
     * the type-selection stream with one chosen index per group. The listed card types go to
     * cardsViewData, and any other type is ignored.
     */
    private fun observeEditCardAction() {
        editCardSubject
            .observeOn(Schedulers.io())
            .doOnNext { data ->
                when (data) {
                    is CardViewData.ThisOrThat -> cardTypeSelectionSubject.accept(
                        Pair(data.cardType(), data.groups.map { it.choosen }.toIntArray())
                    )
                    is CardViewData.Anime,
                    is CardViewData.PetProfile,
                    is CardViewData.StarSign,
                    is CardViewData.Mbti,
                    is CardViewData.SummonerProfile,
                    is CardViewData.NewHorizons,
                    is CardViewData.WelsaZa,
                    is CardViewData.WizardingWorld,
                    is CardViewData.TextPrompt,
                    is CardViewData.ConsoleCollection,
                    is CardViewData.CompatibilityProfile -> cardsViewData.accept(data)
                    else -> {}
                }
            }
            .handleErrorAndRetry()
            .subscribe()
            .untilCleared()
    }

    override fun observeGames(): Observable<List<GameViewData>> {
        return gamesStream
    }

    private fun observeGameSearch() {
        // switchMapMaybe drops an in-flight search when new text arrives, so only the latest
        // query's results reach searchedGames. An empty result shows a message and is still
        // published. A failed search is reported and skipped, so later queries still search.
        searchText.distinctUntilChanged()
            .observeOn(Schedulers.io())
            .switchMapMaybe { searchText ->
                gamesGateway.search(searchText)
                    .handleMaintenance()
                    .map { list -> list.map { it.toGameSummary() } }
                    .doOnSuccess { if (it.isEmpty()) showTransientMessage(resources.getString(R.string.error_no_games_found)) }
                    .doOnError { handleThrowable(it) }
                    .toMaybe().onErrorComplete()
            }
            .subscribe {
                searchedGames.accept(it)
            }.untilCleared()
    }

    override fun observeSearchText(): Observable<String> {
        return searchTextStream
    }

    override fun observeSearchedGames(): Observable<List<GameViewData>> {
        return searchedGamesStream
    }

    override fun observeCardTypes(): Observable<Pair<CardType, IntArray>> = cardTypeSelectionStream

    /**
     * When the built user equals the current snapshot, the update completes without calling the
     * gateway.
     */
    private fun updateUser(user: CurrentUser): Completable {
        return currentUserSubject.toSingle()
            .flatMapCompletable { oldUser ->
                if (oldUser != user) {
                    userGateway.updateUser(user, null)
                        .handleMaintenance()
                        .retryConnectivity()
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Runs only after a successful update: it clears the unsaved flag, empties the file cache and
     * tells observers to reset.
     */
    private fun clearStates() {
        hasUnsavedChangesSubject.accept(false)
        fileHelper.clearCache()
        _reset.accept(Unit)
    }

    /**
     * Chat color is paired with the preview because it is not part of the profile items.
     * distinctUntilChanged ignores refreshes that produce an equal pair, so they do not mark
     * unsaved changes.
     */
    private fun observePreview() {
        Observable.combineLatest(
            previewStream,
            chatColorStream,
            BiFunction { profileItemList: List<ProfileItem>, chatColorPreview: ChatColor -> profileItemList to chatColorPreview }
        )
            .distinctUntilChanged()
            // The first emission is the loaded profile; later ones are edits
            .skip(1)
            .subscribe {
                hasUnsavedChangesSubject.accept(true)
            }
            .untilCleared()
    }

    /**
     * The two validation errors become localized messages; every other throwable goes to the base
     * class.
     */
    override fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is AllPhotosMustBeSetException -> showTransientMessage(resources.getString(R.string.error_all_photos_must_be_set))
            is StringTooLongException -> showTransientMessage(
                resources.getString(R.string.error_edit_name_too_long, throwable.maxLength)
            )
            else -> super.handleThrowable(throwable)
        }
    }

    /**
     * map subscribes a separate inner chain for each reload instead of merging, so a second save
     * can start while the first one runs.
     */
    private fun observeSaveRequests() {
        reload
            .observeOn(Schedulers.io())
            .map {
                // The inner chain shows loading, zips snapshots of the relays with the uploaded
                // photo list and the card modules, and builds a user copy. It then updates that
                // user and, on success, calls clearStates. Games are deduplicated through a set
                // before the copy.
                currentUserSubject.toSingle()
                    .doOnSubscribe { showLoading() }
                    .flatMap { user ->
                        Single.zip(
                            currentUserSubject.toSingle(),
                            getUserPhotos(user.isDating).subscribeOn(Schedulers.io()),
                            getUserCards().subscribeOn(Schedulers.io()),
                            isBorderOn.toSingle(),
                            isBadgeOn.toSingle(),
                            chatColor.toSingle(),
                            onlyFriends.toSingle(),
                            games.toSingle().subscribeOn(Schedulers.io()),
                            Function8 { currentUser: CurrentUser, userPhotos: List<String>,
                                        userCards: List<CardModule>, borderOn: Boolean, badgeOn: Boolean,
                                        color: ChatColor, friendsOnly: Boolean, userGames: List<Game> ->
                                currentUser.copy(
                                    gender = currentUser.gender,
                                    photos = userPhotos,
                                    games = userGames.toSet().toList(),
                                    cardModules = userCards,
                                    chatColor = color,
                                    isBorderOn = borderOn,
                                    isBadgeOn = badgeOn,
                                    onlyFriends = friendsOnly
                                )
                            }
                        )
                    }
                    .flatMapCompletable(::updateUser)
                    .handleMaintenance()
                    .retryConnectivity()
                    .onErrorResumeNext {
                        // Missing photos end this save silently. After the message, never()
                        // neither completes nor errors, so there is no retry, clearStates does not
                        // run and hasUnsavedChanges stays true.
                        if (it is AllPhotosMustBeSetException) {
                            handleThrowable(it)
                            hideLoading()
                            Completable.never()
                        } else {
                            // Other errors go on to handleErrorAndRetry.
                            Completable.error(it)
                        }
                    }
                    .handleErrorAndRetry()
                    .doOnTerminate { hideLoading() }
                    .subscribe { clearStates() }
                    .untilCleared()
            }
            .takeUntilCancelled()
            .subscribe()
            .untilCleared()
    }

    /**
     * Emits only what publishUsername pushes.
     */
    override fun observeUsernameEvents(): Observable<String> {
        return usernameObs
    }

    /**
     * Emits card data for each non-ThisOrThat type listed in observeEditCardAction.
     */
    override fun observeCardViewData(): Observable<CardViewData> {
        return cardsViewDataStream
    }

    /**
     * The name is set only from user updates; no method here changes it.
     */
    override fun observeName(): Observable<String> {
        return nameStream
    }

    /**
     * Includes Empty and Chooser slots, not only filled cards.
     */
    override fun observeCards(): Observable<List<CardState>> {
        return cardsObs
    }

    /**
     * Emits once after each successful save.
     */
    override fun observeReset(): Observable<Unit> {
        return resetStream
    }

    override fun observeIsBorderOn(): Observable<Boolean> {
        return isBorderOnStream
    }

    override fun observeIsBadgeOn(): Observable<Boolean> {
        return isBadgeOnStream
    }

    override fun observeHasAnyPremium(): Observable<Boolean> {
        return hasAnyPremiumStream
    }

    override fun observeChatColor(): Observable<ChatColor> {
        return chatColorStream
    }

    override fun observeOnlyFriends(): Observable<Boolean> {
        return onlyFriendsStream
    }

    /**
     * Derived from the current user, not from the edited onlyFriends value.
     */
    override fun observeIsDating(): Observable<Boolean> {
        return isDating
    }

    /**
     * previewStream is not shared, so each subscriber gets its own combineLatest subscription.
     */
    override fun observePreviewData(): Observable<List<ProfileItem>> {
        return previewStream
    }

    /**
     * Emits the edited username set through setUsername or loaded from the user.
     */
    override fun observeUsername(): Observable<String> {
        return usernameStream
    }
}
