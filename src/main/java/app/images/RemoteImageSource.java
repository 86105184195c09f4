package app.images;

import remote.RemoteImageDataStore;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Image file source that delegates to the remote image data store.
 */
public final class RemoteImageSource implements ImageFileSource {

    @NotNull
    public final RemoteImageDataStore remoteDataStore;

    public RemoteImageSource(@NotNull RemoteImageDataStore remoteImageDataStore) {
        this.remoteDataStore = remoteImageDataStore;
    }

    @Override
    @NotNull
    public Single<String> fetchImagePath(@NotNull String filename) {
        return remoteDataStore.resolve(filename);
    }
}
