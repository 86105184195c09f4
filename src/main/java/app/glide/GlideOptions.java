/*
 * Extends Glide's RequestOptions so chained option calls keep returning GlideOptions, and adds
 * static factories that start a chain. Every instance override calls the base method and casts its
 * result, which works because the base returns this object or a clone of it. Six parameterless
 * factories build an instance once, store it in a static field and return that same object
 * afterwards. autoClone makes later chained changes on such an instance produce a copy, so the
 * shared one stays as built. The other factories return a fresh instance on each call.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose builder methods return this type; shared instances are cached lazily.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Filled by circleCropTransform with circle-crop options and null until that first call; being
   * public and non-final, any value stored here by other code is returned as is.
   */
  public static GlideOptions centerCropOptions;

  /**
   * Filled by centerCropTransform with center-crop options.
   */
  public static GlideOptions circleCropOptions;

  /**
   * Filled by centerInsideTransform with center-inside options.
   */
  public static GlideOptions fitCenterOptions;

  /**
   * Filled by fitCenterTransform with fit-center options.
   */
  public static GlideOptions dontAnimateOptions;

  /**
   * Filled by noAnimation with options that turn animation off.
   */
  public static GlideOptions noAnimationOptions;

  /**
   * Filled by noTransform with options that turn transformations off.
   */
  public static GlideOptions dontTransformOptions;

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    // The first call builds and stores the instance, and later calls return that same object. For
    // example, two calls yield one identical instance, and any chained change on it goes to a copy
    // through autoClone.
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().centerInside().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    // A fresh instance on each call, since no field caches it, so the caller may change it freely;
    // the same holds for every factory that takes an argument.
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeFormat(@NonNull com.bumptech.glide.load.DecodeFormat value) {
    return new GlideOptions().format(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameTimeMicros(@IntRange(from = 0) long value) {
    // Picks the video frame to decode by its time in microseconds.
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    // Cached in dontAnimateOptions, though its content is fit-center options.
    if (dontAnimateOptions == null) {
      dontAnimateOptions = new GlideOptions().fitCenter().autoClone();
    }
    return dontAnimateOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransform() {
    if (dontTransformOptions == null) {
      dontTransformOptions = new GlideOptions().dontTransform().autoClone();
    }
    return dontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.Key value) {
    // Sets the signature key, not a disk cache strategy. The key becomes part of the cache key, so
    // a new value makes Glide load again instead of reusing cached entries.
    return new GlideOptions().signature(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority value) {
    return new GlideOptions().priority(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable value) {
    // Drawable shown when the load fails; null sets none.
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderDrawable(@Nullable Drawable value) {
    return new GlideOptions().placeholder(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallbackOf(@DrawableRes int value) {
    // Drawable resource shown when the model being loaded is null.
    return new GlideOptions().fallback(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean value) {
    // Passing true makes the load bypass the memory cache.
    return new GlideOptions().skipMemoryCache(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DiskCacheStrategy value) {
    // Applies the given DiskCacheStrategy to a fresh instance.
    return new GlideOptions().diskCacheStrategy(value);
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat value) {
    return new GlideOptions().encodeFormat(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int value) {
    return new GlideOptions().error(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeOf(int size) {
    // Square target: sizeOf(64) calls override(64), which the instance method turns into
    // override(64, 64).
    return new GlideOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    // Scales the target size by a factor from 0 to 1; 0.5 on a 200 by 100 target decodes at 100 by
    // 50.
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> value) {
    return new GlideOptions().transform(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions transformation(@NonNull DownsampleStrategy value) {
    // Applies the given DownsampleStrategy; no Transformation is set here.
    return new GlideOptions().downsample(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    // Asks Glide to decode into the given resource class.
    return new GlideOptions().decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int size) {
    // Delegates to the two-argument override below, so a square size takes the same path as a
    // separate width and height.
    return override(size, size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // Object.clone keeps the runtime class, so the cloned object is a GlideOptions and the cast
    // holds.
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean flag) {
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy value) {
    return (GlideOptions) super.diskCacheStrategy(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy value) {
    return (GlideOptions) super.downsample(value);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.encodeQuality(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int value) {
    return (GlideOptions) super.error(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int value) {
    return (GlideOptions) super.fallback(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull com.bumptech.glide.load.DecodeFormat value) {
    return (GlideOptions) super.format(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // Locks the options against further change; it has no @CheckResult because it returns this
    // same object, so callers may ignore the result.
    return (GlideOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return (GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    // Target width and height in pixels; both the square override and overrideOf end here.
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
    // Copies the options set on other into this object and returns the merged result.
    return (GlideOptions) super.apply(other);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    // Like lock, except that a later change clones first; the cached factories rely on this to
    // keep their shared instances unchanged.
    return (GlideOptions) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // Stores one typed Option value; the static option factory uses it to start a chain.
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull com.bumptech.glide.load.Key value) {
    return (GlideOptions) super.signature(value);
  }
}
