package com.selvavel.kippo.app.unity

import app.di.Optional
import com.selvavel.kippo.domain.entities.CurrentUser

/**
 * Returns true when id, premium flag, photos and username of both users are equal.
 */
internal object UserChangeComparator : (
  Optional<CurrentUser>, Optional<CurrentUser>
) -> Boolean {
  /**
   * Returning true suppresses the new value. Two empty optionals count as equal, while empty
   * versus present counts as a change.
   */
  override fun invoke(oldUser: Optional<CurrentUser>, newUser: Optional<CurrentUser>): Boolean {
    val oldUserValue = oldUser.toNullable()
    val newUserValue = newUser.toNullable()
    return oldUserValue?.id == newUserValue?.id
      && oldUserValue?.hasAnyPremium == newUserValue?.hasAnyPremium
      && oldUserValue?.photos == newUserValue?.photos
      && oldUserValue?.username == newUserValue?.username
  }
}
