package app.photo.nav;

import android.content.res.Resources;
import android.net.Uri;

import app.common.FileHelper;
import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import app.screen.base.PhotoViewModel;
import app.screen.base.SubjectFactory;

import runtime.Intrinsics;

import core.Unit;

import collections.Lists;

import io.reactivex.b0_2;

import java.util.List;

import onboarding2.OnboardingRepository;

import relay.PublishRelay;

/**
 * Holds the chosen photo list, saves it through the gateway and signals completion on observeDone.
 */
public final class OnboardingPresenter extends PhotoViewModel implements StreamProvider {

    @annotations.NonNull2
    public final onboarding2.OnboardingRepository gateway;
    @annotations.NonNull2
    public final app.common.FileHelper fileHelper;
    @annotations.NonNull2
    public final relay.PublishRelay<core.Unit> doneRelay;
    @annotations.NonNull2
    public final relay.PublishRelay<core.Unit> statusRelay;
    @annotations.NonNull2
    public final io.reactivex.b0_2<core.Unit> doneStream;
    @annotations.NonNull2
    public final io.reactivex.b0_2<core.Unit> statusStream;

    public OnboardingPresenter(@annotations.NonNull2
    app.common.KeyboardStateHolder loadingStateManager, @annotations.NonNull2
    app.common.MaintenanceErrorController maintenanceStateManager, @annotations.NonNull2
    android.content.res.Resources resources, @annotations.NonNull2
    app.common.FileHelper fileHelper, @annotations.NonNull2
    onboarding2.OnboardingRepository onboardingGateway) {
        super(loadingStateManager, maintenanceStateManager, resources);
        this.fileHelper = fileHelper;
        this.gateway = onboardingGateway;
        this.doneRelay = PublishRelay.create();
        this.statusRelay = SubjectFactory.createRelay("create(...)");
        // The exposed streams are the relays themselves, returned by the StreamProvider methods.
        this.doneStream = doneRelay;
        this.statusStream = statusRelay;
    }

    public final void completeOnboarding() {
        OnboardingRepository gateway = this.gateway;
        Object photos = photosRelay.getValue();
        // photosRelay must already hold a list; within this class only onPhotoCropped sets one.
        Intrinsics.checkNotNull(photos);
        gateway.savePhotos((List) photos);
        // Signalled only after savePhotos returns, so if it throws, observers get no done event.
        doneRelay.accept(Unit.INSTANCE);
    }

    public final void onPhotoCropped(@annotations.NonNull2
    android.net.Uri croppedPhotoUri) {
        // the cropped photo fills the first slot, the other three slots stay empty
        Uri[] uris = new Uri[4];
        uris[0] = croppedPhotoUri;
        Uri empty = Uri.EMPTY;
        uris[1] = empty;
        uris[2] = empty;
        uris[3] = empty;
        // Each call replaces the whole list, so a previously cropped photo is dropped.
        photosRelay.accept(Lists.listOf(uris));
    }

    public final void clearCache() {
        fileHelper.clearCache();
    }

    @java.lang.Override
    @annotations.NonNull2
    public io.reactivex.b0_2<core.Unit> observeDone() {
        return doneStream;
    }

    @java.lang.Override
    @annotations.NonNull2
    public io.reactivex.b0_2<core.Unit> observeStatus() {
        return statusStream;
    }
}
