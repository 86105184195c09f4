/*
 * Retrofit interface with one parameterless GET whose reply is parsed into KVAppVersion and
 * delivered through a Single.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVAppVersion;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface KvVersionApi {

    @NotNull @GET("kv-user/app-version")
    Single<KVAppVersion> getAppVersion();
}
