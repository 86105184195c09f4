package optional

import app.di.Optional
import app.di.OptionalFactory

/** This value as an [Optional]: [Optional.Empty] for null. */
fun <T> T?.toOptional(): Optional<T> = OptionalFactory.of(this)
