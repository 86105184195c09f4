/*
 * Opt-in marker; using annotated declarations without opting in gives a compiler warning.
 */
package koin.ext

@RequiresOptIn(message = "Used to extend current API with Koin API", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class KoinApiExtension
