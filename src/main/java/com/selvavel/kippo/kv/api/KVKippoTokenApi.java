/*
 * Retrofit interface with one parameterless GET that yields a TokenResponse through an RxJava
 * Single.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.TokenResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface KVKippoTokenApi {

    @NotNull
    @GET("kv-token/kippo")
    Single<TokenResponse> generateKippoToken();
}
