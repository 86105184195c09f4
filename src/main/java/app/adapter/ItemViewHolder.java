/*
 * Base view holder whose binding is a function of the item view and the item: subclasses supply it
 * through getOnBind and bind runs it. A holder can be built from a layout resource inflated into
 * the parent or from an existing view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public View root;

    @NonNull
    public abstract Function2<View, T, Unit> getOnBind();

    public ItemViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches holder
        // views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public boolean isSwipeable() {
        return false;
    }

    public void bind(T item) {
        Function2<View, T, Unit> invoke = getOnBind();
        View autoUpdateInvoke = this.itemView;
        Intrinsics.checkNotNullExpressionValue(autoUpdateInvoke, "itemView");
        invoke.invoke(autoUpdateInvoke, item);
    }

    public final void setRoot(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        root = view;
    }

    /**
     * root is set only through setRoot; reading it before then throws instead of returning null.
     */
    @NonNull
    public final View getRoot() {
        View view = root;
        if (view != null)
            return view;

        Intrinsics.throwUninitializedPropertyAccessException("root");
        return null;
    }
}
