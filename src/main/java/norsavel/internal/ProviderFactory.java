package norsavel.internal;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Preconditions;

import java.util.concurrent.Executors;

import javax.inject.Provider;

import norsavel.story.StoryApi;

/**
 * One Provider per binding, chosen by providerId. The id must be 0 to 28; any other value throws
 * AssertionError on get.
 */
public final class ProviderFactory implements Provider<Object> {
    public final NorsaVelComponentImpl component;

    public final int providerId;

    public ProviderFactory(NorsaVelComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        // Each case number is tied to one binding, so renumbering a case changes what that binding
        // returns.
        switch(providerId) {
            case 0: {
                // A null context from the config fails here rather than at its first use.
                return Preconditions.checkNotNullFromProvides(component.config.context);
            }
            case 1: {
                // Builds a new StoryApi on every call.
                return Preconditions.checkNotNullFromProvides(new StoryApi());
            }
            case 2: {
                return NorsaVelComponentImpl.provideCoreKit(component);
            }
            case 3: {
                return NorsaVelComponentImpl.provideSecurePreferences(component);
            }
            case 4: {
                return Preconditions.checkNotNullFromProvides(component.config.getSharedPreferences());
            }
            case 5: {
                return NorsaVelComponentImpl.provideStorage(component);
            }
            case 6: {
                return NorsaVelComponentImpl.provideAuthTokenManager(component);
            }

            case 7: {
                // Bound to the main looper, so posted tasks run on the main thread.
                return Preconditions.checkNotNullFromProvides(new Handler(Looper.getMainLooper()));
            }
            case 8: {
                return Preconditions.checkNotNullFromProvides(new okhttp3.OkHttpClient());
            }
            case 9: {
                return NorsaVelComponentImpl.provideSessionClient(component);
            }
            case 10: {
                return NorsaVelComponentImpl.provideSessionTokenClient(component);
            }
            case 11: {
                return NorsaVelComponentImpl.provideNorsaVelFirebaseExtensionClient(component);
            }
            case 12: {
                return Preconditions.checkNotNullFromProvides(component.config.getHttpCache());
            }
            case 13: {
                return NorsaVelComponentImpl.provideNorsaVelFirebaseExtensionTokenStorage(component);
            }

            case 14: {
                return NorsaVelComponentImpl.provideSessionRefresher(component);
            }
            case 15: {
                return NorsaVelComponentImpl.provideSessionRepository(component);
            }
            case 16: {
                return NorsaVelComponentImpl.provideApiService(component);
            }
            case 17: {
                // Each call creates a new single-thread executor, so a caller that needs one
                // shared executor must keep the result.
                return Preconditions.checkNotNullFromProvides(Executors.newSingleThreadScheduledExecutor());
            }
            case 18: {
                return NorsaVelComponentImpl.provideWorker(component);
            }
            case 19: {
                return NorsaVelComponentImpl.provideWorkScheduler(component);
            }
            case 20: {
                return NorsaVelComponentImpl.provideSessionStore(component);
            }
            case 21: {
                return NorsaVelComponentImpl.provideTokenRequest(component);
            }
            case 22: {
                return NorsaVelComponentImpl.provideLifecycleObserver(component);
            }
            case 23: {
                return NorsaVelComponentImpl.provideMASessionManager(component);
            }
            case 24: {
                return NorsaVelComponentImpl.provideLoginRepository(component);
            }
            case 25: {
                return NorsaVelComponentImpl.provideLoginService(component);
            }
            case 26: {
                return NorsaVelComponentImpl.provideDaggerWorkerFactory(component);
            }
            case 27: {
                return NorsaVelComponentImpl.provideLoginTokenManager(component);
            }
            case 28: {
                return NorsaVelComponentImpl.provideMAuthTokenService(component);
            }
            default: throw new AssertionError(providerId);
        }
    }
}
