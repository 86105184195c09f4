package com.selvavel.kippo.domain.errors.firestore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Both arguments are required. The super call runs first, and the null checks then throw right
 * after it.
 */
public final class FirestoreException extends RuntimeException {

  /**
   * Constructs a new {@code Exception} with the current stack trace, the specified detail message
   * and the specified cause.
   *
   * @param message the detail message for this exception.
   * @param cause   the cause of this exception.
   */
  public FirestoreException(@NotNull String message, @NotNull Throwable cause) {
    super(message, cause);
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(cause, "cause");
  }
}
