/*
 * Adapts a session clear on RemoteUserDataStoreImpl to a Callable: each call() runs clearSession
 * and returns Unit.INSTANCE, giving the Callable a non-null result.
 */
package app.backend.stores;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {

    public final RemoteUserDataStoreImpl action;

    public ActionCallable(RemoteUserDataStoreImpl remoteUserDataStoreImpl) {
        this.action = remoteUserDataStoreImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.action.clearSession();
        return Unit.INSTANCE;
    }
}
