package com.selvavel.kippo.domain.errors.auth;

import errors.DomainError;

import org.jetbrains.annotations.Nullable;

/**
 * Unchecked auth failure marked as a DomainError. It carries no state of its own; every
 * constructor forwards message and cause unchanged to RuntimeException.
 */
public final class DeviceNotSafeException extends RuntimeException implements DomainError {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public DeviceNotSafeException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public DeviceNotSafeException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public DeviceNotSafeException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public DeviceNotSafeException(@Nullable  Throwable cause) {
    super(cause);
  }
}
