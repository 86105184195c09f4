/*
 * Retrofit interface for username endpoints: an update sent as a POST body, plus an existence
 * check and a user lookup sent as GETs.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVFriendPreviewModel;
import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVUserUsernameExistsResponse;
import com.selvavel.kippo.kv.model.KVUserUsernameUpdateRequest;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUsernameApi {


    @POST("kv-user/username/update")
    @NotNull Single<KVGenericResponse> updateUsername(@Body @NotNull KVUserUsernameUpdateRequest body);

    /**
     * The username travels as a query parameter, so usernameExists("kit") requests
     * kv-user/username/exists?username=kit.
     */
    @GET("kv-user/username/exists")
    @NotNull Single<KVUserUsernameExistsResponse> usernameExists(@Query("username") @NotNull String username);

    /**
     * Mixes path and query: userCode fills the {userCode} segment and username the query string,
     * so both must be non-null.
     */
    @GET("kv-user/username/findUser/{userCode}")
    @NotNull Single<KVFriendPreviewModel> findUserByUsername(@Path("userCode") @NotNull String userCode, @Query("username") @NotNull String username);
}
