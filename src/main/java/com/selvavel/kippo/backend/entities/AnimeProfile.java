/*
 * Wraps an optional AnimeProfileCard as the payload of a card module fixed to CardType.ANIME,
 * exposing it typed through getPayload and as Object through getPayloadValue.
 */
package com.selvavel.kippo.backend.entities;


import com.selvavel.kippo.domain.entities.CardType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class AnimeProfile extends CardModule {
   @Nullable
   public final AnimeProfileCard payload;

   public AnimeProfile(@Nullable AnimeProfileCard payload) {
      // Passes a constant type and null to CardModule, so every instance carries the same base
      // values and only payload tells instances apart.
      super(CardType.ANIME, null);
      this.payload = payload;
   }

   public Object getPayloadValue() {
      return this.payload;
   }

   @Nullable
   public AnimeProfileCard getPayload() {
      return this.payload;
   }

   @Nullable
   public final AnimeProfileCard component1() {
      return this.payload;
   }

   @NotNull
   public final AnimeProfile copy(@Nullable AnimeProfileCard payload) {
      return new AnimeProfile(payload);
   }

   /**
    * Bit 0 of mask selects the current payload; with mask 1 the argument is ignored and the copy
    * shares this payload object.
    */
   public static AnimeProfile copy$default(AnimeProfile profile, AnimeProfileCard payload, int mask, Object marker) {
      if ((mask & 1) != 0) {
         payload = profile.payload;
      }

      return profile.copy(payload);
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("AnimeProfile(payload=").append(this.payload).append(')').toString();
   }

   @Override
   public int hashCode() {
      // A null payload hashes to 0, and equals below compares only payload, which keeps the two
      // consistent.
      return this.payload == null ? 0 : this.payload.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AnimeProfile)) {
         return false;
      } else {
         AnimeProfile profile = (AnimeProfile)o;
         return Intrinsics.areEqual(this.payload, profile.payload);
      }
   }
}
