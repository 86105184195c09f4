/*
 * Gives Java callers access to the global Koin container through static methods. Every lookup goes
 * through getKoin, so Koin must be started before any call. The eager getters delegate to
 * resolveBean. The lazy variants wrap resolveBean in a Kotlin Lazy, so the lookup runs on first
 * access. The pair getters use Koin's throwing get instead of getOrNull.
 */
package app.di.koin

import org.koin.core.error.NoBeanDefFoundException

/**
 * Koin service locator for Java callers.
 */
object KoinServiceLocator {

    @JvmStatic
    fun <T> getBean(clazz: Class<T>): T {
        return resolveBean(clazz, null, null)
    }

    @JvmStatic
    fun <T> getBeanQualified(clazz: Class<T>, qualifierValue: org.koin.core.qualifier.Qualifier?): T {
        return resolveBean(clazz, qualifierValue, null)
    }

    /**
     * Turns the Java class into a KClass for Koin's lookup. If both lookups return null, the
     * unchecked cast lets null reach the caller instead of throwing.
     */
    @JvmStatic
    fun <T> resolveBean(
        clazz: Class<T>,
        qualifierValue: org.koin.core.qualifier.Qualifier?,
        parameters: Function0<org.koin.core.parameter.ParametersHolder>?,
    ): T {
        val beanClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz)
        // The same lookup is repeated once when the first one returns null
        return (getKoin().getOrNull<T>(beanClass, qualifierValue, parameters)
            ?: getKoin().getOrNull<T>(beanClass, qualifierValue, parameters)) as T
    }

    @JvmStatic
    fun getKoin(): org.koin.core.Koin {
        return org.koin.core.context.GlobalContext.get()
    }

    @JvmStatic
    fun <T> lazyInject(clazz: Class<T>): Lazy<T> {
        return lazyInjectFull(clazz, null, LazyThreadSafetyMode.SYNCHRONIZED, null)
    }

    @JvmStatic
    fun <T> lazyInjectQualified(clazz: Class<T>, qualifierValue: org.koin.core.qualifier.Qualifier?): Lazy<T> {
        return lazyInjectFull(clazz, qualifierValue, LazyThreadSafetyMode.SYNCHRONIZED, null)
    }

    @JvmStatic
    fun <T> lazyInjectWithMode(
        clazz: Class<T>,
        qualifierValue: org.koin.core.qualifier.Qualifier?,
        mode: LazyThreadSafetyMode
    ): Lazy<T> {
        return lazyInjectFull(clazz, qualifierValue, mode, null)
    }

    /**
     * Nothing is resolved here. The bean is looked up the first time the returned Lazy's value is
     * read, and that result is cached for later reads. Mode decides how concurrent first reads are
     * synchronized.
     */
    @JvmStatic
    fun <T> lazyInjectFull(
        clazz: Class<T>,
        qualifierValue: org.koin.core.qualifier.Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: Function0<org.koin.core.parameter.ParametersHolder>? = null
    ): Lazy<T> {

        return lazy(mode) { resolveBean(clazz, qualifierValue, parameters) }
    }

    @JvmStatic
    @Throws(NoBeanDefFoundException::class)
    fun <P, S> getBeanPair(primary: Class<P>, secondary: Class<S>): S {
        return getBeanPairWithParams(primary, secondary, null)
    }

    /**
     * Only the primary class is resolved, with no qualifier. When Koin has no definition for it,
     * get throws NoBeanDefFoundException.
     */
    @JvmStatic
    @Throws(NoBeanDefFoundException::class)
    fun <P, S> getBeanPairWithParams(
        primary: Class<P>, secondary: Class<S>,
        parameters: Function0<org.koin.core.parameter.ParametersHolder>?
    ): S {
        return getKoin().get<P>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primary), null, parameters) as S
    }
}
