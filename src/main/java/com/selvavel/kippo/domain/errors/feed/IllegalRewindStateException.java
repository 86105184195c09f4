/*
 * Unchecked IllegalStateException subtype, created only without a message or cause.
 */
package com.selvavel.kippo.domain.errors.feed;

public final class IllegalRewindStateException extends IllegalStateException {

  public IllegalRewindStateException() {
    super();
  }

}
