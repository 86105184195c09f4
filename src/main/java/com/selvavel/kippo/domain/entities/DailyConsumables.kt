/*
 * Daily allowance is either a count of profiles and DMs left, or unlimited.
 */
package com.selvavel.kippo.domain.entities

sealed class DailyConsumables {
    data class Limited(val profilesLeft: Int, val dmsLeft: Int) : DailyConsumables()
    object Infinite : DailyConsumables()
}
