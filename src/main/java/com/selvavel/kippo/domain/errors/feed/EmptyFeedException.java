package com.selvavel.kippo.domain.errors.feed;

import org.jetbrains.annotations.Nullable;

/**
 * Does not implement DomainError. It has no message-plus-cause constructor, so it carries either a
 * message or a cause but not both.
 */
public final class EmptyFeedException extends RuntimeException {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public EmptyFeedException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public EmptyFeedException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public EmptyFeedException(@Nullable  Throwable cause) {
    super(cause);
  }
}
