package wwcard

/** A patronus of the wizarding-world card's list, and whether it is the one chosen. */
data class PatronusItem(val name: String, val isSelected: Boolean)
