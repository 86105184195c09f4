package com.selvavel.kippo.domain.errors.auth;

import org.jetbrains.annotations.Nullable;

/**
 * Unlike most auth errors here, this one does not implement DomainError, so handlers that catch
 * only DomainError miss it. Every constructor forwards unchanged.
 */
public final class NoFirebaseUserException extends RuntimeException {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public NoFirebaseUserException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public NoFirebaseUserException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public NoFirebaseUserException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public NoFirebaseUserException(@Nullable  Throwable cause) {
    super(cause);
  }
}
