package com.selvavel.kippo.domain.errors.fcm;

import org.jetbrains.annotations.Nullable;

/**
 * Does not implement DomainError, so a handler must catch it by its own type or as
 * RuntimeException. Every constructor forwards message and cause unchanged, and both may be null.
 */
public final class FCMTooManyRegistrationsException extends RuntimeException {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public FCMTooManyRegistrationsException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public FCMTooManyRegistrationsException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public FCMTooManyRegistrationsException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public FCMTooManyRegistrationsException(@Nullable  Throwable cause) {
    super(cause);
  }
}
