/*
 * Turns a photo URL into an Observable that asks the view model's photo store to preload it. The
 * work runs inside Observable.create, so it starts again on each subscription, and the shared
 * static savePhoto reports the outcome through the emitter.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

public final class SavePhotoFunction extends Lambda<ObservableSource<? extends Unit>> implements Function1<String, ObservableSource<? extends Unit>> {
    public final PeopleViewModel viewModel;

    public SavePhotoFunction(PeopleViewModel peopleViewModel) {
        super(1);
        this.viewModel = peopleViewModel;
    }

    @Override
    public final ObservableSource<? extends Unit> invoke(@NotNull String photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        // The stream carries no items: it completes after preloading or fails with the thrown
        // error.
        return Observable.create(emitter -> savePhoto(viewModel, photo, emitter));
    }

    public static final void savePhoto(PeopleViewModel viewModel, String photo, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(photo, "$photo");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // Catching Throwable routes any failure from preloadUrl to onError instead of letting it
        // escape the subscribe call.
        try {
            PeopleViewModel.accessPhotoStore(viewModel).preloadUrl(photo);
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    /**
     * Plain static delegate to savePhoto with the same arguments.
     */
    public static void runSavePhoto(PeopleViewModel viewModel, String photo, ObservableEmitter emitter) {
        savePhoto(viewModel, photo, emitter);
    }
}
