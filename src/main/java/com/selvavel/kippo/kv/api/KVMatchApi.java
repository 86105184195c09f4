/*
 * Retrofit interface for match changes: each of the three calls POSTs a KVMatchRequest body and
 * yields a KVGenericResponse through a Single, differing only by path.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVMatchRequest;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVMatchApi {

    @NotNull @POST("kv-matches/deleteMatch")
    Single<KVGenericResponse> deleteMatch(@Body @NotNull KVMatchRequest request);

    @NotNull @POST("kv-matches/createMatch")
    Single<KVGenericResponse> createMatch(@Body @NotNull KVMatchRequest request);

    /**
     * unMatch and deleteMatch take identical bodies; only the path tells the server which action
     * to perform.
     */
    @NotNull @POST("kv-matches/unmatch")
    Single<KVGenericResponse> unMatch(@Body @NotNull KVMatchRequest request);
}
