package errors

/** Marks the errors of the app's domain (com.selvavel.kippo.domain.errors). */
interface DomainError
