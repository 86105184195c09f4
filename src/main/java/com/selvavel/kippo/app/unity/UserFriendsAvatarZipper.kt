package com.selvavel.kippo.app.unity

import app.di.Optional
import com.selvavel.kippo.domain.entities.CurrentUser

/**
 * Combines the current user, the current user's friends and the avatar flag.
 */
internal object UserFriendsAvatarZipper : (
  Optional<CurrentUser>, List<Int>, Boolean
) -> Triple<CurrentUser?, List<Int>, Boolean> {
  override fun invoke(
    currentUser: Optional<CurrentUser>, friends: List<Int>, shouldOpenHome: Boolean
  ): Triple<CurrentUser?, List<Int>, Boolean> {
    // An empty optional gives a null user, which makes the caller skip space creation.
    return Triple(currentUser.toNullable(), friends, shouldOpenHome)
  }
}
