/*
 * Unchecked DomainError with no members, so instances carry no message or cause.
 */
package com.selvavel.kippo.domain.errors.general;

import errors.DomainError;

public final class SessionExpiredException extends RuntimeException implements DomainError {

}
