package com.selvavel.kippo.domain.errors.general;

import errors.DomainError;

import org.jetbrains.annotations.Nullable;

/**
 * Not final: ConnectivityException extends it, so catching BackendException also catches
 * connectivity failures. It is marked DomainError, and every constructor forwards unchanged.
 */
public class BackendException extends RuntimeException implements DomainError {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public BackendException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public BackendException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public BackendException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public BackendException(@Nullable  Throwable cause) {
    super(cause);
  }
}
