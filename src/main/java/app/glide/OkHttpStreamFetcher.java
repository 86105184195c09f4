package app.glide;

import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dn.k0_2;

import em.n2_2;

import gm.h0_2;

import hr.d0_2;
import hr.f0_2;
import hr.g0_2;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import q0.g_2;

import app.images.ImageFileSource;

import st.l_2;
import st.m_2;

/**
 * A Glide fetcher that first resolves a file name through imageGateway and then fetches the
 * resolved path over HTTP. It is also the callback for that HTTP call, so c and f run on the
 * call's thread.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, hr.f_2
{
    @l_2
    public final hr.e_2.a_2 client;
    @l_2
    public final g_2 url;
    @l_2
    public final ImageFileSource imageGateway;
    @m_2
    public InputStream stream;
    @m_2
    public g0_2 responseBody;
    @m_2
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * call and disposable are volatile because cancel may run on a thread other than the one that
     * assigns them.
     */
    @m_2
    public volatile hr.e_2 call;
    @m_2
    public volatile Disposable disposable;
    public OkHttpStreamFetcher(@l_2 hr.e_2.a_2 client, @l_2 g_2 url, @l_2 ImageFileSource imageGateway) {
        k0_2.p(client, "client");
        k0_2.p(url, "url");
        k0_2.p(imageGateway, "imageGateway");
        this.client = client;
        this.url = url;
        this.imageGateway = imageGateway;
    }

    @Override
    @l_2
    public Class<InputStream> a() {
        return InputStream.class;
    }

    @Override
    public void b() {
        // Each field is read into a local before its null check, so a concurrent write cannot turn
        // the check into a null dereference.
        InputStream instr = stream;
        if (instr != null) {
            try {
                instr.close();
            } catch (IOException ignored) {}
        }
        g0_2 responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Once this is null, c and f only log late results instead of delivering them.
        callback = null;
    }

    @Override
    public void c(@l_2 hr.e_2 call, @l_2 f0_2 response) {
        k0_2.p(call, "call");
        k0_2.p(response, "response");
        // Stored before the status check, so b closes the body of failed responses too.
        responseBody = response.y;
        n2_2 unit = null;
        if (response.e0()) {
            g0_2 body = response.y;
            if (body != null) {
                // If the body is null, stream keeps its previous value, which is null on a fresh
                // fetcher, and that value is what onDataReady receives.
                stream = g1.c_2.b(body.a(), body.g());
            }
            DataFetcher.DataCallback<? super InputStream> callback = this.callback;
            if (callback != null) {
                callback.onDataReady(stream);
                unit = n2_2.a;
            }
            if (unit == null) {
                o20.b_2.e("No Glide callback");
            }
        } else {
            // A non-success response reaches Glide as an HttpException built from response.d and
            // response.e.
            HttpException httpException = new HttpException(response.d, response.e, null);
            DataFetcher.DataCallback<? super InputStream> callback = this.callback;
            if (callback != null) {
                callback.onLoadFailed(httpException);
                unit = n2_2.a;
            }
            if (unit == null) {
                o20.b_2.g(httpException, "OkHttp failed to obtain result");
            }
        }
    }

    @Override
    @l_2
    public j0.a_2 d() {
        return j0.a_2.REMOTE;
    }

    @Override
    public void cancel() {
        hr.e_2 call = this.call;
        if (call != null) {
            call.cancel();
        }
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void f(@l_2 hr.e_2 call, @l_2 IOException e) {
        k0_2.p(call, "call");
        k0_2.p(e, "e");
        n2_2 unit = null;
        DataFetcher.DataCallback<? super InputStream> callback = this.callback;
        if (callback != null) {
            callback.onLoadFailed(e);
            unit = n2_2.a;
        }
        if (unit == null) {
            o20.b_2.g(e, "OkHttp failed to obtain result");
        }
    }

    @Override
    public void loadData(@l_2 Priority priority, @l_2 DataFetcher.DataCallback<? super InputStream> callback) {
        k0_2.p(priority, "priority");
        k0_2.p(callback, "callback");
        this.callback = callback;
        // The last path segment of the URL is looked up first; the result is what gets requested.
        List<String> urlSegments = Uri.parse(url.h()).getPathSegments();
        k0_2.o(urlSegments, "getPathSegments(...)");
        String fileName = h0_2.p3(urlSegments);
        k0_2.m(fileName);
        // The disposable is kept so cancel and b can stop the lookup. A resolved path goes to
        // makeNewRequest, and a lookup error goes to FailureCallback.
        disposable = SubscribersKt.subscribeBy(createSingle(fileName), new FailureCallback(callback), new MakeRequestReference(this));
    }

    public final Single<String> createSingle(String fileName) {
        return imageGateway.fetchImagePath(fileName);
    }

    public final void makeNewRequest(String filePath) {
        d0_2 request = new d0_2.a_2().C(filePath).b();
        hr.e_2 call = client.b(request);
        FirebasePerfOkHttpClient.enqueue(call, this);
        this.call = call;
    }

    public static final void startRequest(OkHttpStreamFetcher fetcher, String filePath) {
        fetcher.makeNewRequest(filePath);
    }
}
