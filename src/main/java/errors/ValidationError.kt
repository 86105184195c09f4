package errors

/** Marks an input that fails validation (com.selvavel.kippo.domain.errors.validation). */
interface ValidationError
