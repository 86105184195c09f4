package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.selvavel.kippo.app.utils.glide.KippoGlideModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.glide.GlideRequests;

/**
 * What Glide's annotation processor generates for the app's {@code @GlideModule} (the processor is not
 * run): Glide loads this class by name, runs {@link KippoGlideModule} through it, leaves out the modules
 * it {@code @Excludes}, and hands out {@link GlideRequests} as the request manager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final KippoGlideModule appGlideModule = new KippoGlideModule();

  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return new HashSet<>(Arrays.asList(OkHttpLibraryGlideModule.class, OkHttpGlideModule.class));
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}
