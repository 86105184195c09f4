package app.flags.api;

import http.RequestBody;
import http.ResponseBody;

import io.reactivex.k0_2;

import endpoints.Body;
import endpoints.POST;
import endpoints.Url;

import annotations.NonNull;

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
    k0_2<ResponseBody> fetchFlags(@NonNull @Url String url, @NonNull @Body RequestBody request);
}
