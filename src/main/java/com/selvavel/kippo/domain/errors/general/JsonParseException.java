package com.selvavel.kippo.domain.errors.general;

import org.jetbrains.annotations.Nullable;

/**
 * Does not implement DomainError. It has no message-plus-cause constructor, so it carries either a
 * message or a cause but not both.
 */
public final class JsonParseException extends RuntimeException {

  /**
   * Constructs a new {@code Exception} that includes the current stack trace.
   */
  public JsonParseException() {
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified detail
   * message.
   *
   * @param message the detail message for this exception.
   */
  public JsonParseException(@Nullable  String message) {
    super(message);
  }

  /**
   * Constructs a new {@code Exception} with the current stack trace and the specified cause.
   *
   * @param cause the cause of this exception, may be {@code null}.
   */
  public JsonParseException(@Nullable Throwable cause) {
    super(cause);
  }
}
