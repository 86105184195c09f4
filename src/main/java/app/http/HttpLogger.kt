package app.http

/** Takes one line of HTTP log. */
fun interface HttpLogger {
    fun log(message: String)
}
