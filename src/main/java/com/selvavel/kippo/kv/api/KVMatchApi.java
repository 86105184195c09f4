package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVMatchRequest;

import io.reactivex.k0_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All three calls post the same KVMatchRequest and differ only by path, so editing a path changes
 * which action runs.
 */
@SuppressWarnings("FieldCanBeLocal")
public interface KVMatchApi {

    @NotNull @POST("kv-matches/deleteMatch")
    k0_2<KVGenericResponse> deleteMatch(@Body @NotNull KVMatchRequest request);

    @NotNull @POST("kv-matches/createMatch")
    k0_2<KVGenericResponse> createMatch(@Body @NotNull KVMatchRequest request);

    @NotNull @POST("kv-matches/unmatch")
    k0_2<KVGenericResponse> unMatch(@Body @NotNull KVMatchRequest request);
}
