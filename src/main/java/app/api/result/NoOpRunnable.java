/*
 * Shared Runnable whose run does nothing; INSTANCE is the single copy that is reused.
 */
package app.api.result;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
