package app.error

/**
 * An exception that provides custom message.
 */
class MessageException(
    s: String
) : Throwable(s)
