/*
 * Outer RecyclerView that hosts vertically scrolling nested children and works out, per gesture,
 * whether the child scrolls vertically or the parent takes a horizontal swipe. Nested-scroll
 * callbacks record the active child in nestedScrollTarget and set one of two direction flags from
 * the first scroll deltas. dispatchTouchEvent reads that state: while a target exists,
 * interception is turned off so the child sees the event first. The event is then re-dispatched
 * with interception on if the child did not consume it or the gesture was marked horizontal.
 */
package com.selvavel.kippo.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class NestedParentRecyclerView extends RecyclerView implements NestedScrollingParent {

    public View nestedScrollTarget;
    public boolean verticalScrollStarted;
    public boolean horizontalScrollStarted;
    public boolean dispatchingNestedTouch;

    public NestedParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        // While dispatchingNestedTouch is set, the parent never steals the event, so the nested
        // child gets the first chance at it.
        return !dispatchingNestedTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        boolean hadNestedTarget = nestedScrollTarget != null;
        if (hadNestedTarget) {
            dispatchingNestedTouch = true;
        }
        boolean consumed = super.dispatchTouchEvent(ev);
        if (hadNestedTarget) {
            dispatchingNestedTouch = false;
            // The second pass sends the same event through super again, this time with
            // interception allowed, so the parent's own scrolling can claim it.
            if (!consumed || horizontalScrollStarted) {
                // If the target finally decided not to handle the gesture, handle it ourselves.
                consumed = super.dispatchTouchEvent(ev);
            }
        }
        return consumed;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted; a child scrolling purely horizontally gets no
        // nested-scroll parent here.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target,
                                       int axes) {
        // Flags are reset only when a vertical target is recorded, so each new nested gesture
        // starts undecided.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            nestedScrollTarget = target;
            verticalScrollStarted = false;
            horizontalScrollStarted = false;
        }
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull View child) {
        // Clearing the target switches dispatchTouchEvent back to plain single-pass behaviour.
        nestedScrollTarget = null;
        verticalScrollStarted = false;
        horizontalScrollStarted = false;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Consider the gesture as vertical for the full duration of the nested scroll.
        if (target != nestedScrollTarget || verticalScrollStarted) {
            return;
        }

        // The first non-zero dyConsumed locks the gesture as vertical; after that the early return
        // above ignores all further deltas.
        if (dyConsumed != 0) {
            // The nested view is handling vertical scroll.
            verticalScrollStarted = true;
            horizontalScrollStarted = false;
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            // The nested view is not handling the gesture. So it's a horizontal scroll.
            horizontalScrollStarted = true;
            ViewParent parentParent = target.getParent();
            if (parentParent != null) {
                // Lets the target's ancestors intercept touches again, undoing a child's earlier
                // request to block interception, so the horizontal swipe can be taken over.
                parentParent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }
}
