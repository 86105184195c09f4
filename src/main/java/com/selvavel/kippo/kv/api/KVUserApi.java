/*
 * Retrofit interface for user profile endpoints; every call is a POST with a body and returns a
 * Single. updateProfile, updateLocation and updatePremiumStatus answer with a full
 * KVFullSessionUserProfile, the approve, delete and needs-review calls return only a generic
 * response, and the two lookups return KVUserLiteProfiles.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVFullSessionUserProfile;
import com.selvavel.kippo.kv.model.KVGenericResponse;
import com.selvavel.kippo.kv.model.KVPaidPremiumRequest;
import com.selvavel.kippo.kv.model.KVRequestByUserId;
import com.selvavel.kippo.kv.model.KVUpdateLocationRequest;
import com.selvavel.kippo.kv.model.KVUserLiteProfiles;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUserApi {

    @POST("kv-user/profile/session-user")
    @NotNull Single<KVFullSessionUserProfile> updateProfile(@Body @NotNull KVFullSessionUserProfile body);

    /**
     * The id list itself is serialized as the request body, not as query parameters; Firebase ids
     * are strings here, whereas getLiteProfilesByKippoIds takes numeric Long ids.
     */
    @POST("kv-user/profiles/all/findByFirebaseId")
    @NotNull Single<KVUserLiteProfiles> getLiteProfilesByFirebaseIds(@Body @NotNull List<String> firebaseIds);

    @POST("kv-user/profiles/all/findByKippoId")
    @NotNull Single<KVUserLiteProfiles> getLiteProfilesByKippoIds(@Body @NotNull List<Long> kippoIds);

    /**
     * Approve, delete and needs-review all share KVRequestByUserId as their body, so only the path
     * distinguishes the action.
     */
    @POST("kv-user/profile/approve")
    @NotNull Single<KVGenericResponse> approveUserProfile(@Body @NotNull KVRequestByUserId request);

    @POST("kv-user/profile/update-location")
    @NotNull Single<KVFullSessionUserProfile> updateLocation(
            @Body @NotNull KVUpdateLocationRequest request
    );

    @NotNull
    @POST("kv-user/profile/delete-user")
    Single<KVGenericResponse> deleteUser(@Body @NotNull KVRequestByUserId request);

    @NotNull
    @POST("kv-user/profile/paid-premium")
    Single<KVFullSessionUserProfile> updatePremiumStatus(@Body @NotNull KVPaidPremiumRequest request);

    @NotNull
    @POST("kv-user/profile/needs-review")
    Single<KVGenericResponse> setUserToNeedsReview(@Body @NotNull KVRequestByUserId request);

}
