package app.ui.collection

import com.selvavel.kippo.domain.entities.ConsoleType

/** One console row of CardViewHolder: the console (its name and picture) and whether it is ticked. */
data class CardBindAction(val card: ConsoleType, val selected: Boolean)
