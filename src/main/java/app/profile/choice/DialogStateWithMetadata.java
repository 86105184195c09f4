/*
 * Immutable value holder pairing a CPSelectionRequest with a doesRequireAnimation flag, compared
 * by value over both fields. Nothing here mutates an instance. copy builds a new object from
 * explicit arguments, and copy$default uses a bitmask to decide which fields keep the source
 * object's values.
 */
package app.profile.choice;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogStateWithMetadata {
    public final boolean doesRequireAnimation;
    @NotNull
    public final CPSelectionRequest state;

    /**
     * A null state fails here with a NullPointerException before any assignment, so state is
     * non-null for the object's whole life.
     */
    public DialogStateWithMetadata(@NotNull CPSelectionRequest state, boolean doesRequireAnimation) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.doesRequireAnimation = doesRequireAnimation;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed name is CPDialogStateWithMetadata, not the class name, so log searches must
        // match that text.
        return "CPDialogStateWithMetadata(state=" + this.state + ", doesRequireAnimation=" + this.doesRequireAnimation + ')';
    }

    /**
     * Each set bit in mask keeps the source field instead of the passed one: bit 1 keeps state,
     * bit 2 keeps the flag. For example, mask 3 ignores both passed values and returns an equal
     * copy, and mask 2 takes the passed state but keeps the old flag.
     */
    public static DialogStateWithMetadata copy$default(DialogStateWithMetadata dialogState, CPSelectionRequest state, boolean doesRequireAnimation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            state = dialogState.state;
        }
        if ((mask & 2) != 0) {
            doesRequireAnimation = dialogState.doesRequireAnimation;
        }
        return dialogState.copy(state, doesRequireAnimation);
    }

    /**
     * These positional accessors follow constructor order, so component1 yields state and
     * component2 yields the flag.
     */
    @NotNull
    public final CPSelectionRequest component1() {
        return this.state;
    }

    public final boolean component2() {
        return this.doesRequireAnimation;
    }

    @NotNull
    public final DialogStateWithMetadata copy(@NotNull CPSelectionRequest state, boolean doesRequireAnimation) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new DialogStateWithMetadata(state, doesRequireAnimation);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogStateWithMetadata)) {
            return false;
        }
        DialogStateWithMetadata dialogStateWithMetadata = (DialogStateWithMetadata) other;
        return Intrinsics.areEqual(this.state, dialogStateWithMetadata.state) && this.doesRequireAnimation == dialogStateWithMetadata.doesRequireAnimation;
    }

    @NotNull
    public final CPSelectionRequest getState() {
        return this.state;
    }

    public final boolean getDoesRequireAnimation() {
        return this.doesRequireAnimation;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a state hash of 2 with true
        // gives 2*31+1231 = 1293.
        return (this.state.hashCode() * 31) + Boolean.hashCode(this.doesRequireAnimation);
    }
}
