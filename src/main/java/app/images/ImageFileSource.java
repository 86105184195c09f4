/*
 * Contract that maps an image URL to a path string, delivered as a Single.
 */
package app.images;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface ImageFileSource {

    @NotNull
    Single<String> fetchImagePath(@NotNull String imageUrl);
}
