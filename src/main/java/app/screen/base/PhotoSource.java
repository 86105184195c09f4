package app.screen.base;

import android.net.Uri;

import io.reactivex.b0_2;

import java.util.List;

import st.l_2;

/**
 * Read side of a photo list, for screens that only display it.
 */
public interface PhotoSource {

    @l_2
    public b0_2<List<Uri>> getPhotos();

}
