package app.lifecycle;

/**
 * Receives lifecycle callbacks from the host that it is registered with.
 */
public interface LifecycleListener {

    /**
     * Nothing in this interface fixes the order of the two callbacks.
     */
    void onLifecycleResumed();

    void onLifecycleStarted();
}
