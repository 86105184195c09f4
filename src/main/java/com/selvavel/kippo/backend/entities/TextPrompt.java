/*
 * Wraps a required Prompt as the payload of a card module tagged CardType.TEXT_PROMPT. Unlike
 * SummonerProfile, the payload can never be null: both the constructor and copy check it at
 * runtime, so equals, hashCode and toString use it without null guards. Instances are immutable
 * and compare by payload only.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class TextPrompt extends CardModule<Prompt> {
    @NotNull
    public final Prompt payload;

    public TextPrompt(@NotNull Prompt payload) {
        super(CardType.TEXT_PROMPT, null);
        // Fails fast on a null payload, which is what lets hashCode below dereference the field
        // with no null branch.
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    @Override
    @NotNull
    public String toString() {
        return "TextPrompt(payload=" + this.payload + ')';
    }

    // Bit 0 of the mask keeps the current payload instead of the given one.
    public static TextPrompt copy$default(TextPrompt textPrompt, Prompt prompt, int i, Object obj) {
        if ((i & 1) != 0) {
            prompt = textPrompt.payload;
        }
        return textPrompt.copy(prompt);
    }

    @Override // com.selvavel.kippo.backend.entities.CardModule
    public Prompt getPayload() {
        return this.payload;
    }

    @NotNull
    public final Prompt component1() {
        return this.payload;
    }

    @NotNull
    public final TextPrompt copy(@NotNull Prompt payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new TextPrompt(payload);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPrompt)) {
            return false;
        }
        TextPrompt textPrompt = (TextPrompt) other;
        // Equal exactly when the payloads are equal; the card type is not compared.
        if (Intrinsics.areEqual(this.payload, textPrompt.payload)) {
            return true;
        }
        return false;
    }

    @NotNull
    public Prompt getPayloadOrNull() {
        return this.payload;
    }

    @Override
    public int hashCode() {
        // No null branch is needed because the constructor rejects a null payload.
        return this.payload.hashCode();
    }
}
