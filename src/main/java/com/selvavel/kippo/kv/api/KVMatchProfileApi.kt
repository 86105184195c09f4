/*
 * Retrofit interface for match endpoints, each returning an RxJava Single. A match can be fetched
 * by its id or by two user ids, and getMatchIDs maps a batch of user pairs to match ids in one
 * call.
 */
package com.selvavel.kippo.kv.api

import com.selvavel.kippo.kv.model.KVMatchListResponse
import com.selvavel.kippo.kv.model.KVUserIDMatchIDPair
import com.selvavel.kippo.kv.model.KVUserIDPair

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface KVMatchProfileApi {

    @GET("kv-matches/all/{userId}")
    fun getMatches(@Path("userId") userId: Long): Single<KVMatchListResponse>

    @POST("kv-matches/getMatchIds")
    fun getMatchIDs(@Body userPairs: List<KVUserIDPair>): Single<List<KVUserIDMatchIDPair>>

    /**
     * A null userId leaves the query parameter off.
     */
    @GET("kv-matches/single/{matchId}")
    fun getMatchProfile(
        @Path("matchId") matchId: Long,
        @Query("userId") userId: Long? = null
    ): Single<KVMatchListResponse>

    @GET("kv-matches/single/by-users")
    fun getMatchProfileByUserIds(
        @Query("user1Id") user1Id: Long,
        @Query("user2Id") user2Id: Long,
    ): Single<KVMatchListResponse>

}
