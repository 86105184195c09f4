package app.flags.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import androidx.annotation.NonNull;

/**
 * Both the target URL and the request body come from the caller, so this interface fixes no path.
 */
public interface FeatureFlagsApi {

    /**
     * Posts the given request body to the given URL.
     *
     * @param url target URL
     * @param request request body
     * @return the response body
     */
    @NonNull
    @POST
    Single<ResponseBody> fetchFlags(@NonNull @Url String url, @NonNull @Body RequestBody request);
}
