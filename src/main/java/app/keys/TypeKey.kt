/*
 * Wraps a Kotlin class as a ValueSource whose value is the name from nameOf, computed once at
 * construction; toString shows that name quoted.
 */
package app.keys

import app.koin.nameOf
import kotlin.reflect.KClass

data class TypeKey(
    private val type: KClass<*>
) : ValueSource{

    override val value: String get() = typeName

    private val typeName: String = type.nameOf()

    override fun toString() = "q:'$typeName'"

    val typeRef: KClass<*> get() = type

}
