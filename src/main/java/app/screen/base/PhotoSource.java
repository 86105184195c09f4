/*
 * Supplies an observable stream of photo Uri lists for screens to display.
 */
package app.screen.base;

import android.net.Uri;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PhotoSource {

    @NotNull
    public Observable<List<Uri>> getPhotos();

}
