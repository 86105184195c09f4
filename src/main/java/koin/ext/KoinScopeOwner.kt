/*
 * Lets implementers resolve dependencies from the global Koin instance by default.
 */
package koin.ext

@KoinApiExtension
interface KoinScopeOwner {
    /**
     * The getter runs on each access and returns whatever Koin instance is started globally at
     * that moment.
     */
    val scope: org.koin.core.Koin
        get() = org.koin.core.context.GlobalContext.get()
}
