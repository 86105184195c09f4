/*
 * Backs a screen that builds an anime card. It holds the card's four sections in one
 * AnimeViewData, edits the section picked by the current page type, and republishes the data on a
 * relay that the view observes. Each value published on viewDataSubject is mirrored into an atomic
 * reference, so the next edit reads the latest state. Search text is routed by the current search
 * method into one of two debounced pipelines, whose gateway results land on the characters or
 * shows relays. Saving first checks section counts, then fetches details for shows with no
 * description and emits the finished card.
 */
package navigation

import android.content.res.Resources
import anime.view.AnimeViewData
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.common.copyToArrayList
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.AnimeCard
import com.selvavel.kippo.domain.entities.AnimeEntity
import com.selvavel.kippo.domain.entities.AnimeEntity.AnimeCharacter
import com.selvavel.kippo.domain.entities.AnimeEntity.AnimeShow
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import gateway.AnimeGateway
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class CreateAnimeViewModel(
    loadingStateManager: KeyboardStateHolder,
    maintenanceStateManager: MaintenanceErrorController,
    resources: Resources,
    private val animeGateway: AnimeGateway
) : BaseViewModel(loadingStateManager, maintenanceStateManager, resources), GameEntity {

    /**
     * Latest view data, read by every edit method; observeViewData and setViewData keep it equal
     * to the last value pushed on viewDataSubject.
     */
    private val viewData: AtomicReference<AnimeViewData> = AtomicReference(AnimeViewData())
    /**
     * Latest character search results; as a BehaviorRelay it replays the last list to each new
     * subscriber.
     */
    private val characters: BehaviorRelay<List<AnimeCharacter>> = BehaviorRelay.create()
    private val shows: BehaviorRelay<List<AnimeShow>> = BehaviorRelay.create()

    /**
     * Raw search text; a PublishRelay keeps no value, so only text accepted after setupSearch
     * subscribes reaches the pipelines.
     */
    private val characterSearchInput = PublishRelay.create<String>()
    private val showSearchInput: PublishRelay<String> = PublishRelay.create()

    private val viewDataSubject: BehaviorRelay<AnimeViewData> = BehaviorRelay.create<AnimeViewData>()
    override val viewDataObservable: Observable<AnimeViewData>
        get() = viewDataSubject

    /**
     * Holds no value until setPageType is called; until then the edit methods fall into their else
     * branches.
     */
    private val pageTypeSubject = BehaviorRelay.create<PageType>()
    override val pageTypeObservable: Observable<PageType>
        get() = pageTypeSubject

    override val charactersObservable: Observable<List<AnimeCharacter>>
        get() = characters

    override val showsObservable: Observable<List<AnimeShow>>
        get() = shows

    private val loadingSubject = BehaviorRelay.createDefault(false)
    override val loadingObservable: Observable<Boolean>
        get() = loadingSubject

    /**
     * Until setSearchMethod is called, search sends text to the character pipeline.
     */
    private val searchMethodSubject = BehaviorRelay.create<SearchMethod>()
    override val searchMethodObservable: Observable<SearchMethod>
        get() = searchMethodSubject

    /**
     * Fired by saveCard when the card is not complete, and exposed as cardSaveCompleted.
     */
    private val noChangesSignal = PublishRelay.create<Unit>()
    override val cardSaveCompleted: Observable<Unit>
        get() = noChangesSignal

    /**
     * Receives the card after observeCardSave has filled in the missing show details.
     */
    private val cardResultSubject = PublishRelay.create<AnimeCard>()
    override val cardResultObservable: Observable<AnimeCard>
        get() = cardResultSubject

    private val cardSaveSubject = PublishRelay.create<AnimeCard>()

    /**
     * The search pipelines subscribe here, before any text can be accepted, because the input
     * relays drop values that arrive with no subscriber.
     */
    init {
        setupSearch()
        observeViewData()
        observeCardSave()
    }

    companion object {
        const val MAX_ITEMS = 5
    }

    /**
     * Update View Data with a new Anime Entity
     */
    fun addEntity(animeEntity: AnimeEntity) {
        // get() returns the object held by the reference, so the list edits below change the
        // current state before it is republished.
        val viewDataCopy = viewData.get()
        // With no page type set, the entity is added to completed anime.
        when (pageTypeSubject.value) {
            PageType.CURRENTLY_WATCHING -> {
                if (isNotDuplicate(viewDataCopy.currentlyWatching.animeList, animeEntity)) {
                    viewDataCopy.currentlyWatching.animeList.add(animeEntity as AnimeShow)
                }
            }
            PageType.TOP_THREE -> {
                if (isNotDuplicate(viewDataCopy.topThree.animeList, animeEntity)) {
                    // Placeholders are stripped first so that the size check counts only real
                    // shows; e.g. [A, placeholder, placeholder] plus B becomes [A, B], then [A, B,
                    // placeholder].
                    viewDataCopy.topThree.animeList.removeAll { it is AnimeEntity.AnimeCardPlaceHolder }
                    //Make sure that the list doesn't surpass 3 items
                    if (viewDataCopy.topThree.animeList.size != 3) {
                        viewDataCopy.topThree.animeList.add(animeEntity as AnimeShow)
                    }
                    fillPlaceholders(viewDataCopy)
                }
            }
            PageType.FAVORITE_CHARACTER -> {
                // Only one favorite character is kept: the new one replaces any earlier pick.
                viewDataCopy.favoriteCharacters.animeList.clear()
                viewDataCopy.favoriteCharacters.animeList.add(animeEntity as AnimeCharacter)
            }
            else -> {
                if (isNotDuplicate(viewDataCopy.completedAnime.animeList, animeEntity)) {
                    viewDataCopy.completedAnime.animeList.add(animeEntity as AnimeShow)
                }
            }
        }
        viewDataSubject.accept(viewDataCopy)
    }

    private fun fillPlaceholders(viewDataCopy: AnimeViewData) {
        // Pads the top three with placeholders up to three items: two shows get one placeholder,
        // one show gets two, and zero or three shows get none.
        when (3 - viewDataCopy.topThree.animeList.size) {
            1 -> {
                viewDataCopy.topThree.animeList.add(AnimeEntity.AnimeCardPlaceHolder(R.drawable.button_normal))
            }
            2 -> {
                viewDataCopy.topThree.animeList.add(AnimeEntity.AnimeCardPlaceHolder(R.drawable.white))
                viewDataCopy.topThree.animeList.add(AnimeEntity.AnimeCardPlaceHolder(R.drawable.button_normal))
            }
        }
    }

    fun setViewData(viewData: AnimeViewData) {
        this.viewData.set(viewData)
        viewDataSubject.accept(viewData)
    }

    /**
     * Verify if the card can be saved.
     */
    private fun isCardComplete(data: AnimeViewData): Boolean {
        // A card needs exactly three top entries and one favorite character, plus at least one
        // entry in each of the other two sections.
        return data.topThree.size == 3 && data.favoriteCharacters.size == 1 && data.currentlyWatching.size >= 1 && data.completedAnime.size >= 1
    }

    /**
     * Compares ids only against AnimeShow elements, so placeholders in the list never count as
     * duplicates.
     */
    private fun isNotDuplicate(list: List<AnimeEntity>, entity: AnimeEntity): Boolean {
        list.forEach { element ->
            if (element is AnimeShow) {
                if (element.id == (entity as AnimeShow).id) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Preserve the list of remote data
     */
    private fun mergeShows(remoteShows: List<AnimeShow>, localShows: List<AnimeShow>): List<AnimeShow> {
        // Keeps the order and length of the card's list (passed as remoteShows) and swaps in the
        // fetched show with the same id where one exists; e.g. card [1, 2] with fetched [2'] gives
        // [1, 2'].
        val finalList = arrayListOf<AnimeShow>()
        remoteShows.map { show ->
            val existingShow = localShows.find { it.id == show.id }
            val finalShow = existingShow ?: show
            finalList.add(finalShow)
        }
        return finalList
    }

    private fun setupSearch() {
        // Waits for 100 ms without new input and skips repeated text. switchMapSingle drops an
        // older request's result when new text arrives. Empty text yields an empty list without
        // calling the gateway.
        characterSearchInput.debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMapSingle { searchInput ->
                if (searchInput.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    animeGateway.searchCharacters(searchInput).handleMaintenance().doOnSuccess { characters ->
                        if (characters.isEmpty()) {
                            showTransientMessage(resources.getString(R.string.error_no_anime_found))
                        }
                    }
                }
            }.handleErrorAndRetry().subscribe { data -> characters.accept(data) }.untilCleared()

        showSearchInput.debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMapSingle { searchInput ->
                if (searchInput.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    animeGateway.searchShows(searchInput).handleMaintenance().doOnSuccess { characters ->
                        if (characters.isEmpty() && searchInput.length >= 5) {
                            showTransientMessage(resources.getString(R.string.error_no_anime_found))
                        }

                    }
                }
            }.handleErrorAndRetry().subscribe { data -> shows.accept(data) }.untilCleared()
    }

    /**
     * Fetch the full data of shows without a description before publishing the card
     */
    private fun observeCardSave() {
        // Each save event rebuilds the card from the current view data rather than reading the
        // event's value.
        cardSaveSubject.map {
            val cardToSave = viewData.get().toCard()
            // Only shows whose description is empty are fetched by id; each of the three requests
            // subscribes on the io scheduler.
            val completedSingle =
                animeGateway.fetchByIds(cardToSave.completedAnime
                    .filter { it.description.isEmpty() }
                    .map { it.id.toLong() }).subscribeOn(Schedulers.io())

            val currentlySingle =
                animeGateway.fetchByIds(cardToSave.currentlyWatching
                    .filter { it.description.isEmpty() }
                    .map { it.id.toLong() }).subscribeOn(Schedulers.io())

            val topThreeSingle =
                animeGateway.fetchByIds(cardToSave.topThree
                    .filter { it.description.isEmpty() }
                    .map { it.id.toLong() }).subscribeOn(Schedulers.io())

            // zip waits for all three lists before merging; if any request fails, the error is
            // logged and no card is emitted.
            Single.zip(completedSingle, currentlySingle, topThreeSingle) { completedList, currentlyList, topList ->
                cardToSave.copy(
                    topThree = mergeShows(cardToSave.topThree, topList),
                    currentlyWatching = mergeShows(cardToSave.currentlyWatching, currentlyList),
                    completedAnime = mergeShows(cardToSave.completedAnime, completedList)
                )
            }.subscribe({ card -> cardResultSubject.accept(card) }, { error ->
                Logger.error("Unable to fetch show details: ${error.message}")
            }).untilCleared()
        }.subscribe()
            .untilCleared()
    }

    /**
     * Store view data relay subject into an atomic reference for quick access
     */
    private fun observeViewData() {
        // Mirrors every published view data into the reference that the edit methods read.
        viewDataSubject.subscribeOn(Schedulers.io())
            .subscribe { data ->
                viewData.set(data)
            }.untilCleared()
    }


    /***
     *
     * Public Methods
     *
     */
    fun saveCard() {
        // An incomplete card is not sent for saving; it only signals cardSaveCompleted.
        if (isCardComplete(viewData.get())) {
            cardSaveSubject.accept(viewData.get().toCard())
        } else {
            noChangesSignal.accept(Unit)
        }
    }

    fun search(search: String) {
        // Any method other than SHOW, including none set, routes the text to character search.
        when (searchMethodSubject.value) {
            SearchMethod.SHOW -> {
                showSearchInput.accept(search)
            }
            else -> {
                characterSearchInput.accept(search)
            }
        }
    }

    /**
     * Replaces the current page's list with the given one; with no page type set it only logs, yet
     * still republishes the unchanged data.
     */
    fun addAllToPage(list: ArrayList<AnimeEntity>) {
        val viewDataCopy = viewData.get()
        when (pageTypeSubject.value) {
            PageType.TOP_THREE -> viewDataCopy.topThree.animeList = list
            PageType.FAVORITE_CHARACTER -> viewDataCopy.favoriteCharacters.animeList = list
            PageType.CURRENTLY_WATCHING -> viewDataCopy.currentlyWatching.animeList = list
            PageType.COMPLETED_ANIME -> viewDataCopy.completedAnime.animeList = list
            else -> Logger.error("Invalid Card Page Type")
        }
        viewDataSubject.accept(viewDataCopy)
        Logger.debug("View Data =${viewDataCopy.currentlyWatching.animeList}")
    }

    fun removeFromPage(id: Int) {
        val viewDataCopy = viewData.get()
        when (pageTypeSubject.value) {
            PageType.TOP_THREE -> {
                // filterIsInstance drops placeholders before the removal, and fillPlaceholders
                // pads again; e.g. [A, B, C] minus B gives [A, C, placeholder].
                val currentList = viewDataCopy.topThree.animeList.filterIsInstance<AnimeShow>()
                viewDataCopy.topThree.animeList = copyToArrayList(currentList.filter { it.id != id })
                fillPlaceholders(viewDataCopy)
            }
            // Characters and other pages are filtered by id with no placeholder handling; every
            // item removed with a matching id.
            PageType.FAVORITE_CHARACTER -> viewDataCopy.favoriteCharacters.animeList =
                copyToArrayList(viewDataCopy.favoriteCharacters.animeList.filter { (it as AnimeCharacter).id != id })

            PageType.CURRENTLY_WATCHING -> viewDataCopy.currentlyWatching.animeList =
                copyToArrayList(viewDataCopy.currentlyWatching.animeList.filter { (it as AnimeShow).id != id })

            PageType.COMPLETED_ANIME -> viewDataCopy.completedAnime.animeList =
                copyToArrayList(viewDataCopy.completedAnime.animeList.filter { (it as AnimeShow).id != id })

            else -> Logger.error("Invalid Card Page Type")
        }
        viewDataSubject.accept(viewDataCopy)
    }

    fun clearLoading() {
        loadingSubject.accept(false)
    }

    fun setPageType(pageType: PageType) {
        pageTypeSubject.accept(pageType)
    }

    fun setSearchMethod(searchMethod: SearchMethod) {
        searchMethodSubject.accept(searchMethod)
    }

    fun showLoading2() {
        loadingSubject.accept(true)
    }

    /**
     * Starts false, so the search list stays hidden until showSearch is called.
     */
    private val searchVisibleSubject = BehaviorRelay.createDefault(false)
    override val searchVisibleObservable: Observable<Boolean>
        get() = searchVisibleSubject

    /** The dialog shows its search list (and not its pages) while this holds true. */
    fun showSearch() = searchVisibleSubject.accept(true)

    fun hideSearch() = searchVisibleSubject.accept(false)

}
