/*
 * Gives a view an outline taken from a drawable's shape, so the view can be clipped to that shape.
 */
package app.common;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

/**
 * Use this to clip a {@link android.view.View} instance to a given shape.
 */
public final class DrawableOutlineProvider extends ViewOutlineProvider {

    @NonNull
    public final Drawable drawable;

    public DrawableOutlineProvider(@NonNull final Drawable drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public void getOutline(@NonNull final View view, @NonNull final Outline outline) {
        // Sizing the drawable to the view first makes its outline match the view's current size.
        // This overwrites any bounds the drawable already had.
        this.drawable.setBounds(0, 0, view.getWidth(), view.getHeight());

        this.drawable.getOutline(outline);
    }
}
