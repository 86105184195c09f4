package app.image;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide URL whose cache key, for photos on the app's CDN, is only the file
 * name after {@code /photos/} without its extension, so different URLs of the
 * same photo share one cache entry. Other URLs keep their full string as key.
 * {@code equals}/{@code hashCode} also include the headers.
 */
public final class PhotoCacheKey extends GlideUrl {

    public int hash;

    public PhotoCacheKey(@Nullable String url) {
        super(url);
    }

    public PhotoCacheKey(@NotNull URL url) {
        super(url);
    }

    public PhotoCacheKey(@NotNull URL url, @NotNull Headers headers) {
        super(url, headers);
    }

    public PhotoCacheKey(@NotNull String url, @NotNull Headers headers) {
        super(url, headers);
    }

    public PhotoCacheKey(@NotNull GlideUrl url) {
        super(url.toStringUrl());
    }

    @Override
    @NotNull
    public String getCacheKey() {
        String raw = super.getCacheKey();
        Intrinsics.checkNotNull(raw);

        // For URLs containing "cdn.example" the key is the file name only. For example,
        // ".../photos/abc.jpg?w=200" splits to "abc.jpg?w=200" and then to "abc". Such URLs
        // without "/photos/" keep their full string as key.
        if (raw.contains("cdn.example") && raw.contains("/photos/")) {
            String[] split = raw.split("/photos/", -1);
            split = split[1].split("\\.", -1);
            return split[0];
        }

        return raw;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PhotoCacheKey other) {
            return getCacheKey().equals(other.getCacheKey()) && Intrinsics.areEqual(getHeaders(), other.getHeaders());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and then kept. Zero means "not yet computed", so a key that
        // hashes to zero is recomputed on each call.
        if (hash == 0) {
            hash = getCacheKey().hashCode();
            hash = 31 * hash + getHeaders().hashCode();
        }
        return hash;
    }
}
