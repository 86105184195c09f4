/*
 * Binds one photo string to an item view. onBind loads the string into the view with Glide and
 * makes a tap on the view report that string through onItemClick. The holder inflates item_photo
 * in the super call and keeps the callback given by the adapter.
 */
package app.people;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.ItemViewHolder;
import ext.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;

public final class PhotoViewHolder extends ItemViewHolder<String> {
    @NotNull
    public final Function2<View, String, Unit> onBind;
    @NotNull
    public final Function1<String, Unit> onItemClick;

    public PhotoViewHolder(@NotNull final ViewGroup parent, @NotNull Function1<? super String, Unit> onItemClick) {
        super(parent, com.selvavel.kippo.R.layout.item_photo);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        // Loads the photo into the view and reports clicks with the bound item
        this.onBind = new Function2<View, String, Unit>() {

            // The view is cast to ImageView, so the view passed in must be an ImageView or binding
            // throws ClassCastException.
            public void bind(@NotNull View $this$null, @NotNull final String item) {
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                Intrinsics.checkNotNullParameter(item, "item");
                // DiskCacheStrategy.RESOURCE keeps only the decoded result on disk, not the
                // original data. A different size or transformation therefore loads the source
                // again.
                com.bumptech.glide.Glide.with($this$null)
                        .load(item)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into((ImageView) $this$null);

                // Each bind installs a new listener that captures this bind's item. After the view
                // is recycled, a tap reports the photo now shown rather than an earlier one.
                ViewExtensionsKt.setSafeClickListenerDefault($this$null, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(@NotNull View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onItemClick.invoke(item);
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Unit invoke(View view, String item) {
                bind(view, item);
                return Unit.INSTANCE;
            }
        };
    }

    @NotNull
    @Override
    public Function2<View, String, Unit> getOnBind() {
        return this.onBind;
    }
}
