/*
 * Forwards each requested image name unchanged to TokenResolver.resolve and returns that Single.
 * It adds no caching, mapping or error handling of its own, so the resolver passed to the
 * constructor does all the work.
 */
package app.images;

import app.keystore.TokenResolver;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Image file source that delegates to the remote image data store.
 */
public final class RemoteImageSource implements ImageFileSource {

    @NotNull
    public final TokenResolver remoteDataStore;

    public RemoteImageSource(@NotNull TokenResolver remoteImageDataStore) {
        this.remoteDataStore = remoteImageDataStore;
    }

    @Override
    @NotNull
    public Single<String> fetchImagePath(@NotNull String filename) {
        return remoteDataStore.resolve(filename);
    }
}
