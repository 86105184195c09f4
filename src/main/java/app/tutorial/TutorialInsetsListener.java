/*
 * Insets callback for the tutorial root. It sets the view's top padding to the top value held in
 * its Initials argument plus the top system window inset, and keeps the other three sides as they
 * are. It holds no state, so one shared instance serves.
 */
package app.tutorial;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

import app.ext2.Initials;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

// Adds the top system window inset to the view's initial top padding.
@SourceDebugExtension("SMAP\nTutorialDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TutorialDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/tutorial/TutorialDialogFragment$onViewCreated$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,47:1\n162#2,8:48\n*S KotlinDebug\n*F\n+ 1 TutorialDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/tutorial/TutorialDialogFragment$onViewCreated$1\n*L\n40#1:48,8\n*E\n")
public final class TutorialInsetsListener extends Lambda implements Function3 {
    public static final TutorialInsetsListener INSTANCE = new TutorialInsetsListener();

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // This is the generic three-argument entry point; it casts and forwards to the typed
        // overload, so wrong argument types throw ClassCastException.
        invoke((View) o, (WindowInsets) o2, (Initials) o3);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull View v, @NonNull WindowInsets windowInsets, @NonNull Initials initials) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Intrinsics.checkNotNullParameter(initials, "initials");

        // The top padding comes from initials rather than from v's current padding, so while that
        // value is unchanged the result does not build on earlier passes; for example, 16 plus a
        // 24 inset gives 40.
        v.setPadding(v.getPaddingLeft(), initials.getPadding().top + windowInsets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    public TutorialInsetsListener() {
        super(3);
    }
}
