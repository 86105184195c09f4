/*
 * Immutable pair of an adapter position and the item at it, passed through the adapters' click
 * relays. Equality and hashing use both fields, so two clicks on the same item at different
 * positions are different values. The componentN methods let Kotlin code destructure it.
 */
package app.adapter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClickedAdapterItem<T> {
    public final int position;

    @Nullable
    public final T item;

    public ClickedAdapterItem(int position, T item) {
        this.position = position;
        this.item = item;
    }

    public final int component1() {
        return position;
    }

    @Nullable
    public final T component2() {
        return item;
    }

    @NonNull
    public final ClickedAdapterItem<T> copy(int position, T item) {
        return new ClickedAdapterItem(position, item);
    }


    @NonNull
    public String toString() {
        return "ClickedAdapterItem(position=" + position + ", item=" + item + ')';
    }

    /**
     * The position times 31, plus the item's hash or 0 for a null item; for example, position 2
     * with a null item hashes to 62.
     */
    public int hashCode() {
        int result = Integer.hashCode(position) * 31;
        T item2 = item;
        return result + (item == null ? 0 : item2.hashCode());
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedAdapterItem)) {
            return false;
        }

        ClickedAdapterItem<?> other = (ClickedAdapterItem) obj;
        if (position != other.position)
            return false;

        return Intrinsics.areEqual(item, other.item);
    }

    public final T getItem() {
        return item;
    }

    public final int getPosition() {
        return position;
    }
}
