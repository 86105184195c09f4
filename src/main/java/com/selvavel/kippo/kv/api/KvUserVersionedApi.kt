/*
 * Retrofit interface that fetches full user profiles and calls the profile cache invalidation
 * paths, each returning an RxJava Single. Both fetch methods return the same model and send
 * X-API-VERSION 2 unless given another value.
 */
package com.selvavel.kippo.kv.api

import com.selvavel.kippo.kv.model.KVFullSessionUserProfile
import com.selvavel.kippo.kv.model.KVGenericResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface KvUserVersionedApi {
    @GET("kv-user/profile/session-user")
    fun getSessionUserProfile(
        @Header("X-API-VERSION") apiVersion: Int? = 2
    ): Single<KVFullSessionUserProfile>

    @GET("kv-user/profile/session-user/by-id/{userId}")
    fun getFullUserProfile(
        @Path("userId") userId: Long,
        @Header("X-API-VERSION") apiVersion: Int? = 2
    ): Single<KVFullSessionUserProfile>

    /**
     * The user ids to invalidate go in the body, whereas the /all variant sends no body.
     */
    @POST("kv-user/profile/session-user/cache/invalidate")
    fun invalidateSessionUserProfileCache(
        @Body userIds: List<Long>
    ): Single<KVGenericResponse>

    @POST("kv-user/profile/session-user/cache/invalidate/all")
    fun invalidateAllSessionUserProfileCache(): Single<KVGenericResponse>
}
