/*
 * Converts errors from Retrofit, Moshi and Firebase calls into the app's domain exceptions and
 * applies that conversion to RxJava streams. mapSingle, mapCompletable and mapObservable each send
 * any upstream error through mapError, which dispatches on the error type. HTTP 500 responses go
 * to mapServerError and other HTTP errors go to mapHttpError, while everything else is classified
 * by its own type or by its cause. mapServerError tries to parse a structured error body with the
 * shared Moshi instance and falls back to mapHttpError when the body is not a complete error
 * object.
 */
package app.errors;

import com.selvavel.kippo.domain.errors.auth.FirebaseInternalApiException;
import com.selvavel.kippo.domain.errors.friends.BackendKippoException;
import com.selvavel.kippo.domain.errors.general.BackendApiException;
import com.selvavel.kippo.domain.errors.general.BackendException;
import com.selvavel.kippo.domain.errors.general.ConnectivityException;
import com.selvavel.kippo.domain.errors.general.JsonParseException;
import com.selvavel.kippo.domain.errors.general.SessionExpiredException;
import com.selvavel.kippo.kv.model.KVKippoExceptionResponse;
import com.selvavel.kippo.kv.model.KVKippoExceptionResponseJsonAdapter;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.FirebaseNetworkException;
import com.squareup.moshi.JsonDataException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.HttpException;

import androidx.annotation.NonNull;

public final class KippoErrorMapper implements ErrorMapper {

  @NonNull
  public final Moshi moshi;
  public KippoErrorMapper(@NonNull Moshi moshi) {
    this.moshi = moshi;
  }

  /**
   * Checks are ordered: the error's own type is tested before its cause, so a
   * FirebaseNetworkException wrapped in another exception still becomes a ConnectivityException,
   * and anything unmatched ends as a BackendException.
   */
  public Throwable mapError(Throwable error) {
    if (error instanceof HttpException) {
      final HttpException httpError = (HttpException) error;
      // For example, a 500 goes to mapServerError, while a 404 or 401 goes straight to
      // mapHttpError.
      return httpError.code() == 500
              ? mapServerError(httpError)
              : mapHttpError(httpError);
    } else if (error instanceof IOException || error instanceof JsonDataException) {
      // Any IOException, including a network failure, is reported as a JsonParseException here
      // rather than as a connectivity error.
      return new JsonParseException(error);
    } else if (error instanceof FirebaseNetworkException) {
      return new ConnectivityException(error);
    } else {
      // Only the direct cause is inspected; a Firebase network error nested two levels deep falls
      // through to BackendException.
      final Throwable causeThrowable = error.getCause();
      if (causeThrowable instanceof FirebaseNetworkException) {
        return new ConnectivityException(error);
      } else if (causeThrowable instanceof ApiException) {
        final ApiException apiException = (ApiException) causeThrowable;
        final int statusCode = apiException.getStatusCode();

        return switch (statusCode) {
          // Status code 8 gets its own exception and every other status code is wrapped with the
          // ApiException as cause.
          case 8 -> new FirebaseInternalApiException();
          default -> new BackendException(causeThrowable);
        };
      } else {
        return new BackendException(error);
      }
    }
  }

  /**
   * Builds a BackendApiException from the response's status code, request URL and error text,
   * except that 401 becomes SessionExpiredException and a missing response becomes
   * BackendException.
   */
  public Throwable mapHttpError(HttpException httpError) {
    try {
      final Response response = httpError.response();

      if (response != null) {
        final String url = response.raw().request().url().toString();
        final ResponseBody errorBody = response.errorBody();
        final String response400ErrorBodyString = errorBody != null ? errorBody.string() : "";

        final int code = response.raw().code();
        // The error body wins when it is non-empty; otherwise, for example, a 404 whose body is
        // empty with the message "Not Found" yields "404 Not Found".
        final String responseMessage = (!response400ErrorBodyString.isEmpty()) ? response400ErrorBodyString :
                response.raw().code() + " " + response.raw().message();

        if (code == 401) {
          return new SessionExpiredException();
        }

        return new BackendApiException(code, responseMessage, url);
      }

      return new BackendException(httpError);
    } catch (IOException ioException) {
      // Reading the error body can throw IOException; it is rethrown unchanged, and the outer
      // throw only tells the compiler this path ends.
      throw sneakyThrow(ioException);
    }
  }

  /**
   * Returns a BackendKippoException only when the 500 body parses into an object that passes
   * isHandleable; any other outcome is handled as an ordinary HTTP error.
   */
  public Throwable mapServerError(HttpException httpError) {
    try {
      final JsonAdapter<KVKippoExceptionResponse> exceptionAdapter
              = new KVKippoExceptionResponseJsonAdapter(moshi);
      final Response response = httpError.response();
      final ResponseBody errorBody = response != null ? response.errorBody() : null;
      // peek reads a copy of the buffered body without consuming it, so the fallback to
      // mapHttpError can still read the full body with string().
      final String responseErrorBodyString = errorBody != null ? errorBody.source().peek().readUtf8() : "";

      KVKippoExceptionResponse kippoException;
      try {
        kippoException = exceptionAdapter.fromJson(responseErrorBodyString);
      } catch (IOException parseException) {
        // A body that cannot be parsed is treated like an absent one and reaches the fallback
        // below.
        kippoException = null;
      }

      if (kippoException != null && isHandleable(kippoException)) {
        Logger.log("FriendError: " + kippoException);

        return new BackendKippoException(
                httpError,
                Objects.requireNonNullElse(kippoException.getTitle(), ""),
                Objects.requireNonNullElse(kippoException.getMessage(), "")
        );
      } else {
        // Thrown only to be caught just below, which routes unparseable or incomplete bodies to
        // mapHttpError.
        throw new JsonParseException("Not a handleable Kippo Error");
      }
    } catch (JsonParseException jsonParseException) {
      return mapHttpError(httpError);
    } catch (IOException ioException) {
      throw sneakyThrow(ioException);
    }
  }

  /**
   * True only when the code, title and message are all non-null and contain a non-whitespace
   * character.
   */
  public boolean isHandleable(KVKippoExceptionResponse kppoExceptionResponse) {
    return !(kppoExceptionResponse.getKippoExceptionCode() == null
            || kppoExceptionResponse.getKippoExceptionCode().isBlank()
            || kppoExceptionResponse.getTitle() == null
            || kppoExceptionResponse.getTitle().isBlank()
            || kppoExceptionResponse.getMessage() == null
            || kppoExceptionResponse.getMessage().isBlank());
  }

  @Override
  public @NonNull <T> Single<T> mapSingle(@NonNull Single<T> original) {
    // Success values pass through unchanged; only the error signal is replaced by the mapped
    // exception.
    return original.onErrorResumeNext(error ->
            Single.error(mapError(error)));
  }

  @Override
  public @NonNull Completable mapCompletable(@NonNull Completable original) {
    return original.onErrorResumeNext(error ->
            Completable.error(mapError(error)));
  }

  @Override
  public @NonNull <T> Observable<T> mapObservable(@NonNull Observable<T> original) {
    return original.onErrorResumeNext((Throwable error) ->
            Observable.error(mapError(error)));
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
