package errors

/**
 * Marks the app's own errors of com.selvavel.kippo.domain.errors (location, age, photos). They are
 * answers to what the user typed or chose, so an input stream that meets one keeps running
 * (BaseViewModel.handleErrorAndRetry).
 */
interface AppError : RetryableError
