/*
 * Hosts a people list screen. onCreateView inflates and stores the layout binding, onViewCreated
 * builds a PeopleAdapter on the view lifecycle's coroutine scope and attaches it, with card
 * spacing, to the peopleScroll list, and onDestroyView drops the adapter. Subclasses fill the
 * optional filter, empty-state and loading overlay bindings. The hide methods set those overlays
 * to GONE and null their references, while showContent reveals the list and buttons, hides all
 * three overlays and can scroll to the top after the next layout. renderState pushes loaded items
 * into the adapter and updates the rewind button.
 */
package app.people.profile;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.cards.CardViewHolder;
import app.screen.base.BaseActivity;
import app.screen.base.BaseViewModel;
import app.ui.binding.PeopleFeedLimitReachedBinding;
import app.ui.binding.PeopleFragmentBinding;
import app.ui.binding.PeopleHiddenBinding;
import app.ui.binding.ViewPeopleEmptySearchBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel;
import com.selvavel.kippo.app.screen.main.settings.FiltersFragment;
import com.selvavel.kippo.app.widget.NestedParentRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.reflect.KClass;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBasePeopleFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasePeopleFragment.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/BasePeopleFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,137:1\n262#2,2:138\n262#2,2:140\n262#2,2:142\n262#2,2:144\n262#2,2:146\n40#2:148\n56#2:149\n262#2,2:150\n262#2,2:152\n262#2,2:154\n*S KotlinDebug\n*F\n+ 1 BasePeopleFragment.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/BasePeopleFragment\n*L\n71#1:138,2\n72#1:140,2\n73#1:142,2\n74#1:144,2\n76#1:146,2\n78#1:148\n78#1:149\n85#1:150,2\n98#1:152,2\n103#1:154,2\n*E\n")
public abstract class BasePeopleFragment<TViewModel extends BaseViewModel> extends BaseActivity<TViewModel> {
    /**
     * Returned by getShouldAdjustToKeyboard; it stays false unless a subclass assigns it.
     */
    public boolean adjustToKeyboard;

    /**
     * Created in onViewCreated and nulled in onDestroyView, so it is null whenever there is no
     * view; renderState then skips the list update.
     */
    @Nullable
    public PeopleAdapter adapter;
    /**
     * Assigned in onCreateView through setBinding; getBinding throws until that has happened.
     */
    public PeopleFragmentBinding binding;

    /**
     * Set by subclasses; hideFilters hides its root layout and clears the reference.
     */
    @Nullable
    public ViewPeopleEmptySearchBinding filterBinding;

    /**
     * Set by subclasses; hideEmptyState hides and clears it, while showContent only hides it and
     * keeps the reference.
     */
    @Nullable
    public PeopleFeedLimitReachedBinding emptyStateBinding;

    /**
     * Set by subclasses; hideLoading hides and clears it, while showContent only hides it and
     * keeps the reference.
     */
    @Nullable
    public PeopleHiddenBinding loadingBinding;

    /**
     * Read through getListener, which subclasses may override, once per onViewCreated; changing it
     * later does not reach an adapter that already exists.
     */
    @Nullable
    public PeopleAdapter.PeopleAdapterListener listener;

