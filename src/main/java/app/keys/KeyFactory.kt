/*
 * Builds lookup keys of two kinds. The reified helpers wrap the caller's class in a TypeKey, the
 * string helpers wrap text unchanged in a StringKey, and both enum helpers route through
 * ofEnumLower.
 */
package app.keys

import java.util.Locale

object KeyFactory {

    inline fun <reified T : Any> anyType(): TypeKey {
        return TypeKey(T::class)
    }

    inline fun <reified T : Any> objectType(): TypeKey{
        return TypeKey(T::class)
    }

    inline fun <reified T : Any> anyRef(): TypeKey {
        return TypeKey(T::class)
    }

    fun ofString(name: String): StringKey{
       return StringKey(name)
    }

    fun <E : Enum<E>> ofEnumLower(enumValue: Enum<E>): ValueSource {
        // Uses the enum's toString, not its name, lowercased with the default locale; e.g. a
        // constant RED that does not override toString becomes the key "red".
        return  StringKey(enumValue.toString().lowercase(Locale.getDefault()))
    }

    fun <E : Enum<E>> ofEnum(enumValue: Enum<E>): ValueSource {
        return  ofEnumLower(enumValue)
    }


    fun ofName(name: String): StringKey{
        return StringKey(name)
    }

    fun <E : Enum<E>> ofEnumName(enumValue: Enum<E>): ValueSource {
        return  ofEnumLower(enumValue)
    }

    fun ofLabel(name: String): StringKey {
        return StringKey(name)
    }
}
