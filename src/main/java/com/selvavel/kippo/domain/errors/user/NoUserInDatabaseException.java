package com.selvavel.kippo.domain.errors.user;

/**
 * Thrown when a database call fails on no user being found.
 */
public final class NoUserInDatabaseException extends RuntimeException {
}
