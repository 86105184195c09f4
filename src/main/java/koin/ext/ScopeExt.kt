/*
 * Extensions let any KoinScopeOwner fetch dependencies from its scope. get resolves right away by
 * the reified type, getOrNull returns null instead of throwing, and inject defers lookup to the
 * lazy's first read.
 */
package koin.ext

import org.koin.core.error.NoBeanDefFoundException

/**
 * No qualifier is passed, so only the unqualified definition for T is looked up.
 */
@Throws(NoBeanDefFoundException::class)
inline fun <reified T : Any> KoinScopeOwner.get(noinline parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null) = scope.get<T>(T::class, null, parameters)

/**
 * Resolves against Any::class rather than a caller type, so the result is typed Any? and must be
 * cast.
 */
inline fun KoinScopeOwner.getOrNull(qualifier: org.koin.core.qualifier.Qualifier? = null, noinline parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null): Any? = scope.getOrNull<Any>(Any::class, qualifier, parameters)

/**
 * The scope is read at first access, and with the default SYNCHRONIZED mode concurrent first reads
 * resolve only once.
 */
inline fun <reified T : Any> KoinScopeOwner.inject(qualifier: org.koin.core.qualifier.Qualifier? = null, mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED, noinline parameters: (() -> org.koin.core.parameter.ParametersHolder)? = null) = lazy(mode) { scope.get<T>(T::class, qualifier, parameters) }
