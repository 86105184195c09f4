package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVFullSessionUserProfile;
import com.selvavel.kippo.kv.model.KVUserRegistrationRequest;

import io.reactivex.k0_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUserOnboardingApi {

    /**
     * Registration returns KVFullSessionUserProfile, the same type that KVUserApi's profile
     * updates return.
     */
    @POST("kv-user/profile/register")
    @NotNull k0_2<KVFullSessionUserProfile> registerUser(@Body @NotNull KVUserRegistrationRequest body);

}
