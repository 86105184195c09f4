package app.di

/** A value that may be absent, for streams that cannot carry null. */
sealed class Optional<out T> {
    /** A present value. */
    data class Success<out T>(@JvmField val value: T) : Optional<T>()

    /** No value. */
    object Empty : Optional<Nothing>() {
        override fun toString() = "Empty"
    }

    fun toNullable(): T? = (this as? Success)?.value
}

/** Builds an [Optional] from a nullable value. */
object OptionalFactory {
    @JvmStatic
    fun <T> of(value: T?): Optional<T> = if (value == null) Optional.Empty else Optional.Success(value)
}
