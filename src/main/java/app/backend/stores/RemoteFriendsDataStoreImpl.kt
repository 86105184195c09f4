/*
 * Implements FriendsService by turning each call into one request on the injected KVFriendApi and
 * mapping the reply into FriendPreview values, or into a bare Completable when no data is
 * returned. The methods share no state beyond the api, so they can be called in any order. Request
 * bodies put the caller's userId in the requester slot. The method sets the preview's FriendType:
 * PENDING after sending a request, FRIEND after accepting one, REQUEST for incoming ones.
 */
package app.backend.stores

import app.api.mapper.toFriendPreviewFromAccept
import app.api.mapper.toFriendPreviewFromStatus
import app.api.mapper.toFriendPreviewList
import app.api.mapper.toFriendPreviews
import app.api.mapper.toKVUploadContact
import app.api.mapper.toUploadContactResult
import app.friends2.FriendsService
import com.selvavel.kippo.domain.entities.friends.Contact
import com.selvavel.kippo.domain.entities.friends.FriendPreview
import com.selvavel.kippo.domain.entities.friends.FriendPreview.FriendType
import com.selvavel.kippo.domain.entities.friends.Username
import com.selvavel.kippo.domain.errors.general.BackendApiException
import com.selvavel.kippo.domain.errors.user.UserNotFoundException
import com.selvavel.kippo.kv.api.KVFriendApi
import com.selvavel.kippo.kv.model.KVDopeChatNotification
import com.selvavel.kippo.kv.model.KVFriendsAcceptRequest
import com.selvavel.kippo.kv.model.KVFriendsDeclineRequest
import com.selvavel.kippo.kv.model.KVFriendsRemoveRequest
import com.selvavel.kippo.kv.model.KVFriendsSendRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds nothing but the api, so every call goes to the backend.
 */
class RemoteFriendsDataStoreImpl(private val friendsApi: KVFriendApi) : FriendsService {

  override fun addFriend(
    userId: Long,
    username: String,
    roomName: String,
  ): Completable {
    // The notification's reply value is dropped, so callers only learn whether the call succeeded.
    return friendsApi.dopeChatNotification(
      KVDopeChatNotification(
        userId, username, roomName
      )
    ).ignoreElement()
  }

  override fun fetchFriendByUsername(
    userId: Long,
    requesterName: String,
    requesterId: Long,
    username: Username
  ): Single<FriendPreview> {
    // The requesterId parameter becomes the recipient here, and the reply is marked PENDING
    // because the request is not yet accepted.
    return friendsApi.sendFriendRequest(
            KVFriendsSendRequest(
                    requesterId = userId,
                    requesterName = requesterName,
                    recipientId = requesterId
            )
    )
            .map { it.toFriendPreviewFromAccept(FriendType.PENDING) }
  }

  override fun removeFriend(userId: Long, friendId: Long): Completable {
    // onErrorComplete turns any failure of the remove call into normal completion, so callers
    // never see an error from this method.
    return friendsApi.removeFriend(
            KVFriendsRemoveRequest(
                    requesterId = userId,
                    recipientId = friendId
            )
    )
            .ignoreElement()
            .onErrorComplete()
  }

  override fun matchContacts(userId: Long, contacts: List<Contact>): Single<Pair<List<FriendPreview>, List<Contact>>> {
    // Contacts with an empty phone number are dropped before upload. The reply becomes a pair of
    // matched previews and contacts, as built by toUploadContactResult.
    return friendsApi
      .uploadContacts(userId,
          contacts
            .filter { it.phoneNumber.isNotEmpty() }
            .map { it.toKVUploadContact() }
      )
      .map { it.toUploadContactResult() }
  }

  override fun blockFriend(userId: Long, friendId: Long): Completable {
    // Blocking is sent as a decline request for friendId, and the reply body is dropped.
    return friendsApi.declineFriendRequest(
            KVFriendsDeclineRequest(
                    requesterId = userId,
                    recipientId = friendId
            )
    )
            .ignoreElement()
  }

  override fun searchFriends(userId: Long, username: String): Single<List<FriendPreview>> {
    // "name#tag": the part after '#' is optional
    val parts = username.split("#")
    // For example, "anna#1234" gives name "anna" and tag "1234", while plain "anna" gives an empty
    // tag. With "a#b#c", the "c" is ignored.
    val friendUsername = parts[0]
    val friendTag = if (parts.size > 1) parts[1] else ""

    // findUser takes the tag before the name. A found user comes back as a one-element list.
    return friendsApi.findUser(userId, friendTag, friendUsername)
            .onErrorResumeNext { error: Throwable ->
              // a 404 from the backend means no such user
              Single.error(
                if (error is BackendApiException && error.statusCode == 404) UserNotFoundException() else error
              )
            }
            .map { listOf(it.toFriendPreviewFromStatus()) }
            ?: Single.just(emptyList())
  }

  override fun fetchFriendPreview(userId: Long, requesterName: String, requesterId: Long): Single<FriendPreview> {
    // Accepts the request from requesterId, so the resulting preview is marked FRIEND.
    return friendsApi.acceptFriendRequest(
            KVFriendsAcceptRequest(
                    requesterId = userId,
                    requesterName = requesterName,
                    recipientId = requesterId
            )
    )
            .map { it.toFriendPreviewFromAccept(FriendType.FRIEND) }
  }

  override fun fetchFriends(userId: Long): Single<List<FriendPreview>> {
    return friendsApi.fetchFriends(userId)
            .map { it.toFriendPreviews() }
  }

  override fun fetchSuggestions(userId: Long): Single<List<FriendPreview>> {
    // Suggestions are the incoming friend requests, each typed REQUEST.
    return friendsApi.incomingFriendRequests(userId)
            .map { it.toFriendPreviewList(FriendType.REQUEST) }
  }

}
