/*
 * Retrofit interface for anime card endpoints; each method returns an RxJava Single that emits one
 * parsed response or an error, and nothing is sent until that Single is subscribed. Paths are
 * relative to the base URL the Retrofit instance is built with. Reads use GET with ids or search
 * text in the URL, while the two writes POST a serialized request body.
 */
package com.selvavel.kippo.kv.api;

import com.selvavel.kippo.kv.model.KVAnimeCardUpsertRequest;
import com.selvavel.kippo.kv.model.KVAnimeCardUpsertResponse;
import com.selvavel.kippo.kv.model.KVAnimeCharacter;
import com.selvavel.kippo.kv.model.KVAnimeShowDetail;
import com.selvavel.kippo.kv.model.KVAnimeShowLite;
import com.selvavel.kippo.kv.model.KVAnimeShowLiteResponse;
import com.selvavel.kippo.kv.model.KVFullAnimeList;
import com.selvavel.kippo.kv.model.KVFullAnimeListUpdateRequest;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KVAnimeApi {

    /**
     * showType is a free string placed in the path and URL-encoded by Retrofit, so user 42 with
     * "tv" requests kv-cards/anime/shows/lite/42/tv.
     */
    @NotNull
    @GET("kv-cards/anime/shows/lite/{userId}/{showType}")
    Single<KVAnimeShowLiteResponse> getShows(
            @Path("userId") long userId,
            @Path("showType") @NotNull String showType
    );

    @NotNull
    @GET("kv-cards/anime/shows/detail/{showId}")
    Single<KVAnimeShowDetail> getShowDetails(@Path("showId") long showId);

    @NotNull
    @POST("kv-cards/anime/animeList")
    Single<KVAnimeCardUpsertResponse> upsertAnimeCard(
            @Body @NotNull KVAnimeCardUpsertRequest request
    );

    @NotNull
    @GET("kv-cards/anime/animeList/all/{userId}")
    Single<KVFullAnimeList> getFullAnimeList(@Path("userId") long userId);

    /**
     * Same response type as getFullAnimeList, but the path carries no user id at all.
     */
    @NotNull
    @GET("kv-cards/anime/animeList/all/session-user")
    Single<KVFullAnimeList> getSessionUserAnimeList();

    @NotNull
    @POST("kv-cards/anime/animeList/all")
    Single<KVFullAnimeList> updateFullAnimeList(
            @Body @NotNull KVFullAnimeListUpdateRequest updateRequest
    );

    /**
     * The text goes in the search parameter, so searchShows("naruto") requests
     * kv-cards/anime/search/shows?search=naruto; the reply is a bare list rather than a wrapper
     * object.
     */
    @NotNull
    @GET("kv-cards/anime/search/shows")
    Single<List<KVAnimeShowLite>> searchShows(@Query("search") @NotNull String query);

    /**
     * Same query form as searchShows, but the list is parsed as characters instead of shows.
     */
    @NotNull
    @GET("kv-cards/anime/search/characters")
    Single<List<KVAnimeCharacter>> searchCharacters(@Query("search") @NotNull String query);
}
