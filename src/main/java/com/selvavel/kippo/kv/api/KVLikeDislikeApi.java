/*
 * Retrofit endpoints for likes and dislikes: both writes POST the same KVLikeDislikeRequest body
 * but parse different replies, and the two reads take the user id as a path segment.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVLikeDislikeRequest;
import com.selvavel.kippo.kv.model.KVLikeDislikeResponse;
import com.selvavel.kippo.kv.model.KVElmeToResponse;
import com.selvavel.kippo.kv.model.KVRecommendedProfile;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface KVLikeDislikeApi {

    /**
     * A like is parsed into its own response type, whereas createDislike only receives a generic
     * response for the same body.
     */
    @NotNull
    @POST("kv-matches/like")
    Single<KVLikeDislikeResponse> createLike(@Body @NotNull KVLikeDislikeRequest request);

    @NotNull
    @POST("kv-matches/dislike")
    Single<KVGenericResponse> createDislike(@Body @NotNull KVLikeDislikeRequest request);

    /**
     * userId goes in the path. getLikes returns a list of profiles; elmeToCount returns only a
     * count response.
     */
    @NotNull
    @GET("kv-matches/like/{userId}")
    Single<List<KVRecommendedProfile>> getLikes(@Path("userId") long userId);

    @NotNull
    @GET("kv-matches/elmeToCount/{userId}")
    Single<KVElmeToResponse> elmeToCount(@Path("userId") long userId);

}
