/*
 * Contract for a source that exposes progress as an observable stream of integers.
 */
package app.photo.nav;

import io.reactivex.Observable;

public interface ProgressSource {

    @androidx.annotation.NonNull
    Observable<Integer> observeProgress();
}
