package app.photo.nav;

import io.reactivex.b0_2;

public interface ProgressSource {

    /**
     * Progress is emitted as Integer values; no range is set here.
     */
    @annotations.NonNull2
    b0_2<Integer> observeProgress();
}
