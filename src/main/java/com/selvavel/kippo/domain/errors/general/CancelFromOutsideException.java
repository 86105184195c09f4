/*
 * Unchecked exception with no members, created only without a message or cause.
 */
package com.selvavel.kippo.domain.errors.general;

public final class CancelFromOutsideException extends RuntimeException {

}
