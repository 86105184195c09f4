/*
 * Serializable navigation payload for reporting. Every variant exposes the reported user's id and
 * first name. The match variant also carries the match id, whether it came from a DM, and whether
 * the match is active.
 */
package com.selvavel.kippo.app.entities

import java.io.Serializable

sealed class ReportNavData: Serializable{

    abstract val reportedUserFirstName: String
    abstract val reportedUserId: Int

   class ReportMatchNavData(
           override val reportedUserId: Int,
           override val reportedUserFirstName: String,
           val matchId: Int,
           val fromDm: Boolean = false,
           val isMatchActive:Boolean
   ): ReportNavData()

    class ReportUserNavData(
            override val reportedUserId: Int,
            override val reportedUserFirstName: String,
    ): ReportNavData()
}
