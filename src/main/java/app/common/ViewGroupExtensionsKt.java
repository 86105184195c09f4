/*
 * Inflates a layout with the parent's context and layout params. When attachToRoot is true, the
 * layout is added to viewGroup and viewGroup itself is returned instead of the new view.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public final class ViewGroupExtensionsKt {
    @NonNull
    public static final View inflateView(@NonNull ViewGroup viewGroup, @LayoutRes int layoutRes, boolean attachToRoot) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, attachToRoot);
        return view;
    }
}
