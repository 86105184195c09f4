/*
 * Retrofit interface for messaging endpoints, each returning an RxJava Single. sendMessage and
 * sendDM take the same request type and differ only in path. updateChatState is the only PUT call.
 */
package com.selvavel.kippo.kv.api

import com.selvavel.kippo.kv.model.KVChatUpdateRequest
import com.selvavel.kippo.kv.model.KVDeclineDMRequest
import com.selvavel.kippo.kv.model.KVGenericResponse
import com.selvavel.kippo.kv.model.KVMessageResponse
import com.selvavel.kippo.kv.model.KVSendMessageRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface KVMessagingApi {
    @POST("kv-message/sendMessage")
    fun sendMessage(@Body request: KVSendMessageRequest): Single<KVGenericResponse>

    @POST("kv-message/sendDM")
    fun sendDM(@Body request: KVSendMessageRequest): Single<KVGenericResponse>

    @PUT("kv-message/updateChatState")
    fun updateChatState(@Body request: KVChatUpdateRequest): Single<KVGenericResponse>

    @POST("kv-message/declineDM")
    fun declineDM(@Body request: KVDeclineDMRequest): Single<KVGenericResponse>

    /**
     * Both user ids are optional, and each null one is dropped from the query string, so a call
     * without arguments sends no query.
     */
    @GET("kv-message/getMessages")
    fun getMessages(
        @Query("user1Id") user1Id: Long? = null,
        @Query("user2Id") user2Id: Long? = null,
    ): Single<KVMessageResponse>
}
