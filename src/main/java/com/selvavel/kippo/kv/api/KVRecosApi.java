/*
 * Retrofit interface for recommendations; both calls send their request body with PUT rather than
 * POST.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVRecosRefreshRequest;
import com.selvavel.kippo.kv.model.KVRecosRefreshResponse;
import com.selvavel.kippo.kv.model.KVRecosUpdateRequest;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * Recommendation endpoints for users.
 */
public interface KVRecosApi {

    /**
     * refreshRecos yields its own response type, while updateRecos only reports a generic result;
     * each request goes out only when its Single is subscribed.
     */
    @NotNull
    @PUT("kv-matches/refreshRecos")
    Single<KVRecosRefreshResponse> refreshRecos(@Body @NotNull KVRecosRefreshRequest request);

    @NotNull
    @PUT("kv-matches/updateRecos")
    Single<KVGenericResponse> updateRecos(@Body @NotNull KVRecosUpdateRequest request);
}
