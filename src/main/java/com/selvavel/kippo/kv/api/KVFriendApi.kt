/*
 * Retrofit interface for the friend-related HTTP endpoints; each method returns an RxJava Single
 * that emits the decoded response body or fails. Most paths put the requester's id in a path
 * segment, and the rest send their payload as the request body. Several methods send an
 * X-API-VERSION header with a Kotlin default value. Retrofit sees only the argument actually
 * passed, and it leaves a header or query parameter off the request when its value is null.
 */
package com.selvavel.kippo.kv.api

import com.selvavel.kippo.kv.model.KVAcceptFriendGenericResponse
import com.selvavel.kippo.kv.model.KVDopeChatNotification
import com.selvavel.kippo.kv.model.KVFetchFriendGenericResponse
import com.selvavel.kippo.kv.model.KVFriendUserLiteProfiles
import com.selvavel.kippo.kv.model.KVFriendsAcceptRequest
import com.selvavel.kippo.kv.model.KVFriendsDeclineRequest
import com.selvavel.kippo.kv.model.KVFriendsRemoveRequest
import com.selvavel.kippo.kv.model.KVFriendsSendRequest
import com.selvavel.kippo.kv.model.KVGenericResponse
import com.selvavel.kippo.kv.model.KVUploadContact
import com.selvavel.kippo.kv.model.KVUploadContactResponse
import com.selvavel.kippo.kv.model.KVUserLiteProfileWithFriendshipStatus
import com.selvavel.kippo.kv.model.KVUserLiteProfiles

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface KVFriendApi {

    @GET("kv-friends/fetchFriendsIds/{requesterId}")
    fun fetchFriendsIds(@Path("requesterId") requesterId: Long): Single<List<Long>>

    /**
     * Leaving out apiVersion sends 2, while passing null sends no version header at all.
     */
    @POST("kv-friends/sendFriendRequest")
    fun sendFriendRequest(
        @Body request: KVFriendsSendRequest,
        @Header("X-API-VERSION") apiVersion: Int? = 2
    ): Single<KVAcceptFriendGenericResponse>

    /**
     * Returns the same response type as sendFriendRequest and has the same header defaults.
     */
    @POST("kv-friends/acceptFriendRequest")
    fun acceptFriendRequest(
        @Body request: KVFriendsAcceptRequest,
        @Header("X-API-VERSION") apiVersion: Int? = 2
    ): Single<KVAcceptFriendGenericResponse>

    @POST("kv-friends/declineFriendRequest")
    fun declineFriendRequest(@Body request: KVFriendsDeclineRequest): Single<KVGenericResponse>

    /**
     * The parameter is named kippoId but fills the requesterId path segment.
     */
    @GET("kv-friends/incomingFriendRequests/{requesterId}")
    fun incomingFriendRequests(@Path("requesterId") kippoId: Long): Single<KVUserLiteProfiles>

    /**
     * Because countryCode defaults to null, the URL carries no countryCode parameter unless one is
     * given.
     */
    @POST("kv-friends/uploadContacts/{requesterId}")
    fun uploadContacts(
        @Path("requesterId") requesterId: Long,
        @Body contacts: List<KVUploadContact>,
        @Query("countryCode") countryCode: String? = null,
    ): Single<KVUploadContactResponse>

    /**
     * Both query values are non-null strings, so both are always sent, even when empty.
     */
    @GET("kv-friends/findUser/{requesterId}")
    fun findUser(
        @Path("requesterId") requesterId: Long,
        @Query("userCode") userCode: String,
        @Query("userName") userName: String,
    ): Single<KVUserLiteProfileWithFriendshipStatus>

    /**
     * Defaults to header version 3, while the other versioned calls in this interface default to
     * 2.
     */
    @GET("kv-friends/fetchFriends/{requesterId}")
    fun fetchFriends(
        @Path("requesterId") requesterId: Long,
        @Header("X-API-VERSION") apiVersion: Int? = 3
    ): Single<KVFetchFriendGenericResponse>

    /**
     * Unlike the rest, this path is under kv-user; the id list goes in the body, so an empty list
     * still makes a request.
     */
    @POST("kv-user/friends/profiles/findAllByKippoId")
    fun getFriendLiteProfilesByKippoIds(@Body kippoIds: List<Long>): Single<KVFriendUserLiteProfiles>

    @POST("kv-friends/dopeChatNotification")
    fun dopeChatNotification(@Body notification: KVDopeChatNotification): Single<KVGenericResponse>

    @POST("kv-friends/removeFriend")
    fun removeFriend(@Body request: KVFriendsRemoveRequest): Single<KVGenericResponse>
}
