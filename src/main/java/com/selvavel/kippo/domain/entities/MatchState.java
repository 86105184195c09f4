/*
 * Enumerates five match states, including incoming and outgoing requests. getEntries returns them
 * as a list in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MatchState {
   ACTIVE,
   PERMANENT,
   EXPIRED,
   INCOMING_REQUEST,
   OUTGOING_REQUEST;

   /**
    * This list is built once and shared by every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<MatchState> getEntries() {
      return $ENTRIES;
   }
}
