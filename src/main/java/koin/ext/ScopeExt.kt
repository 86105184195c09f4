package koin.ext

import org.koin.core.error.NoBeanDefFoundException

@Throws(NoBeanDefFoundException::class)
inline fun <reified T : Any> KoinScopeOwner.get(noinline parameters: (() -> qv.a_2)? = null) = scope.a.n().d(T::class, T::class, parameters)

/**
 * Always asks for type Any, whatever the call site expects, so the qualifier does the selecting.
 */
inline fun KoinScopeOwner.getOrNull(qualifier: rv.a_2? = null, noinline parameters: (() -> qv.a_2)? = null): Any? = vu.a_2.a(Any::class.java, scope.a.n(), qualifier, parameters)

/**
 * Resolution runs on the first read of the lazy value, guarded by the given thread-safety mode.
 */
inline fun <reified T : Any> KoinScopeOwner.inject(qualifier: rv.a_2? = null, mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED, noinline parameters: (() -> qv.a_2)? = null) = lazy(mode) { vu.a_2.a(T::class.java, scope.a.n(), qualifier, parameters) }
