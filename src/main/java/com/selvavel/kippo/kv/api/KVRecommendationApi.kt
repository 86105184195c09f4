/*
 * Retrofit interface fetching recommended profiles as a Single list; null lat, lon or version
 * values are left off the request.
 */
package com.selvavel.kippo.kv.api

import com.selvavel.kippo.kv.model.KVRecommendedProfile

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface KVRecommendationApi {
    @GET("kv-recommendation/recommendations")
    fun getRecommendations(
        @Header("X-API-VERSION") apiVersion: Int? = 2,
        @Query("lat") lat: Float? = null,
        @Query("lon") lon: Float? = null,
    ): Single<List<KVRecommendedProfile>>
}
