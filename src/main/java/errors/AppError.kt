package errors

/** Marks the app's own errors of com.selvavel.kippo.domain.errors (location, age, photos). */
interface AppError
