package app.account

import com.selvavel.kippo.backend.api.main.models.AnimeCharacters
import com.selvavel.kippo.backend.api.main.models.IgdbGame
import com.selvavel.kippo.backend.api.main.models.SignedUrl
import com.selvavel.kippo.backend.api.main.models.UserReport
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account API on the default base URL (RetrofitProvider's authRetrofit), called with the
 * sign-in ID token as Authorization. Its users know it also as AuthProvider.
 */
interface AccountApi {

    /** Anime characters whose name contains [search]. */
    @GET("account/anime/characters")
    fun fetchAnimeCharacters(@Query("search") search: String?): Single<AnimeCharacters>

    /** IGDB games whose name contains [term]; a null term lists every game. */
    @GET("account/igdb/games")
    fun fetchIgdbGames(@Query("search") term: String?): Single<List<IgdbGame>>

    /** A URL to upload one photo with file extension [ext] to ([SignedUrl.signedRequest]) and the URL it is served from. */
    @GET("account/photos/signed-upload-url")
    fun getSignedUploadUrl(@Query("ext") ext: String): Single<SignedUrl>

    @POST("account/reports")
    fun sendReport(@Body report: UserReport): Completable

    /** Asks to keep the expired match [chatId] of the signed-in user (the permanent-match request). */
    @DELETE("account/chats/{chatId}")
    fun deleteChat(@Path("chatId") chatId: Int): Completable
}
