/*
 * Models a profile card slot as empty, a chooser of cards to create, or one card.
 */
package app.profile.cards

import com.selvavel.kippo.app.entities.CardViewData

sealed class CardState {
    object Empty: CardState()
    data class Chooser(val cards: List<CardToCreate>): CardState()
    data class Card(val card: CardViewData): CardState()
}
