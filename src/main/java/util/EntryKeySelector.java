/*
 * Function that maps a Map.Entry to its key, rejecting a null entry. INSTANCE is a shared
 * stateless instance for any place that expects a key-selector function.
 */
package util;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EntryKeySelector extends Lambda<Object> implements Function1<Map.Entry, Object> {
    public static final EntryKeySelector INSTANCE = new EntryKeySelector();

    public EntryKeySelector() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getKey();
    }
}
