package com.selvavel.kippo.domain.errors.chats;

import errors.DomainError;

/**
 * Signals that a match has expired.
 */
public final class MatchExpiredException extends RuntimeException implements DomainError {

}
