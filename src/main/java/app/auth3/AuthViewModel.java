/*
 * Turns Google sign-in results into authentication events for the screen. Sign-in accounts or
 * intents enter googleIntentRelay through handleGoogleSignInTask or emitGoogleIntent. The
 * constructor subscribes to that relay through handleMaintenance and passes each item to
 * authInteractor.signInWithIntent. A successful sign-in emits Unit on authSuccessRelay, while an
 * error is logged and emits false on authFailureRelay. The public Events fields and the AuthEvents
 * getters expose the same relay objects the handlers write to, and every subscription is handed to
 * untilCleared.
 */
package app.auth3;

import android.content.res.Resources;
import android.os.Parcelable;

import analytics.PhoneAuthRepository;

import app.screen.base.BaseViewModel;
import app.screen.base.SubjectFactory;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.common.KeyboardStateHolder;
import app.common.MaintenanceErrorController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

public final class AuthViewModel extends BaseViewModel implements AuthEvents {
    /**
     * Each Events field is assigned the matching Relay in the constructor, so both names refer to
     * one relay object and share the same subscribers.
     */
    @NotNull
    public final PublishRelay<PhoneAuthCodeResponse> phoneAuthCodeEvents;
    @NotNull
    public final PublishRelay<Unit> authSuccessEvents;
    @NotNull
    public final PublishRelay<Boolean> authFailureEvents;
    @NotNull
    public final PhoneAuthRepository authInteractor;
    /**
     * Input for sign-in, fed by handleGoogleSignInTask and emitGoogleIntent and read only by the
     * constructor's subscription.
     */
    @NotNull
    public final PublishRelay<Parcelable> googleIntentRelay;
    @NotNull
    public final PublishRelay<PhoneAuthCodeResponse> phoneAuthCodeRelay;
    @NotNull
    public final PublishRelay<Unit> authSuccessRelay;
    @NotNull
    public final PublishRelay<Boolean> authFailureRelay;

    public AuthViewModel(@NotNull final KeyboardStateHolder loadingStateManager,
                         @NotNull final MaintenanceErrorController maintenanceStateManager,
                         @NotNull final Resources resources,
                         @NotNull final PhoneAuthRepository authInteractor) {
        super(loadingStateManager, maintenanceStateManager, resources);
        Intrinsics.checkNotNullParameter(loadingStateManager, "loadingStateManager");
        Intrinsics.checkNotNullParameter(maintenanceStateManager, "maintenanceStateManager");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        this.authInteractor = authInteractor;
        final PublishRelay<Parcelable> create = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.googleIntentRelay = create;
        this.authSuccessRelay = SubjectFactory.createSubject("create(...)");
        this.phoneAuthCodeRelay = SubjectFactory.createSubject("create(...)");
        this.authFailureRelay = SubjectFactory.createSubject("create(...)");
        this.authFailureEvents = authFailureRelay;
        this.authSuccessEvents = authSuccessRelay;
        this.phoneAuthCodeEvents = phoneAuthCodeRelay;

        // A PublishRelay does not replay, so only items accepted after the subscription at the end
        // of this constructor reach sign-in.
        final var maintenanceStream = handleMaintenance(googleIntentRelay);

        // Each received sign-in intent is exchanged through the auth interactor
        class CredentialHandler extends Lambda<Unit> implements Function1<Parcelable, Unit> {
            CredentialHandler() {
                super(1);
            }

            public void handle(final Parcelable credential) {
                // Every credential starts its own sign-in request, so several credentials in a row
                // give several independent subscriptions.
                final var signInObservable = AuthViewModel.this.authInteractor.signInWithIntent(credential);

                class SuccessHandler extends Lambda<Unit> implements Function1<PhoneAuthCodeResponse, Unit> {
                    SuccessHandler() {
                        super(1);
                    }

                    /**
                     * The response value is ignored, and success is signalled only as Unit.
                     */
                    public void emitAuthSuccess(final PhoneAuthCodeResponse response) {
                        authSuccessRelay.accept(Unit.INSTANCE);
                    }

                    @Override
                    public Unit invoke(final PhoneAuthCodeResponse response) {
                        emitAuthSuccess(response);
                        return Unit.INSTANCE;
                    }
                }
                final var successHandler = new SuccessHandler();
                final var subscription = signInObservable.subscribe((value) -> {
                    successHandler.invoke((PhoneAuthCodeResponse) value);
                }, (error) -> {
                    timber.log.Timber.e((Throwable) error);
                    authFailureRelay.accept(false);
                });
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                untilCleared(subscription);
            }

            @Override
            public Unit invoke(final Parcelable parcelable) {
                handle(parcelable);
                return Unit.INSTANCE;
            }
        }
        final var credentialHandler = new CredentialHandler();

        final var subscription = maintenanceStream.subscribe((o) -> {
            credentialHandler.invoke((Parcelable) o);
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        untilCleared(subscription);
    }

    /**
     * Feeds a Google sign-in Task into the pipeline. A task that has already succeeded pushes its
     * account at once without touching the loading state. Otherwise loading is shown and the Task
     * listeners finish the work.
     */
    public final void handleGoogleSignInTask(@NotNull final Task<GoogleSignInAccount> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            googleIntentRelay.accept(task.getResult());
            return;
        }
        showLoading(true);
        final var viewModel = this;
        // A completion listener runs on both success and failure, so hideLoading comes first to
        // clear the indicator in either case. getResult(ApiException.class) rethrows a failed
        // task's ApiException, which is only logged here.
        task.addOnCompleteListener((task2) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(task2, "it");
            try {
                viewModel.hideLoading();
                final var account = task2.getResult(ApiException.class);
                viewModel.googleIntentRelay.accept(account);
            } catch (ApiException e) {
                timber.log.Timber.e(e);
            }
        }).addOnFailureListener((e) -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(e, "it");
            viewModel.authFailureRelay.accept(false);
        });
    }

    /**
     * These getters return the relays typed as PublishRelay, and the AuthEvents overrides below
     * return the same objects as raw Observable.
     */
    @NotNull
    public PublishRelay<PhoneAuthCodeResponse> getPhoneAuthCodeEvents() {
        return this.phoneAuthCodeEvents;
    }

    @NotNull
    public PublishRelay<Unit> getAuthSuccessEvents() {
        return this.authSuccessEvents;
    }

    @NotNull
    public PublishRelay<Boolean> getAuthFailureEvents() {
        return this.authFailureEvents;
    }

    /**
     * Skips the Task handling: the Parcelable goes straight to sign-in with no loading indicator.
     */
    public final void emitGoogleIntent(@NotNull final Parcelable googleIntent) {
        Intrinsics.checkNotNullParameter(googleIntent, "googleIntent");
        this.googleIntentRelay.accept(googleIntent);
    }

    @Override
    public Observable getAuthFailure() {
        return this.authFailureEvents;
    }

    @Override
    public Observable getAuthSuccess() {
        return this.authSuccessEvents;
    }

    @Override
    public Observable getPhoneAuthCode() {
        return this.phoneAuthCodeEvents;
    }
}
