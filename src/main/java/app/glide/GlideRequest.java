/*
 * Extends Glide's RequestBuilder so that chained option, load, transform and thumbnail calls keep
 * returning GlideRequest rather than the base type. Most overrides call the same superclass method
 * and cast its result. The cast holds because those methods return this builder or a GlideRequest
 * copy of it. override(int) instead reuses the two-argument form, and getDownloadOnlyRequest
 * builds a new File-typed copy. Instances come from GlideRequests.as through the four-argument
 * constructor, or from an existing builder through the copying one.
 */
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

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the other builder's state under a new transcode class; getDownloadOnlyRequest uses it
     * to turn this request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> override(int size) {
		// A single size gives a square target: override(200) becomes override(200, 200), which
		// then goes through the cast below.
		return override(size, size);
	}

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Applies one Bitmap transformation; as with every @CheckResult method here, the returned
        // builder must be used, since options may be applied to a copy.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Registers the transformation for one resource class only, e.g. GifDrawable.class, and
        // leaves other resource types alone.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // Each load overload only sets the model; nothing is fetched until the builder is passed
        // to into() or submit().
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * Marked deprecated like the superclass overload it casts.
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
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

	/**
	 * The Integer must name a drawable or raw resource, as the two resource annotations state; a
	 * null Integer is passed through as a null model.
	 */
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
		// Unless those options were already set, Glide applies no disk caching to byte-array
		// models and skips the memory cache for them.
		return (GlideRequest<TranscodeType>) super.load(bytes);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
		// The optional variant skips resource types that have no matching transformation instead
		// of failing the load.
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequest<TranscodeType> optionalTransform(
			@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	/**
	 * Constructor used by GlideRequests.as, binding the builder to the Glide instance, its request
	 * manager and the context.
	 */
	public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	// Overrides below to override Request/RequestOptions return types so that method chaining still
	// returns an instance of GlideRequest when possible.

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> skipMemoryCache(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
		return (GlideRequest<TranscodeType>) super.timeout(timeout);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Fixes the target width and height in pixels, used instead of the size of the view or
		// target.
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		// Shown while the load is in progress; this overload takes a drawable resource id instead
		// of a Drawable.
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	// Download-only variant of this request that resolves to a File.
	@Override
	@CheckResult
	@NonNull
	public GlideRequest<File> getDownloadOnlyRequest() {
		// The copy gets File as its transcode class and DOWNLOAD_ONLY_OPTIONS from RequestBuilder,
		// while this request itself stays unchanged.
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		// Shown when the load fails; fallback() below covers a null model instead.
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
		// Merges the given options into this builder's options, with later values overriding
		// earlier ones.
		return (GlideRequest<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> transition(
			@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		// The wildcard lets a transition written for a supertype, such as Drawable, apply to a
		// narrower TranscodeType.
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
		// Appends to the listener list, while listener() below replaces any listeners with just
		// the given one.
		return (GlideRequest<TranscodeType>) super.addListener(listener);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.listener(listener);
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
		// Runs the given builder only if this request fails; unlike error(Drawable), it performs a
		// full second load.
		return (GlideRequest<TranscodeType>) super.error(builder);
	}

	@Override
	@Deprecated
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// Loads a thumbnail of this same model at the given fraction of the target size, e.g. 0.25
		// for a quarter; marked deprecated like its superclass overload.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builder);
	}

	@CheckResult
	@SafeVarargs
	@NonNull
	@SuppressWarnings("unchecked")
	@Override
	public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
		// @SafeVarargs is only allowed on final, static or private methods, which is why this
		// override alone is final.
		return (GlideRequest<TranscodeType>) super.thumbnail(builders);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> builders) {
		// List form of the varargs overload above; each builder is a separate thumbnail request.
		return (GlideRequest<TranscodeType>) super.thumbnail(builders);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> error(Object model) {
		// Builds the error request from another model, e.g. a fallback URL, using this builder's
		// settings.
		return (GlideRequest<TranscodeType>) super.error(model);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
		// Shrinks the requested size: 0.5 against a 400x300 target loads at 200x150, and values
		// stay within 0 to 1.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> autoClone() {
		// After autoClone, each later option call works on a clone instead of this instance.
		return (GlideRequest<TranscodeType>) super.autoClone();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
		// The key becomes part of the cache key, so changing it forces a fresh load of the same
		// model.
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// The cast holds because the superclass clone keeps the runtime class GlideRequest.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	@Override
	@CheckResult
	@NonNull
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
		// Option values are typed by Option<Y>, so the value must match the option's type.
		return (GlideRequest<TranscodeType>) super.set(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
		// Restricts decoding to the given resource class.
		return (GlideRequest<TranscodeType>) super.decode(decodeClass);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
		// Quality from 0 to 100, applied when the resource is encoded in the compression format
		// set by encodeFormat.
		return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
		// Time in microseconds into a video for the frame to extract, e.g. 2000000 for the
		// two-second mark.
		return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> format(@NonNull com.bumptech.glide.load.DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> centerCrop() {
		// Scales to fill the target and crops the overflow; centerInside and fitCenter below keep
		// the whole image instead.
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> circleCrop() {
		// Crops the image to a centred circle.
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		// Keeps decoded bitmaps out of the hardware config, so their pixels stay readable from
		// code.
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> dontTransform() {
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@Override
	@NonNull
	public GlideRequest<TranscodeType> lock() {
		// Freezes the options; further changes then throw unless autoClone was called first.
		return (GlideRequest<TranscodeType>) super.lock();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		// Priority orders this load against other pending loads.
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> useAnimationPool(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	@Deprecated
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
		// Deprecated alias of transform(Transformation...) below.
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
		// Several transformations are applied in the given order, e.g. centerCrop followed by a
		// rounded-corner transform.
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean enabled) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean enabled) {
		// When enabled, a load that cannot be served from a cache fails instead of fetching the
		// source.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(enabled);
	}

	@Override
	@CheckResult
	@NonNull
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
		// Chooses which of the source data and the decoded resource are written to the disk cache.
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}
}
