package com.selvavel.kippo.domain.errors.friends;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A backend exception that carries a title and a body.
 */
public final class BackendKippoException extends RuntimeException {

    /**
     * The Kippo Exception's title
     */
    public final @NotNull String title;

    /**
     * The Kippo Exception's body
     */
    public final @NotNull String body;

    /**
     * Constructs a new {@code Exception} with the current stack trace, the specified detail message
     * and the specified cause.
     *
     * @param cause the cause of this exception, may be {@code null}.
     * @param title the title of the exception, also used as the detail message
     * @param body  the body of the exception
     */
    public BackendKippoException(@Nullable Throwable cause, @NotNull String title, @NotNull String body) {
        // The title becomes getMessage(), while the body is kept only in its field. The cause may
        // be null. This class does not implement DomainError.
        super(title, cause);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    /**
     * @return the exception's body
     */
    public final @NotNull String getBody() {
        return this.body;
    }

    /**
     * @return the exception's title
     */
    public final @NotNull String getTitle() {
        return this.title;
    }
}
