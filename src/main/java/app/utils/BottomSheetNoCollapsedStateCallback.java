/*
 * Keeps a Material bottom sheet out of its collapsed state. The constructor looks up the
 * BottomSheetBehavior attached to the view. Once this instance is registered as that behavior's
 * callback, onStateChanged calls applyState, which sets hideable and the target state and keeps
 * the view visible.
 */
package app.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBottomSheetNoCollapsedStateCallback.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BottomSheetNoCollapsedStateCallback.kt\ncom/covalent/kippo/app/utils/bottomSheet/BottomSheetNoCollapsedStateCallback\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,40:1\n262#2,2:41\n*S KotlinDebug\n*F\n+ 1 BottomSheetNoCollapsedStateCallback.kt\ncom/covalent/kippo/app/utils/bottomSheet/BottomSheetNoCollapsedStateCallback\n*L\n27#1:41,2\n*E\n")
public final class BottomSheetNoCollapsedStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    @NotNull
    public final BottomSheetBehavior<View> behavior;

    @NotNull
    public final View view;

    public BottomSheetNoCollapsedStateCallback(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // BottomSheetBehavior.from needs the view's layout params to carry a BottomSheetBehavior,
        // as a CoordinatorLayout child, and throws otherwise.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        this.behavior = behavior;
    }

    public final void applyState(int state) {
        // In the Material constants, 3 is STATE_EXPANDED and 5 is STATE_HIDDEN. Expanded turns
        // hideable off so the sheet cannot be dragged away. Hidden turns hideable on first,
        // because the behavior only accepts the hidden state when hideable. Any other value just
        // sets the view to View.VISIBLE.
        if (state != 3) {
            if (state == 5) {
                this.behavior.setHideable(true);
                this.behavior.setState(state);
            }
        } else {
            this.behavior.setHideable(false);
            this.behavior.setState(state);
        }
        this.view.setVisibility(0);
    }

    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(@NotNull View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    // The sheet never rests collapsed: collapsing hides it, dragging or half-expanding expands it.
    @Override  // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(@NotNull View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        if (newState != 1) {
            if (newState == 4) {
                applyState(5);
                return;
            }
            if (newState != 6) {
                return;
            }
        }
        // The states these calls lead to (settling, expanded, hidden) take the early return, so
        // the callback does not keep re-applying itself.
        applyState(3);
    }
}
