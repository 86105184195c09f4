/*
 * Unchecked DomainError with no members, so instances carry no message or cause.
 */
package com.selvavel.kippo.domain.errors.auth;

import errors.DomainError;

public final class FirebaseInternalApiException extends RuntimeException implements DomainError {

}
