/*
 * Drives the onboarding photo step: onPhotoCropped puts a four-slot list into the inherited
 * photosSubject, and completeOnboarding reads that list, hands it to the OnboardingRepository,
 * then emits on doneRelay, which observers reach through observeDone. completeOnboarding therefore
 * needs photosSubject to hold a list first, or checkNotNull throws. Nothing in this class emits on
 * statusRelay, so observeStatus only carries what other code accepts on it. clearCache just
 * delegates to FileHelper.
 */
package app.photo.nav;

import android.content.res.Resources;
import android.net.Uri;

import app.common.FileHelper;
import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import app.screen.base.PhotoViewModel;
import app.screen.base.SubjectFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import java.util.List;

import onboarding2.OnboardingRepository;

import com.jakewharton.rxrelay2.PublishRelay;

public final class OnboardingPresenter extends PhotoViewModel implements StreamProvider {

    @androidx.annotation.NonNull
    public final onboarding2.OnboardingRepository gateway;
    @androidx.annotation.NonNull
    public final app.common.FileHelper fileHelper;
    @androidx.annotation.NonNull
    public final com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> doneRelay;
    @androidx.annotation.NonNull
    public final com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> statusRelay;
    @androidx.annotation.NonNull
    public final io.reactivex.Observable<kotlin.Unit> doneStream;
    @androidx.annotation.NonNull
    public final io.reactivex.Observable<kotlin.Unit> statusStream;

    public OnboardingPresenter(@androidx.annotation.NonNull
    app.common.KeyboardStateHolder loadingStateManager, @androidx.annotation.NonNull
    app.common.MaintenanceErrorController maintenanceStateManager, @androidx.annotation.NonNull
    android.content.res.Resources resources, @androidx.annotation.NonNull
    app.common.FileHelper fileHelper, @androidx.annotation.NonNull
    onboarding2.OnboardingRepository onboardingGateway) {
        super(loadingStateManager, maintenanceStateManager, resources);
        this.fileHelper = fileHelper;
        this.gateway = onboardingGateway;
        // A PublishRelay keeps no past values, so only subscribers present when completeOnboarding
        // runs receive the done event.
        this.doneRelay = PublishRelay.create();
        this.statusRelay = SubjectFactory.createSubject("create(...)");
        this.doneStream = doneRelay;
        this.statusStream = statusRelay;
    }

    public final void completeOnboarding() {
        OnboardingRepository gateway = this.gateway;
        Object photos = photosSubject.getValue();
        // photosSubject must already hold a list; within this class only onPhotoCropped sets one.
        Intrinsics.checkNotNull(photos);
        gateway.setPhotos((List) photos);
        // Emitting after setPhotos means done observers see the repository already holding the
        // photos.
        doneRelay.accept(Unit.INSTANCE);
    }

    public final void onPhotoCropped(@androidx.annotation.NonNull
    android.net.Uri croppedPhotoUri) {
        // the cropped photo fills the first slot, the other three slots stay empty
        Uri[] uris = new Uri[4];
        uris[0] = croppedPhotoUri;
        // Empty slots hold Uri.EMPTY rather than null, so every element of the list is a real Uri.
        Uri empty = Uri.EMPTY;
        uris[1] = empty;
        uris[2] = empty;
        uris[3] = empty;
        photosSubject.accept(CollectionsKt.listOf(uris));
    }

    public final void clearCache() {
        fileHelper.clearCache();
    }

    @java.lang.Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<kotlin.Unit> observeDone() {
        return doneStream;
    }

    @java.lang.Override
    @androidx.annotation.NonNull
    public io.reactivex.Observable<kotlin.Unit> observeStatus() {
        return statusStream;
    }
}
