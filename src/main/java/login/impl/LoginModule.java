/*
 * Dagger module that provides the LoginKit binding, the weak listener map and Storage, all under
 * LoginScope.
 */
package login.impl;

import java.util.WeakHashMap;

import ii.ServiceRegistry;
import ki.LoginKit;
import ki.LoginListener;
import pi.Storage;
import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    @oi.LoginScope
    @Provides
    public static LoginKit provideLoginKit(LoginKitImpl loginKitImpl) {
         return loginKitImpl;
    }

    @oi.LoginScope
    @Provides
    public static WeakHashMap<LoginListener, Void> provideWeakMap() {
        // Returns a new empty map on each call; in DaggerLoginComponent, the memoized provider
        // keeps one map per component.
        return new WeakHashMap<LoginListener, Void>();
    }

    @oi.LoginScope
    @Provides
    public static Storage provideStorage(ServiceRegistry serviceRegistry) {
        return serviceRegistry.get(Storage.class);
    }
}
