/*
 * Acts as one provider for many dependencies and picks what to return by the integer id given at
 * construction. Most ids delegate to static methods on the component class. A few read the
 * component's config or create a fresh object directly. Each call to get recomputes the value for
 * its id.
 */
package norsavel.internal;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Preconditions;

import java.util.concurrent.Executors;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class ProviderFactory implements Provider {
    public final KitComponent2 component;

    /**
     * The id is fixed for the provider's life; for example, id 7 makes every get return a new
     * main-thread Handler.
     */
    public final int providerId;

    public ProviderFactory(KitComponent2 component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        switch(providerId) {
            case 0: {
                // Ids 0, 4 and 12 read from the component's config; a null value there throws
                // instead of being returned.
                return Preconditions.checkNotNullFromProvides(component.kitConfig.context);
            }
            case 1: {
                // Builds a new Gson on every call.
                return Preconditions.checkNotNullFromProvides(new Gson());
            }
            case 2: {
                // Delegating cases pass the component to a static method on its class and return
                // that method's result unchanged.
                return KitComponent2.provideCoreKit(component);
            }
            case 3: {
                return KitComponent2.provideSecurePreferences(component);
            }
            case 4: {
                return Preconditions.checkNotNullFromProvides(component.kitConfig.getSharedPreferences());
            }
            case 5: {
                return KitComponent2.provideTokenStorage(component);
            }
            case 6: {
                return KitComponent2.provideMetricsDispatcher(component);
            }

            case 7: {
                // Like ids 1, 8 and 17, this creates a new object on every call rather than
                // reusing one.
                return Preconditions.checkNotNullFromProvides(new Handler(Looper.getMainLooper()));
            }
            case 8: {
                // Each call returns a new OkHttpClient with default settings.
                return Preconditions.checkNotNullFromProvides(new okhttp3.OkHttpClient());
            }
            case 9: {
                return KitComponent2.provideSessionClient(component);
            }
            case 10: {
                return KitComponent2.provideCustomTokenService(component);
            }
            case 11: {
                return KitComponent2.provideFirebaseClient(component);
            }
            case 12: {
                return Preconditions.checkNotNullFromProvides(component.kitConfig.getHttpCache());
            }
            case 13: {
                return KitComponent2.provideCustomTokenConfig(component);
            }

            case 14: {
                return KitComponent2.provideServerEventQueue(component);
            }
            case 15: {
                return KitComponent2.provideSessionRepository(component);
            }
            case 16: {
                return KitComponent2.provideApiService(component);
            }
            case 17: {
                // Each call returns a new single-thread scheduled executor, and each executor owns
                // its own thread.
                return Preconditions.checkNotNullFromProvides(Executors.newSingleThreadScheduledExecutor());
            }
            case 18: {
                return KitComponent2.provideWorker(component);
            }
            case 19: {
                return KitComponent2.provideWorkScheduler(component);
            }
            case 20: {
                return KitComponent2.provideSessionRefresher(component);
            }
            case 21: {
                return KitComponent2.provideTokenRequest(component);
            }
            case 22: {
                return KitComponent2.provideLifecycleObserver(component);
            }
            case 23: {
                return KitComponent2.provideSessionManager(component);
            }
            case 24: {
                return KitComponent2.provideLoginRepository(component);
            }
            case 25: {
                return KitComponent2.provideLoginService(component);
            }
            case 26: {
                return KitComponent2.provideRequestWorker(component);
            }
            case 27: {
                return KitComponent2.provideTokenManager(component);
            }
            case 28: {
                return KitComponent2.provideAuthService(component);
            }
            // Any id without a case, such as -1 or 29, throws an AssertionError carrying that id.
            default: throw new AssertionError(providerId);
        }
    }
}
