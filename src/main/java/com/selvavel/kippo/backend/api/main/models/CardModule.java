/*
 * An immutable pair of a type string and an untyped payload, which Moshi maps to the "type" and
 * "payload" keys through the @Json names. payload is declared as Object, so its shape is whatever
 * the reading adapter produced. equals and hashCode follow that runtime value.
 */
package com.selvavel.kippo.backend.api.main.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
   generateAdapter = true
)
public final class CardModule {
   @NotNull
   public final String type;
   /**
    * Declared as Object but never null. It can hold any value, such as a map, list, string or
    * number.
    */
   @NotNull
   public final Object payload;

   public CardModule(@Json(
      name = "type"
   ) @NotNull String type, @Json(
      name = "payload"
   ) @NotNull Object payload) {
      // Rejecting null here keeps both fields non-null for equals and hashCode, which call them
      // without checks.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(payload, "payload");
      this.type = type;
      this.payload = payload;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public final Object getPayload() {
      return this.payload;
   }

   @Override
   @NotNull
   public String toString() {
      return "CardModule(type=" + this.type + ", payload=" + this.payload + ')';
   }


   @NotNull
   public final String component1() {
      return this.type;
   }

   @NotNull
   public final Object component2() {
      return this.payload;
   }

    @NotNull
    public final CardModule copy(@Json(name = "type") @NotNull String type,  @Json(name = "payload")@NotNull Object payload) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(payload, "payload");
        return new CardModule(type, payload);
    }

    // Bit 0 of mask keeps the current type, bit 1 keeps the current payload.
    public static CardModule copy$default(CardModule module, String s, Object o, int mask, Object marker) {
        // Example: mask 1 keeps the current type and uses o as the new payload. marker is unused.
        return module.copy((mask & 1) != 0 ? module.type : s, (mask & 2) != 0 ? module.payload : o);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardModule)) {
            return false;
        }
        CardModule module = (CardModule) o;
        if (!Intrinsics.areEqual(type, module.type)) {
            return false;
        }
        // Uses the payload's own equals, so two modules built from equal maps or lists compare
        // equal.
        if (!Intrinsics.areEqual(payload, module.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if type hashes to 3 and payload to 4, the result is 3 * 31 + 4 = 97. The
        // payload's hash comes from its runtime class.
        int i = type.hashCode() * 31;
        return payload.hashCode() + i;
    }
}
