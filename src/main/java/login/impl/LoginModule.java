package login.impl;

import java.util.WeakHashMap;

import ii.ServiceRegistry;
import ki.LoginKit;
import ki.LoginListener;
import pi.Storage;
import sk.h_2;
import sk.i_2;

@h_2
public class LoginModule {
    @oi.LoginScope
    @i_2
    public static LoginKit provideLoginKit(LoginKitImpl loginKitImpl) {
         return loginKitImpl;
    }

    @oi.LoginScope
    @i_2
    public static WeakHashMap<LoginListener, Void> provideWeakMap() {
        return new WeakHashMap<LoginListener, Void>();
    }

    @oi.LoginScope
    @i_2
    public static Storage provideStorage(ServiceRegistry serviceRegistry) {
        return serviceRegistry.get(Storage.class);
    }
}
