/*
 * Retrofit interface for activity logging: one POST carries an ActivityLog body, while the entry
 * and exit event calls send no body, each returning a generic response.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.ActivityLog;
import com.selvavel.kippo.kv.model.KVGenericResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

@SuppressWarnings("FieldCanBeLocal")
public interface KVUserLogApi {

    @POST("kv-user/user-log/activity")
    @NotNull
    Single<KVGenericResponse> logUserInfo(@Body @NotNull ActivityLog activityLog);

    /**
     * Entry and exit are separate endpoints rather than one call with a flag.
     */
    @POST("kv-user/user-log/kippoverse-entry-event")
    @NotNull
    Single<KVGenericResponse> logKippoverseEntryEvent();

    @POST("kv-user/user-log/kippoverse-exit-event")
    @NotNull
    Single<KVGenericResponse> logKippoverseExitEvent();
}
