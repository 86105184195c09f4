/*
 * Holds one prompt text paired with its response as an immutable value, with both strings checked
 * non-null at construction. Equality, hashing and toString all use both fields, and copy builds a
 * fresh instance instead of changing this one. The constructor parameters carry the JSON names
 * prompt and response, which PromptJsonAdapter reads and writes.
 */
package com.selvavel.kippo.backend.entities;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class Prompt {

    @NonNull
    public final String prompt;
    @NonNull

    public final String response;

    public Prompt(@Json(name = "prompt") @NonNull String prompt, @Json(name = "response") @NonNull String response) {
        // A null for either argument throws before any field is set, so a constructed Prompt never
        // holds null.
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(response, "response");
        this.prompt = prompt;
        this.response = response;
    }

    @Override
    @NonNull
    public String toString() {
        return "Prompt(prompt=" + this.prompt + ", response=" + this.response + ')';
    }

    @NonNull
    public final String getPrompt() {
        return this.prompt;
    }

    @NonNull
    public final String getResponse() {
        return this.response;
    }

    @NonNull
    public final String component1() {
        return this.prompt;
    }

    @NonNull
    public final String component2() {
        return this.response;
    }

    @NonNull
    public final Prompt copy(@Json(name = "prompt") @NonNull String prompt, @Json(name = "response") @NonNull String response) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(response, "response");
        return new Prompt(prompt, response);
    }

    // Each set bit in mask keeps the source's value for that parameter.
    public static Prompt copy$default(Prompt source, String prompt, String response, int mask, Object marker) {
        // Example: mask 2 with prompt "new" gives a copy with prompt "new" and the source's
        // response; mask 0 takes both passed values.
        if ((mask & 1) != 0) {
            prompt = source.prompt;
        }
        if ((mask & 2) != 0) {
            response = source.response;
        }
        return source.copy(prompt, response);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise both fields must match, prompt
        // checked first.
        if (this != obj) {
            if (!(obj instanceof Prompt)) {
                return false;
            }
            Prompt other = (Prompt) obj;
            if (!Intrinsics.areEqual((Object) this.prompt, (Object) other.prompt)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.response, (Object) other.response)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: prompt "a" (hash 97) and response "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.prompt.hashCode() * 31) + this.response.hashCode();
    }
}
