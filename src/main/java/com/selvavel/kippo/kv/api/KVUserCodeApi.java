/*
 * Retrofit interface with a single POST that sends a KVUserUserCodeUpdateRequest body and returns
 * a generic response wrapped in a Single.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVUserUserCodeUpdateRequest;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUserCodeApi {

    @POST("kv-user/usercode/update")
    @NotNull Single<KVGenericResponse> updateUserCode(@Body @NotNull KVUserUserCodeUpdateRequest body);
}
