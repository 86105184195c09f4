package app.keys

import app.koin.TypeNameCache
import kotlin.reflect.KClass

data class TypeKey(
    private val type: KClass<*>
) : ValueSource{

    override val value: String get() = typeName

    /**
     * Computed once per instance. Equality and hashing still use only type.
     */
    private val typeName: String = TypeNameCache.nameOf(type)

    override fun toString() = "q:'$typeName'"

    val typeRef: KClass<*> get() = type

}
