/*
 * Serializable view models built from a FriendPreview for the friends list, search results,
 * incoming requests and contacts. The list, search and request variants copy id, thumbnail, city
 * and name straight from the preview. The contact variant uses fullName, a separately supplied
 * photo and an empty city. The search, request and contact variants also hold a mutable state enum
 * that callers change through the setters. The setters that return this can be chained onto
 * construction or onto each other.
 */
package com.selvavel.kippo.app.entities

import com.selvavel.kippo.domain.entities.friends.FriendPreview
import com.selvavel.kippo.domain.entities.friends.FriendPreview.FriendType
import java.io.Serializable

open class FriendViewData(
    val id: Long,
    val thumbnail: String,
    val city: String,
    val name: String,
    val isBanned: Boolean = false

) : Serializable {

  /**
   * Only this variant passes isBanned through from the preview; every other variant keeps the
   * default false.
   */
  class FriendsListViewData(friendPreview: FriendPreview) : FriendViewData(
      id = friendPreview.id,
      thumbnail = friendPreview.thumbnail,
      city = friendPreview.city,
      name = friendPreview.name,
      isBanned = friendPreview.isBanned
  )

  open class FriendSearchViewData(
      friendPreview: FriendPreview,
      state: SearchResultState? = null
  ) : FriendViewData(
      id = friendPreview.id,
      thumbnail = friendPreview.thumbnail,
      city = friendPreview.city,
      name = friendPreview.name
  ) {

    /**
     * An explicitly passed state wins over the preview type. Without one, FRIEND and PENDING map
     * to themselves, and every other type, such as REQUEST or UNREQUESTED, falls to ADD.
     */
    var state: SearchResultState = state ?: when (friendPreview.type) {
      FriendType.FRIEND -> SearchResultState.FRIEND
      FriendType.PENDING -> SearchResultState.PENDING
      else -> SearchResultState.ADD
    }

    /**
     * Only the ADD state becomes FULL. PENDING, FRIEND and the placeholder states stay as they
     * are, so already-linked results keep their status.
     */
    fun setFullState() {
      if (isAddState()) {
        state = SearchResultState.FULL
      }
    }

    fun isAddState(): Boolean {
      return state == SearchResultState.ADD
    }

    fun setAddState(): FriendSearchViewData {
      state = SearchResultState.ADD
      return this
    }

    fun setToPendingState(): FriendSearchViewData {
      state = SearchResultState.PENDING
      return this
    }

    enum class SearchResultState {
      ADD, PENDING, FRIEND, FULL, SEARCHING, NOT_FOUND, YOU
    }

    /**
     * The placeholder is built on an empty FriendPreview(), so its id, name and other copied
     * fields come from that default preview. The state defaults to NOT_FOUND.
     */
    class FriendSearchError(
        val errorMessage: String = "",
        state: SearchResultState = SearchResultState.NOT_FOUND
    ) : FriendSearchViewData(FriendPreview(), state)

    /**
     * A placeholder row for an ongoing search, also built on an empty FriendPreview(), with the
     * state defaulting to SEARCHING.
     */
    class FriendSearchProgress(
        state: SearchResultState = SearchResultState.SEARCHING
    ) : FriendSearchViewData(FriendPreview(), state)

  }

  class FriendRequestViewData(friendPreview: FriendPreview) : FriendViewData(
      id = friendPreview.id,
      thumbnail = friendPreview.thumbnail,
      city = friendPreview.city,
      name = friendPreview.name
  ) {

    /**
     * The state starts at PENDING whatever the preview's type is; only the setters below change
     * it.
     */
    var state: RequestState = RequestState.PENDING


    /**
     * Any state other than ACCEPTED becomes FULL, including IGNORED. An accepted request therefore
     * stays accepted.
     */
    fun setFullState() {
      if (state != RequestState.ACCEPTED) {
        state = RequestState.FULL
      }
    }

    fun isActive(): Boolean {
      return state == RequestState.ACCEPTED
    }

    fun isIgnored(): Boolean {
      return state == RequestState.IGNORED
    }

    fun setIgnoreState() {
      state = RequestState.IGNORED
    }

    fun setPendingState() {
      state = RequestState.PENDING
    }

    fun setToAcceptState() {
      state = RequestState.ACCEPTED
    }


    enum class RequestState {
      PENDING, ACCEPTED, IGNORED, FULL
    }
  }

  /**
   * The thumbnail comes from the photo argument, not the preview, and defaults to an empty string.
   * The name uses fullName instead of name.
   */
  class FriendContactViewData(
      friendPreview: FriendPreview,
      val type: Type,
      photo: String = ""
  ) : FriendViewData(
      id = friendPreview.id,
      thumbnail = photo,
      city = "",
      name = friendPreview.fullName
  ) {
    val phone: String = friendPreview.phone

    enum class Type {
      KIPPO, CONTACT
    }

    enum class InviteStatus {
      ADD, PENDING, FULL, FRIEND
    }

    /**
     * This when has no else branch, so it must cover every FriendType value. Both FRIEND and
     * REQUEST show as FRIEND, and UNREQUESTED shows as ADD.
     */
    var status: InviteStatus = when (friendPreview.type) {
      FriendType.FRIEND -> InviteStatus.FRIEND
      FriendType.REQUEST -> InviteStatus.FRIEND
      FriendType.PENDING -> InviteStatus.PENDING
      FriendType.UNREQUESTED -> InviteStatus.ADD
    }

    /**
     * As in the search variant, only ADD moves to FULL.
     */
    fun setFullState() {
      if (isAddState()) {
        status = InviteStatus.FULL
      }
    }

    fun isAddState(): Boolean {
      return status == InviteStatus.ADD
    }

    fun isKippoUser(): Boolean {
      return type == Type.KIPPO
    }

    fun isRequested(): Boolean {
      return status == InviteStatus.PENDING
    }

    fun setAddState(): FriendContactViewData {
      status = InviteStatus.ADD
      return this
    }

    fun setRequestedState(): FriendContactViewData {
      status = InviteStatus.PENDING
      return this
    }

  }

}
