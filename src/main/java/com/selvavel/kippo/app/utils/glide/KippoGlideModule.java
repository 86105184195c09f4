/*
 * Configures Glide for the whole app: a 50 MB internal disk cache, RGB_565 decoding without
 * hardware bitmaps, and three loaders placed ahead of the ones already registered. Glide calls
 * applyOptions and registerComponents while it builds its singleton. The GlideUrl loader needs an
 * ImageFileSource, which is resolved from the Koin root scope because this class is a
 * KoinComponent.
 */
package com.selvavel.kippo.app.utils.glide;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.StringLoader;
import app.images.ImageFileSource;

import kotlin.jvm.internal.Reflection;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.io.InputStream;
import java.nio.ByteBuffer;

@GlideModule
@Excludes(value = {OkHttpLibraryGlideModule.class, OkHttpGlideModule.class})
public final class KippoGlideModule extends AppGlideModule implements KoinComponent {
    @Override
    public void applyOptions(@NotNull Context context, @NotNull GlideBuilder builder) {
        // The size is 50 * 1000 * 1000 = 50,000,000 bytes in decimal units. Files are stored in a
        // "glide_image_cache" folder inside the app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(
                context,
                "glide_image_cache",
                50 * 1000 * 1000
        ));
        // RGB_565 uses 2 bytes per pixel where ARGB_8888 uses 4, which halves bitmap memory at the
        // cost of color depth. It is only a preference, so Glide can still fall back when an image
        // needs alpha. Disallowing hardware bitmaps keeps the pixels readable by software drawing.
        builder.setDefaultRequestOptions(
                RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig()
        );
    }

    @Override
    public void registerComponents(
            @NotNull Context context,
            @NotNull Glide glide,
            @NotNull Registry registry
    ) {
        // A new OkHttpClient with default settings is created on each registration and handed only
        // to the photo URL loader factory.
        OkHttpClient modelCache = new OkHttpClient();
        // prepend puts a factory ahead of any already registered for the same model and data
        // types, so it is tried first. The ImageFileSource is fetched from the Koin root scope
        // with no qualifier and no parameters, so it must be defined there before Glide
        // initializes.
        registry.prepend(
                GlideUrl.class,
                InputStream.class,
                new PhotoUrlModelLoader.Factory(
                        modelCache,
                        KoinComponent.DefaultImpls.getKoin(this).getScopeRegistry().getRootScope()
                                .get(Reflection.getOrCreateKotlinClass(ImageFileSource.class), null, null)
                )
        );

        // Prepending this puts Glide's own String-to-InputStream loader first for plain string
        // models.
        registry.prepend(String.class, InputStream.class, new StringLoader.StreamFactory());

        Resources resources = context.getResources();

        // Prepending this routes ConsoleCollectionCard models to ByteBuffer data through
        // ConsoleCollectionCardLoader.
        registry.prepend(
                ConsoleCollectionCard.class,
                ByteBuffer.class,
                new ConsoleCollectionCardLoader.Factory(resources)
        );
    }

    @NotNull
    @Override
    public Koin getKoin() {
        // Returns the same Koin instance that registerComponents uses to resolve ImageFileSource.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
