/*
 * Removes every double-quote character, inner ones too: "a"b" becomes ab.
 */
package app.koin

val String.unquote: String get() = this.replace("\"", "")
