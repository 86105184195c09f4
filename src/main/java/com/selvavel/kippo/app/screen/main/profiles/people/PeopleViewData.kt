/*
 * Sealed set of view states for the people screen, so a when over PeopleViewData can cover every
 * case without an else branch.
 */
package com.selvavel.kippo.app.screen.main.profiles.people

import com.selvavel.kippo.domain.entities.chat.Chat

sealed class PeopleViewData {
    data class ElmeToViewData(val isInfinity: Boolean, val likeCount: Int) :
        PeopleViewData()

    data class MatchCreatedViewData(val chat: Chat) :
        PeopleViewData()

    /**
     * A single shared instance with no data, so it can be compared by identity.
     */
    object EmptyViewData :
        PeopleViewData()


    /**
     * Groups the two report variants under userId and userFirstName, so callers can read these
     * fields without checking which variant they have.
     */
    sealed class ReportItemViewData() : PeopleViewData() {
        abstract val userId: Int
        abstract val userFirstName: String

        data class ReportViewData(
            override val userId: Int,
            override val userFirstName: String,
        ) : ReportItemViewData()
        data class ElmeToReportViewData(
            override val userId: Int,
            override val userFirstName: String,
        ) : ReportItemViewData()
    }

    data class DMViewData(
        val photoUrl: String,
        val text: String,
    ) :
        PeopleViewData()

}
