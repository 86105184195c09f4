/*
 * Retrofit interface for registration: a POST with a KVUserRegistrationRequest body whose reply is
 * parsed as the full session user profile rather than a generic response.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVFullSessionUserProfile;
import com.selvavel.kippo.kv.model.KVUserRegistrationRequest;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUserOnboardingApi {

    @POST("kv-user/profile/register")
    @NotNull Single<KVFullSessionUserProfile> registerUser(@Body @NotNull KVUserRegistrationRequest body);

}
