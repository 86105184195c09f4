/*
 * Models the infinity display state: either None, or an Active Basic or Diamond variant that
 * carries border and badge flags.
 */
package com.selvavel.kippo.app.entities

sealed class InfinityState {
    sealed class Active(open val isBorderOn:Boolean, open val isBadgeOn: Boolean) : InfinityState() {
        data class Basic(override val isBorderOn:Boolean, override val isBadgeOn: Boolean):Active(isBorderOn,isBadgeOn)
        data class Diamond(override val isBorderOn:Boolean, override val isBadgeOn: Boolean):Active(isBorderOn,isBadgeOn)
    }
    object None : InfinityState()
}
