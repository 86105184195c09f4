package com.selvavel.kippo.app.unity

import app.di.Optional
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus

/**
 * Pairs the current user's id with the unity user status.
 */
internal object UserStatusPairer : (
  Optional<CurrentUser>, UnityUserStatus
) -> Pair<Int?, UnityUserStatus> {
  override fun invoke(
    currentUser: Optional<CurrentUser>, status: UnityUserStatus
  ): Pair<Int?, UnityUserStatus> {
    // Without a user the id is null. The caller compares it with the status id.
    return (currentUser.toNullable()?.id to status)
  }
}
