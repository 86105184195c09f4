package app.chat

/**
 * Place of a chat item in a run of items from the same side; ConversationSpacingDecoration spaces
 * FIRST above, LAST below and SINGLE on both sides. System items sit in the CENTER.
 */
enum class MessagePosition {
    FIRST,
    LAST,
    SINGLE,
    CENTER
}
