package hashing

/** The step of a data class's hashCode: adds the hash of [value] and multiplies by [multiplier]. */
object HashCodes {
    @JvmStatic
    fun combine(value: Int, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
