package app.contacts

/**
 * A row of the system's blocked-numbers table, named by its row id.
 */
data class BlockedNumber(val id: Long)
