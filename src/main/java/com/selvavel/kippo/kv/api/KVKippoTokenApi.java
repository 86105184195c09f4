package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.TokenResponse;

import io.reactivex.k0_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface KVKippoTokenApi {

    /**
     * Plain GET with no parameters or body. The reply is parsed into TokenResponse.
     */
    @NotNull
    @GET("kv-token/kippo")
    k0_2<TokenResponse> generateKippoToken();
}
