package app.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default commit callback; does nothing once the list diff is applied.
public final class NoOpCommitCallback extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NoOpCommitCallback INSTANCE = new NoOpCommitCallback();

    public NoOpCommitCallback() {
        // 0 is the number of arguments invoke takes.
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
