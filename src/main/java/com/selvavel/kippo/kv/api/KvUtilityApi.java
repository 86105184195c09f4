/*
 * Retrofit interface for utility calls that take no user id.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVFeatureFlags;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface KvUtilityApi {

    /**
     * Posts the whole path list as the body and parses the reply as a map from string to string.
     */
    @NotNull @POST("kv-user/signed-urls")
    Single<Map<String, String>> getSignedUrls(
            @Body @NotNull List<String> paths
    );

    @NotNull @GET("kv-user/feature-flags")
    Single<KVFeatureFlags> getFeatureFlags();
}
