package app.koin

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Java class names of the classes that have already been looked up.
 */
val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.cacheName(): String = java.name.also {
	cache[this] = it
}

/**
 * The first lookup per class stores java.name, and later lookups reuse it.
 */
fun KClass<*>.nameOf(): String = cache[this] ?: cacheName()
