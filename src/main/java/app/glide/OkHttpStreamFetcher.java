/*
 * Glide data fetcher that first resolves the last path segment of the model URL to a file path
 * through ImageFileSource, then downloads that path with OkHttp and delivers the body as an
 * InputStream. loadData stores Glide's callback and subscribes to the lookup. On success,
 * makeNewRequest enqueues the call with this object as its okhttp3 Callback, so onResponse or
 * onFailure reports back to the stored callback. cancel stops the pending call and subscription,
 * and cleanup also closes the stream and body and drops the callback.
 */
package app.glide;

import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.model.GlideUrl;

import app.images.ImageFileSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, okhttp3.Callback
{
    @NotNull
    public final okhttp3.Call.Factory client;
    @NotNull
    public final GlideUrl url;
    @NotNull
    public final ImageFileSource imageGateway;
    @Nullable
    public InputStream stream;
    @Nullable
    public ResponseBody responseBody;
    @Nullable
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Assigned by makeNewRequest after enqueueing, and read by cancel().
     */
    @Nullable
    public volatile okhttp3.Call call;
    /**
     * Rx subscription for the path lookup, set by loadData and disposed by both cancel() and
     * cleanup().
     */
    @Nullable
    public volatile Disposable disposable;
    public OkHttpStreamFetcher(@NotNull okhttp3.Call.Factory client, @NotNull GlideUrl url, @NotNull ImageFileSource imageGateway) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageGateway, "imageGateway");
        this.client = client;
        this.url = url;
        this.imageGateway = imageGateway;
    }

    @Override
    @NotNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        InputStream instr = stream;
        if (instr != null) {
            try {
                // Close errors are swallowed so the body close and the disposal below still run.
                instr.close();
            } catch (IOException ignored) {}
        }
        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // With no callback, a response arriving after cleanup is only logged, as onResponse and
        // onFailure show.
        callback = null;
    }

    @Override
    public void onResponse(@NotNull okhttp3.Call call, @NotNull Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Stored before the status check so cleanup() closes the body on the failure path too.
        responseBody = response.body();
        Unit unit = null;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                // ContentLengthInputStream takes the declared length, which is -1 when unknown;
                // with a null body, stream keeps its previous value.
                stream = com.bumptech.glide.util.ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
            }
            DataFetcher.DataCallback<? super InputStream> callback = this.callback;
            if (callback != null) {
                callback.onDataReady(stream);
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no callback was set, so that case is logged instead of
            // reported.
            if (unit == null) {
                timber.log.Timber.e("No Glide callback");
            }
        } else {
            // For a non-2xx status, the message and code go to Glide as an HttpException.
            HttpException httpException = new HttpException(response.message(), response.code(), null);
            DataFetcher.DataCallback<? super InputStream> callback = this.callback;
            if (callback != null) {
                callback.onLoadFailed(httpException);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                timber.log.Timber.e(httpException, "OkHttp failed to obtain result");
            }
        }
    }

    @Override
    @NotNull
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.REMOTE;
    }

    @Override
    public void cancel() {
        okhttp3.Call call = this.call;
        if (call != null) {
            // The callback is not cleared here, so a failure raised by the cancelled call can
            // still reach it through onFailure.
            call.cancel();
        }
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFailure(@NotNull okhttp3.Call call, @NotNull IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Unit unit = null;
        DataFetcher.DataCallback<? super InputStream> callback = this.callback;
        // The IOException, which covers network errors and cancellation, is reported unchanged,
        // unlike Rx errors, which FailureCallback wraps.
        if (callback != null) {
            callback.onLoadFailed(e);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            timber.log.Timber.e(e, "OkHttp failed to obtain result");
        }
    }

    @Override
    public void loadData(@NotNull Priority priority, @NotNull DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        // The last path segment of the URL is looked up first; the result is what gets requested.
        List<String> urlSegments = Uri.parse(url.toStringUrl()).getPathSegments();
        Intrinsics.checkNotNullExpressionValue(urlSegments, "getPathSegments(...)");
        String fileName = CollectionsKt.last(urlSegments);
        Intrinsics.checkNotNull(fileName);
        // subscribeBy takes the error handler first, then the success handler; the returned
        // Disposable is kept for cancel() and cleanup().
        disposable = SubscribersKt.subscribeBy(createSingle(fileName), new FailureCallback(callback), new MakeRequestReference(this));
    }

    public final Single<String> createSingle(String fileName) {
        // The looked-up string is later used as the full request URL, not read as a local file.
        return imageGateway.fetchImagePath(fileName);
    }

    public final void makeNewRequest(String filePath) {
        // Request.Builder.url rejects strings that are not http or https URLs with
        // IllegalArgumentException.
        Request request = new Request.Builder().url(filePath).build();
        okhttp3.Call call = client.newCall(request);
        // The Firebase Performance wrapper enqueues the call asynchronously with this fetcher as
        // its callback, recording network metrics.
        FirebasePerfOkHttpClient.enqueue(call, this);
        this.call = call;
    }

    public static final void startRequest(OkHttpStreamFetcher fetcher, String filePath) {
        fetcher.makeNewRequest(filePath);
    }
}
