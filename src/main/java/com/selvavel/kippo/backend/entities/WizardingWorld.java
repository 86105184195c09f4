/*
 * Wraps a nullable WizardingOptions as the payload of a card module tagged
 * CardType.WIZARDING_WORLD. getOptions, getPayloadOptions and getPayload all return the same
 * reference. That single value determines equals, hashCode, toString and both copy methods.
 */
package com.selvavel.kippo.backend.entities;

import com.selvavel.kippo.domain.entities.CardType;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class WizardingWorld extends CardModule {
    @Nullable
    public final WizardingOptions options;

    public WizardingWorld(@Nullable WizardingOptions options) {
        // The card type is fixed for this subclass, and the second CardModule argument is always
        // null.
        super(CardType.WIZARDING_WORLD, null);
        this.options = options;
    }

    @Nullable
    public final WizardingOptions getOptions() {
        return this.options;
    }

    @Nullable
    @Override
    public Object getPayload() {
        return this.options;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("WizardingWorld(payload=").append(options).append(')').toString();
    }

    // Default-argument form of copy: bit 0 of mask keeps the current payload
    public static WizardingWorld copy$default(WizardingWorld world, WizardingOptions options, int mask, Object marker) {
        WizardingOptions payload = (mask & 1) != 0 ? world.options : options;
        return new WizardingWorld(payload);
    }

    @NotNull
    public final WizardingWorld copy(@Nullable WizardingOptions options) {
        return new WizardingWorld(options);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WizardingWorld)) {
            return false;
        }
        WizardingWorld world = (WizardingWorld) o;
        // Delegates to WizardingOptions.equals, which compares all five strings. Two worlds whose
        // options are both null count as equal.
        if (!Intrinsics.areEqual(options, world.options)) {
            return false;
        }
        return true;
    }

    @Nullable
    public WizardingOptions getPayloadOptions() {
        return options;
    }

    @Override
    public int hashCode() {
        WizardingOptions options = this.options;
        // Returns 0 for null options and otherwise the 31-based fold of the five option strings,
        // which keeps hashCode consistent with equals.
        return options == null ? 0 : options.hashCode();
    }
}
