package errors

/** Marks an error after which the failed call may simply be made again (BaseViewModel.handleErrorAndRetry). */
interface RetryableError
