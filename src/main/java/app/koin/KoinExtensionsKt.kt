/*
 * Extension functions that assign a mutable property the instance Koin resolves for its reified
 * type, from the global context, a given Koin or a scope.
 */
package app.koin

import kotlin.reflect.KMutableProperty0
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Throws whatever GlobalContext.get() or Koin resolution throws when no context is started or no
 * definition exists.
 */
inline fun <reified T: Any> KMutableProperty0<T>.setFromGlobalKoin() {
	set(GlobalContext.get().get<T>())
}

inline fun <reified T: Any> KMutableProperty0<T>.setFromKoin(koin: Koin) {
	set(koin.get<T>())
}

inline fun <reified T: Any> KMutableProperty0<T>.setFromScope(scope: Scope) {
	set(scope.get<T>())
}
