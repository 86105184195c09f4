/*
 * Shows one drawable resource at a time and cross-fades to the next one only after Glide has
 * finished loading it, using the two image views a ViewSwitcher holds. loadNextImage loads into
 * whichever view is currently hidden and attaches a SwitchImageWhenReady listener. On success,
 * that listener posts showNext, which runs the fade animations set up in the constructor. The
 * pendingSwitch field is shared between listeners so that starting a new load can drop a switch
 * that an earlier load posted but that has not run yet.
 */
package com.selvavel.kippo.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import app.glide.GlideApp;

import com.bumptech.glide.load.DataSource;

public final class Crossfader extends ViewSwitcher {

    // Run when image is ready.
    public Runnable pendingSwitch;

    /**
     * Takes a non-null AttributeSet, so it serves inflation from layout XML. Animations are set
     * before the two children are added.
     */
    public Crossfader(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        setupAnimations();
        addImageViews();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != null) {
            // Must be invisible, since it's behind the other view.
            child.setVisibility(getChildCount() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void addImageViews() {
        ImageView one = new ImageView(getContext());
        ImageView two = new ImageView(getContext());
        addView(one);
        addView(two);
    }

    public void setupAnimations() {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
    }

    public void loadNextImage(int resourceId) {
        View nextView = getNextView();
        // The children are expected to be the ImageViews from addImageViews, but a different child
        // type just makes the call do nothing.
        ImageView nextImageView = nextView instanceof ImageView ? (ImageView) nextView : null;
        if (nextImageView != null) {
            loadInto(nextImageView, resourceId, new SwitchImageWhenReady(nextImageView));
        }
    }

    public void loadInto(ImageView imageView, int resourceId, RequestListener<Drawable> listener) {
        GlideApp.with(imageView)
            .load(resourceId)
            .listener(listener)
            .into(imageView);
    }

    public final class SwitchImageWhenReady implements RequestListener<Drawable> {

        public final ImageView imageView;

        public SwitchImageWhenReady(@NonNull ImageView imageView) {
            this.imageView = imageView;
            // Removes a switch posted by an earlier load, if it has not run yet, so an older
            // result does not flip views in the middle of this load.
            if (pendingSwitch != null) {
                imageView.removeCallbacks(pendingSwitch);
            }
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide, and no switch is posted, so the
            // visible image stays on screen.
            return false;
        }

        @Override
        public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
            // Returning false below lets Glide put the drawable into the view itself. Posting
            // defers showNext until after that, so the fade reveals an already-filled view.
            pendingSwitch = Crossfader.this::showNext;
            imageView.post(pendingSwitch);
            return false;
        }
    }
}
