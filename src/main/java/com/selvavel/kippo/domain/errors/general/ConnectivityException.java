package com.selvavel.kippo.domain.errors.general;

import org.jetbrains.annotations.Nullable;

/**
 * A BackendException subtype, so it is a DomainError too, and handlers for BackendException catch
 * it. Every constructor forwards to the matching BackendException one.
 */
public final class ConnectivityException extends BackendException {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public ConnectivityException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public ConnectivityException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception, may be {@code null}.
   */
  public ConnectivityException(@Nullable  String message, @Nullable  Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public ConnectivityException(@Nullable  Throwable cause) {
    super(cause);
  }
}
