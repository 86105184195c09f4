/*
 * Wraps a required CompatibilityProfileCard as the payload of a card module fixed to
 * CardType.COMPATIBILITY_PROFILE. getPayload returns it typed and getPayloadValue returns it as
 * Object, and equality, hashing and copying depend on payload alone.
 */
package com.selvavel.kippo.backend.entities;


import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class CompatibilityProfile extends CardModule {
   @NotNull
   public final CompatibilityProfileCard payload;

   public CompatibilityProfile(@NotNull CompatibilityProfileCard payload) {
      // The base type and null are constants here, so two instances differ only by payload.
      super(CardType.COMPATIBILITY_PROFILE, null);
      this.payload = payload;
   }

   public Object getPayloadValue() {
      return this.payload;
   }

   @NotNull
   public CompatibilityProfileCard getPayload() {
      return this.payload;
   }

   @NotNull
   public final CompatibilityProfileCard component1() {
      return this.payload;
   }

   @NotNull
   public final CompatibilityProfile copy(@NotNull CompatibilityProfileCard payload) {
      return new CompatibilityProfile(payload);
   }

   /**
    * With bit 0 set in mask, the copy reuses this instance's payload and ignores the argument.
    */
   public static CompatibilityProfile copy$default(CompatibilityProfile profile, CompatibilityProfileCard payload, int mask, Object marker) {
      if ((mask & 1) != 0) {
         payload = profile.payload;
      }

      return profile.copy(payload);
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("CompatibilityProfile(payload=").append(this.payload).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Calls payload.hashCode directly, relying on the non-null payload the constructor expects;
      // equals below compares payload through a null-safe equals.
      return this.payload.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CompatibilityProfile)) {
         return false;
      } else {
         CompatibilityProfile profile = (CompatibilityProfile)o;
         return Intrinsics.areEqual(this.payload, profile.payload);
      }
   }
}
