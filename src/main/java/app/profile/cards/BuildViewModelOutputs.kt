/*
 * Declares the streams the profile builder screens observe. Each is a function returning an
 * Observable, and six of them are also exposed as properties under other names.
 */
package app.profile.cards

import app.game.list.GameViewData
import app.people.profile.ProfileItem
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.ChatColor
import io.reactivex.Observable

/** What the profile builder screens read from BuildViewModel. */
interface BuildViewModelOutputs {
    fun observeHasUnsavedChanges(): Observable<Boolean>
    fun observeGames(): Observable<List<GameViewData>>
    fun observeSearchText(): Observable<String>
    fun observeSearchedGames(): Observable<List<GameViewData>>
    fun observeCardTypes(): Observable<Pair<CardType, IntArray>>
    fun observeUsernameEvents(): Observable<String>
    fun observeCardViewData(): Observable<CardViewData>
    fun observeName(): Observable<String>
    fun observeCards(): Observable<List<CardState>>
    fun observeReset(): Observable<Unit>
    fun observeIsBorderOn(): Observable<Boolean>
    fun observeIsBadgeOn(): Observable<Boolean>
    fun observeHasAnyPremium(): Observable<Boolean>
    fun observeChatColor(): Observable<ChatColor>
    fun observeOnlyFriends(): Observable<Boolean>
    fun observeIsDating(): Observable<Boolean>
    fun observePreviewData(): Observable<List<ProfileItem>>
    fun observeUsername(): Observable<String>

    /**
     * These properties only forward to their observe function, so an implementation overrides the
     * function alone and both names give the same stream. Each read calls the function again
     * rather than keeping a result.
     */
    val hasUnsavedChangesStream: Observable<Boolean> get() = observeHasUnsavedChanges()
    val isDatingStream: Observable<Boolean> get() = observeIsDating()
    val cardsStream: Observable<List<CardState>> get() = observeCards()
    val usernameEventStream: Observable<String> get() = observeUsernameEvents()
    val cardPreviewStream: Observable<CardViewData> get() = observeCardViewData()
    /**
     * observePreviewData again, under the name the preview list reads.
     */
    val profileItemsStream: Observable<List<ProfileItem>> get() = observePreviewData()
}