    /**
     * Pads card rows with equal left, right and top offsets; rows of any other holder type keep
     * zero offsets.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // A view that is being removed or is not yet bound reports position -1
            // (RecyclerView.NO_POSITION) and gets no offsets.
            if (parent.getChildAdapterPosition(view) == -1) {
                return;
            }
            // With spacing 16px, a CardViewHolder gets 16px left, right and top and 0px bottom, so
            // the gap between stacked cards comes only from the next card's top offset.
            if (parent.findContainingViewHolder(view) instanceof CardViewHolder) {
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                outRect.top = this.spacing;
            }
        }
    }

    public BasePeopleFragment(@NotNull KClass<TViewModel> viewModelClass) {
        // Passes the fragment_people layout and the view-model class up to the base class.
        super(R.layout.fragment_people, viewModelClass);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        PeopleFragmentBinding binding = PeopleFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        return getBinding().rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the adapter is released once the view is torn down; the next
        // onViewCreated builds a fresh one.
        this.adapter = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Logger2.log("BasePeopleFragment onViewCreated " + getClass().getSimpleName());
        // The view lifecycle owner's scope is cancelled when the view is destroyed rather than the
        // fragment, so the adapter's coroutines never outlive the list they feed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        this.adapter = new PeopleAdapter(lifecycleScope, getListener());
        NestedParentRecyclerView recyclerView = getBinding().peopleScroll;
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        // The spacing_normal dimension is converted to pixels for the current screen density. A
        // new RecyclerView is inflated with each view, so the decoration is added once per list.
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
    }

    /**
     * Default-argument bridge. When bit 0 of the mask is set, shouldScroll was omitted and becomes
     * TRUE; for example, mask 1 leads to showContent(TRUE). A non-null last argument marks a super
     * call and throws.
     */
    public static /* synthetic */ void showContent$default(BasePeopleFragment basePeopleFragment, Boolean bool, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                bool = Boolean.TRUE;
            }
            basePeopleFragment.showContent(bool);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProfile");
    }

    @Override
    public boolean getShouldAdjustToKeyboard() {
        return this.adjustToKeyboard;
    }

    @Nullable
    public final PeopleAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public PeopleAdapter.PeopleAdapterListener getListener() {
        return this.listener;
    }

    @NotNull
    public final PeopleFragmentBinding getBinding() {
        // Returns the stored binding, or throws UninitializedPropertyAccessException naming
        // "binding"; the trailing return null is never reached.
        PeopleFragmentBinding peopleFragmentBinding = this.binding;
        if (peopleFragmentBinding != null) {
            return peopleFragmentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Nullable
    public final ViewPeopleEmptySearchBinding getFilterBinding() {
        return this.filterBinding;
    }

    @Nullable
    public final PeopleFeedLimitReachedBinding getEmptyStateBinding() {
        return this.emptyStateBinding;
    }

    @Nullable
    public final PeopleHiddenBinding getLoadingBinding() {
        return this.loadingBinding;
    }

    public final void setAdapter(@Nullable PeopleAdapter peopleAdapter) {
        this.adapter = peopleAdapter;
    }

    public final void setBinding(@NotNull PeopleFragmentBinding peopleFragmentBinding) {
        Intrinsics.checkNotNullParameter(peopleFragmentBinding, "<set-?>");
        this.binding = peopleFragmentBinding;
    }

    public final void setFilterBinding(@Nullable ViewPeopleEmptySearchBinding viewPeopleEmptySearchBinding) {
        this.filterBinding = viewPeopleEmptySearchBinding;
    }

    public final void setEmptyStateBinding(@Nullable PeopleFeedLimitReachedBinding peopleFeedLimitReachedBinding) {
        this.emptyStateBinding = peopleFeedLimitReachedBinding;
    }

    public final void setLoadingBinding(@Nullable PeopleHiddenBinding peopleHiddenBinding) {
        this.loadingBinding = peopleHiddenBinding;
    }

    public final void hideFilters() {
        // Hides the filter overlay (8 is View.GONE) and removes a FiltersFragment hosted in
        // filterFragmentContainer.
        View container = null;
        View contentLayout = null;
        ViewPeopleEmptySearchBinding viewPeopleEmptySearchBinding = this.filterBinding;
        if (viewPeopleEmptySearchBinding != null) {
            contentLayout = viewPeopleEmptySearchBinding.rootLayout;
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(8);
        }
        View view2 = getView();
        if (view2 != null) {
            container = view2.findViewById(R.id.filterFragmentContainer);
        }
        Fragment filtersFragment = getChildFragmentManager().findFragmentById(R.id.filterFragmentContainer);
        View it = container;
        // The fragment is removed only when the container view exists and is attached to a window.
        // commitNow applies the removal synchronously, so the fragment is gone before the method
        // returns. Otherwise the child fragment stays, although filterBinding is still cleared.
        if (it != null && it.isAttachedToWindow()) {
            if (filtersFragment instanceof FiltersFragment) {
                getChildFragmentManager().beginTransaction().remove(filtersFragment).commitNow();
            }
        }
        // Once this is cleared, repeat calls only look for the child fragment.
        this.filterBinding = null;
    }

    public final void hideLoading() {
        // Sets the loading overlay to GONE and forgets it; a second call finds null and changes
        // nothing.
        View rootLayout = null;
        PeopleHiddenBinding loadingBinding = this.loadingBinding;
        if (loadingBinding != null) {
            rootLayout = loadingBinding.rootLayout;
        }
        if (rootLayout != null) {
            rootLayout.setVisibility(8);
        }
        this.loadingBinding = null;
    }

    public final void hideEmptyState() {
        // Sets the empty-state container to GONE and forgets it; a second call finds null and
        // changes nothing.
        View container = null;
        PeopleFeedLimitReachedBinding peopleFeedLimitReachedBinding = this.emptyStateBinding;
        if (peopleFeedLimitReachedBinding != null) {
            container = peopleFeedLimitReachedBinding.container;
        }
        if (container != null) {
            container.setVisibility(8);
        }
        this.emptyStateBinding = null;
    }

    public final void renderState(@NotNull PeopleViewModel.ListState.Loaded state) {
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView recyclerView = getBinding().peopleScroll;
        // The current animator is detached while setList runs and the same instance is put back
        // afterward, so the list update is made with no animator attached; a null original is
        // restored as null.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        recyclerView.setItemAnimator(null);
        PeopleAdapter peopleAdapter = this.adapter;
        if (peopleAdapter != null) {
            peopleAdapter.setList(state.items);
        }
        recyclerView.setItemAnimator(itemAnimator);
        // The rewind button's enabled flag follows state.enabled on every render, even when the
        // adapter is null.
        getBinding().rewindBtn.setEnabled(state.enabled);
    }

    public final void showContent(@Nullable Boolean shouldScroll) {
        // Shows the scroll root, the list and the button group (0 is View.VISIBLE). Unlike
        // hideEmptyState and hideLoading, it hides those overlays without clearing their bindings,
        // but it fully clears the filters through hideFilters.
        View view = null;
        View view2 = getBinding().peopleScrollRoot;
        Intrinsics.checkNotNullExpressionValue(view2, "peopleScrollRoot");
        view2.setVisibility(0);
        View view3 = getBinding().peopleScroll;
        Intrinsics.checkNotNullExpressionValue(view3, "peopleScroll");
        view3.setVisibility(0);
        View view4 = getBinding().buttonsGroup;
        Intrinsics.checkNotNullExpressionValue(view4, "buttonsGroup");
        view4.setVisibility(0);
        View container = null;
        PeopleFeedLimitReachedBinding peopleFeedLimitReachedBinding = this.emptyStateBinding;
        if (peopleFeedLimitReachedBinding != null) {
            container = peopleFeedLimitReachedBinding.container;
        }
        if (container != null) {
            container.setVisibility(8);
        }
        hideFilters();
        PeopleHiddenBinding peopleHiddenBinding = this.loadingBinding;
        if (peopleHiddenBinding != null) {
            view = peopleHiddenBinding.rootLayout;
        }
        if (view != null) {
            view.setVisibility(8);
        }
        // Only an explicit TRUE scrolls; null and FALSE leave the scroll position as it is.
        if (Intrinsics.areEqual((Object) shouldScroll, (Object) Boolean.TRUE)) {
            View requireView = requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
            // Scrolls the list back to the top once, after the next layout pass
            requireView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    view.removeOnLayoutChangeListener(this);
                    // If the layout manager is of any other type, or absent, the position is left
                    // unchanged. Offset 0 puts the top edge of item 0 at the top edge of the list.
                    RecyclerView.LayoutManager layoutManager = getBinding().peopleScroll.getLayoutManager();
                    LinearLayoutManager manager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        manager = (LinearLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.scrollToPositionWithOffset(0, 0);
                    }
                }
            });
        }
    }
}
