package app.photo.nav;

import core.Unit;

import io.reactivex.b0_2;

/**
 * Each Unit emission signals an event; the value carries no data.
 */
public interface StreamProvider {

    @annotations.NonNull2
    b0_2<Unit> observeDone();

    @annotations.NonNull2
    b0_2<Unit> observeStatus();
}
