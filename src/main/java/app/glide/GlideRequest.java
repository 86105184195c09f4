package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Option;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every override delegates to the superclass and casts the result back to GlideRequest. The cast
 * holds only while the superclass returns an instance of this class; a result of any other builder
 * type fails at runtime with ClassCastException.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts from another builder but takes a new transcode class. e1 uses this to turn any
     * request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> v0(int size) {
		// Passes the same value for both arguments, so v0(100) is the same as w0(100, 100).
		return w0(size, size);
	}

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> K0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Differs from s0 only in passing true instead of false to L0. Keep the two in step when
        // either changes.
        return (GlideRequest<TranscodeType>) L0(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> M0(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Differs from t0 only in passing true instead of false to N0.
        return (GlideRequest<TranscodeType>) N0(resourceClass, transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // The Uri, File, Object, String and URL overloads route through x1. The Bitmap, Drawable,
        // Integer and byte[] overloads go through super.load. Moving an overload between the two
        // changes which path handles its model.
        return (GlideRequest<TranscodeType>) x1(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) x1(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) x1(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) x1(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) x1(url);
    }

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
		return (GlideRequest<TranscodeType>) super.load(bytes);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> s0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
		// The false counterpart of K0.
		return (GlideRequest<TranscodeType>) L0(transformation, false);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequest<TranscodeType> t0(
			@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
		// The false counterpart of M0.
		return (GlideRequest<TranscodeType>) N0(resourceClass, transformation, false);
	}

	/**
	 * Used by GlideRequests.as for every builder it hands out.
	 */
	public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	// Overrides below to override Request/RequestOptions return types so that method chaining still
	// returns an instance of GlideRequest when possible.

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> H0(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.H0(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> J0(@IntRange(from = 0L) int timeout) {
		// The timeout must not be negative.
		return (GlideRequest<TranscodeType>) super.J0(timeout);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> w0(int width, int height) {
		return (GlideRequest<TranscodeType>) super.w0(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> y0(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.y0(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> x0(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.x0(resourceId);
	}

	// Download-only variant of this request that resolves to a File.
	@Override
	@CheckResult
	@NonNull
	public GlideRequest<File> e1() {
		// The result type becomes File whatever TranscodeType was. RequestBuilder.d7 is applied
		// last, on top of the options copied from this request.
		return new GlideRequest<>(File.class, this).a(RequestBuilder.d7);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> y(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.y(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> x(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.x(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> A(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.A(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> z(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.z(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
		return (GlideRequest<TranscodeType>) super.a(requestOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> transition(
			@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> T0(@Nullable RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.T0(listener);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> n1(@Nullable RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.n1(listener);
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> c1(@Nullable RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.c1(builder);
	}

	@Override
	@Deprecated
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> D1(float sizeMultiplier) {
		return (GlideRequest<TranscodeType>) super.D1(sizeMultiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> E1(@Nullable RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.E1(builder);
	}

	@CheckResult
	@SafeVarargs
	@NonNull
	@SuppressWarnings("unchecked")
	@Override
	public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
		// Java accepts @SafeVarargs on instance methods only when they are final or private, so
		// removing final breaks compilation.
		return (GlideRequest<TranscodeType>) super.thumbnail(builders);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> builders) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builders);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> d1(Object model) {
		return (GlideRequest<TranscodeType>) super.d1(model);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> G0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
		// The multiplier is annotated to lie between 0.0 and 1.0. The deprecated D1 takes a float
		// with no such range.
		return (GlideRequest<TranscodeType>) super.G0(sizeMultiplier);
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> b() {
		return (GlideRequest<TranscodeType>) super.b();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> F0(@NonNull com.bumptech.glide.load.Key key) {
		return (GlideRequest<TranscodeType>) super.F0(key);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// The copy is cast back, so the superclass clone must keep the runtime class.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequest<TranscodeType> E0(@NonNull Option<Y> option, @NonNull Y value) {
		return (GlideRequest<TranscodeType>) super.E0(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> l(@NonNull Class<?> decodeClass) {
		return (GlideRequest<TranscodeType>) super.l(decodeClass);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> v(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.v(format);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> w(@IntRange(from = 0L, to = 100L) int quality) {
		// Quality is annotated to lie between 0 and 100 inclusive.
		return (GlideRequest<TranscodeType>) super.w(quality);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> D(@IntRange(from = 0L) long frameTimeMicros) {
		// The frame time is in microseconds and must not be negative.
		return (GlideRequest<TranscodeType>) super.D(frameTimeMicros);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> C(@NonNull com.bumptech.glide.load.DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.C(format);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> c() {
		return (GlideRequest<TranscodeType>) super.c();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> u(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.u(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> i() {
		return (GlideRequest<TranscodeType>) super.i();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> j() {
		return (GlideRequest<TranscodeType>) super.j();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> m() {
		return (GlideRequest<TranscodeType>) super.m();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> r() {
		return (GlideRequest<TranscodeType>) super.r();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> t() {
		return (GlideRequest<TranscodeType>) super.t();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> B() {
		return (GlideRequest<TranscodeType>) super.B();
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> l0() {
		return (GlideRequest<TranscodeType>) super.l0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> n0() {
		return (GlideRequest<TranscodeType>) super.n0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> o0() {
		return (GlideRequest<TranscodeType>) super.o0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> p0() {
		return (GlideRequest<TranscodeType>) super.p0();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> z0(@NonNull Priority priority) {
		return (GlideRequest<TranscodeType>) super.z0(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> I0(@Nullable Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.I0(theme);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> R0(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.R0(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> q0() {
		return (GlideRequest<TranscodeType>) super.q0();
	}

	@Override
	@Deprecated
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> Q0(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
		// Deprecated. P0 takes the same varargs and is the overload to call.
		return (GlideRequest<TranscodeType>) super.Q0(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> P0(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.P0(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> S0(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.S0(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> m0(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.m0(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> o(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequest<TranscodeType>) super.o(diskCacheStrategy);
	}
}
