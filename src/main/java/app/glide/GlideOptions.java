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
   * These caches start null and are filled by the first call of the matching factory. They are
   * public and non-final, so any assignment replaces the instance every later caller receives.
   */
  public static GlideOptions centerCropOptions;

  public static GlideOptions circleCropOptions;

  public static GlideOptions fitCenterOptions;

  public static GlideOptions dontAnimateOptions;

  public static GlideOptions noAnimationOptions;

  public static GlideOptions dontTransformOptions;

  @CheckResult
  @NonNull
  public static GlideOptions centerCrop() {
    // There is no locking, so concurrent first calls may each build an instance and the last write
    // wins. After that, every call returns the same object.
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().j().b();
    }
    return centerCropOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenter() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().i().b();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCrop() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().c().b();
    }
    return circleCropOptions;
  }

  /**
   * Factories without a cache return a new instance on each call. Range annotations are checked by
   * lint only, so out-of-range values still reach J0.
   */
  @CheckResult
  @NonNull
  public static GlideOptions timeout(@IntRange(from = 0) int value) {
    return new GlideOptions().J0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return new GlideOptions().w(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeFormat(@NonNull com.bumptech.glide.load.DecodeFormat value) {
    return new GlideOptions().C(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameTimeMicros(@IntRange(from = 0) long value) {
    return new GlideOptions().D(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions dontAnimate() {
    if (dontAnimateOptions == null) {
      dontAnimateOptions = new GlideOptions().B().b();
    }
    return dontAnimateOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().r().b();
    }
    return noAnimationOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransform() {
    // The result is cached in dontTransformOptions, not in a field named after the method.
    if (dontTransformOptions == null) {
      dontTransformOptions = new GlideOptions().t().b();
    }
    return dontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.Key value) {
    return new GlideOptions().F0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority value) {
    return new GlideOptions().z0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable value) {
    return new GlideOptions().y0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderDrawable(@Nullable Drawable value) {
    return new GlideOptions().y(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fallbackOf(@DrawableRes int value) {
    return new GlideOptions().x0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean value) {
    return new GlideOptions().H0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DiskCacheStrategy value) {
    return new GlideOptions().o(value);
  }

  /**
   * The type parameter ties the value's type to the option key at compile time.
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().E0(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().w0(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat value) {
    return new GlideOptions().v(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholder(@DrawableRes int value) {
    return new GlideOptions().x(value);
  }

  /**
   * Goes through v0, so one value sets both width and height.
   */
  @CheckResult
  @NonNull
  public static GlideOptions sizeOf(int size) {
    return new GlideOptions().v0(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return new GlideOptions().G0(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static GlideOptions transform(@NonNull Transformation<Bitmap> value) {
    return new GlideOptions().K0(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions transformation(@NonNull DownsampleStrategy value) {
    return new GlideOptions().u(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    return new GlideOptions().l(resourceClass);
  }

  /**
   * K0 and s0 differ only in the flag passed to L0: true here, false in s0. M0 and t0 differ the
   * same way in the flag passed to N0.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions K0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) L0(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions M0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) N0(resourceClass, transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions s0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) L0(transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions t0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) N0(resourceClass, transformation, false);
  }

  /**
   * Square override: for example, v0(200) is the same as w0(200, 200).
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions v0(int size) {
    return w0(size, size);
  }

  /**
   * Each override only narrows the return type, so chained calls keep GlideOptions. The cast
   * throws ClassCastException if super returns an instance of another class.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions j() {
    return (GlideOptions) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions G0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.G0(sizeMultiplier);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // Narrowed the same way, so copies need no cast at call sites.
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions l(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.l(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions H0(boolean flag) {
    return (GlideOptions) super.H0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions I0(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.I0(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions m() {
    return (GlideOptions) super.m();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions J0(@IntRange(from = 0) int value) {
    return (GlideOptions) super.J0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions o(@NonNull DiskCacheStrategy value) {
    return (GlideOptions) super.o(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions r() {
    return (GlideOptions) super.r();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions t() {
    return (GlideOptions) super.t();
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions P0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.P0(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions u(@NonNull DownsampleStrategy value) {
    return (GlideOptions) super.u(value);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions Q0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.Q0(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions R0(boolean flag) {
    return (GlideOptions) super.R0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions v(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.v(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions S0(boolean flag) {
    return (GlideOptions) super.S0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions w(@IntRange(from = 0, to = 100) int value) {
    return (GlideOptions) super.w(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions x(@DrawableRes int value) {
    return (GlideOptions) super.x(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions y(@Nullable Drawable drawable) {
    return (GlideOptions) super.y(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions z(@DrawableRes int value) {
    return (GlideOptions) super.z(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions A(@Nullable Drawable drawable) {
    return (GlideOptions) super.A(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions B() {
    return (GlideOptions) super.B();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions C(@NonNull com.bumptech.glide.load.DecodeFormat value) {
    return (GlideOptions) super.C(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions D(@IntRange(from = 0) long value) {
    return (GlideOptions) super.D(value);
  }

  @Override
  @NonNull
  public GlideOptions l0() {
    return (GlideOptions) super.l0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions m0(boolean flag) {
    return (GlideOptions) super.m0(flag);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions n0() {
    return (GlideOptions) super.n0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions o0() {
    return (GlideOptions) super.o0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions p0() {
    return (GlideOptions) super.p0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions q0() {
    return (GlideOptions) super.q0();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions w0(int width, int height) {
    return (GlideOptions) super.w0(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions x0(@DrawableRes int value) {
    return (GlideOptions) super.x0(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
    return (GlideOptions) super.a(other);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions y0(@Nullable Drawable drawable) {
    return (GlideOptions) super.y0(drawable);
  }

  @Override
  @NonNull
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions c() {
    return (GlideOptions) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions z0(@NonNull Priority priority) {
    return (GlideOptions) super.z0(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions i() {
    return (GlideOptions) super.i();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions E0(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.E0(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions F0(@NonNull com.bumptech.glide.load.Key value) {
    return (GlideOptions) super.F0(value);
  }
}
