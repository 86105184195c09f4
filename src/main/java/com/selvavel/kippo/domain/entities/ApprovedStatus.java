/*
 * Declares three constants and exposes them through getEntries as an immutable EnumEntries list,
 * built once at class load in declaration order.
 */
package com.selvavel.kippo.domain.entities;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovedStatus {
   APPROVED,
   DENIED,
   NON_APPLICABLE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new ApprovedStatus[]{APPROVED, DENIED, NON_APPLICABLE});

   @NotNull
   public static EnumEntries<ApprovedStatus> getEntries() {
      return $ENTRIES;
   }
}
