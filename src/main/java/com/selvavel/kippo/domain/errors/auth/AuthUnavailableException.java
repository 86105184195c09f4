package com.selvavel.kippo.domain.errors.auth;

import errors.DomainError;

import org.jetbrains.annotations.Nullable;

/**
 * Unchecked auth failure marked as a DomainError, so handlers that catch DomainError also catch
 * it. Every constructor passes its arguments straight to RuntimeException and adds no state.
 */
public final class AuthUnavailableException extends RuntimeException implements DomainError {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public AuthUnavailableException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public AuthUnavailableException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public AuthUnavailableException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public AuthUnavailableException(@Nullable  Throwable cause) {
    super(cause);
  }
}
