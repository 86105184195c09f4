package app.chat

/**
 * Side of the conversation a chat item belongs to: INCOMING from the other user, OUTGOING from the
 * current user, UNSPECIFIED for system items shown centred.
 */
enum class MessageDirection {
    INCOMING,
    OUTGOING,
    UNSPECIFIED
}
