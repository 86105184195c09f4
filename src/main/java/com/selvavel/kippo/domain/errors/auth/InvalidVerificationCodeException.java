package com.selvavel.kippo.domain.errors.auth;

import errors.DomainError;
import errors.RetryableError;

import org.jetbrains.annotations.Nullable;

/**
 * Unchecked auth failure for a verification code, marked as a DomainError, so DomainError handlers
 * catch it, and retryable, so the code input keeps running for the next code typed. Every constructor
 * forwards unchanged to RuntimeException, and message and cause may be null.
 */
public final class InvalidVerificationCodeException extends RuntimeException implements DomainError, RetryableError {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public InvalidVerificationCodeException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public InvalidVerificationCodeException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public InvalidVerificationCodeException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public InvalidVerificationCodeException(@Nullable  Throwable cause) {
    super(cause);
  }
}
