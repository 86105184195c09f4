/*
 * Runs a dialog for building or editing an anime profile card. The dialog has a snapping pager of
 * card sections, a search field with character and show result lists, and save and cancel buttons.
 * onViewCreated wires the pager, search, clicks, focus tracking and the error animator. It then
 * seeds the CreateAnimeViewModel from the navigation argument card, or from an empty
 * AnimeViewData. User actions become view model calls, and observeViewModel routes the model's
 * streams back into adapters, texts, search visibility and the error blink, while a finished
 * AnimeCard goes to the shared BuildViewModel before the dialog dismisses itself.
 */
package com.selvavel.kippo.app.screen.dialogs.card.anime;

import adapters.AnimePageAdapter;
import adapters.AnimeSearchAdapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.screen.base.BaseFragment;

import app.profile.cards.BuildViewModel;

import app.adapter.ClickedAdapterItem;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.CardViewData;
import com.selvavel.kippo.app.widget.RatioLinearLayout;
import com.selvavel.kippo.domain.entities.AnimeCard;
import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.google.android.material.button.MaterialButton;

import app.common.KeyboardController;
import app.common.SnapOnScrollListener;

import navigation.CreateAnimeCardDialogFragmentArgs;
import com.selvavel.kippo.app.screen.dialogs.card.FragmentArgumentsLambda;
import com.selvavel.kippo.app.screen.dialogs.card.SharedGraphViewModelLambda;
import navigation.CreateAnimeViewModel;
import navigation.PageType;
import navigation.SearchMethod;

import app.ui.binding.CreateAnimeCardBinding;

import app.date.SpacingItemDecoration;

import app.ext2.ViewExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import anime.view.AnimeViewData;

/**
 * The Kotlin class passed to the super constructor is the same CreateAnimeViewModel named as the
 * generic parameter, which is what getViewModel() returns throughout this class.
 */
public final class CreateAnimeCardDialogFragment extends BaseFragment<CreateAnimeViewModel> {
    /**
     * Resolved lazily on the first getNavArgs() call; the lambda receives this fragment so it can
     * supply the arguments.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CreateAnimeCardDialogFragmentArgs.class), new FragmentArgumentsLambda(this));

    /**
     * Looked up with the build_profile_nav_graph id rather than owned by this dialog, and created
     * only on the first getCardViewModel() call; AnimeCardObserver writes finished cards into it.
     */
    public final Lazy cardViewModel$delegate = LazyKt.lazy(new SharedGraphViewModelLambda(this, R.id.build_profile_nav_graph, null, null));
    /**
     * Pager adapter for the card sections; its SearchListener turns item removal, search text,
     * search requests and list edits into view model calls.
     */
    public final AnimePageAdapter searchAdapter = new AnimePageAdapter(new SearchListener());
    /**
     * The character and show result adapters are separate, so each keeps its own list;
     * ContentTypeObserver decides which one searchRecycler shows.
     */
    public final AnimeSearchAdapter characterAdapter = new AnimeSearchAdapter();
    public final AnimeSearchAdapter showAdapter = new AnimeSearchAdapter();
    /**
     * Assigned in onCreateView and null before that, so every getBinding() caller must run after
     * the view is inflated.
     */
    public CreateAnimeCardBinding binding;
    /**
     * Built in setupValidationAnimator during onViewCreated and started by ErrorObserver.
     */
    public Animator showErrorAnimator;

    public CreateAnimeCardDialogFragment() {
        super(R.layout.dialog_fragment_create_anime_card, Reflection.getOrCreateKotlinClass(CreateAnimeViewModel.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.AppTheme_Dialog_Card);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the framework, not
        // by the inflater.
        this.binding = CreateAnimeCardBinding.inflate(inflater, container, false);
        FrameLayout rootLayout = getBinding().rootView;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Lets the dialog window resize when the soft keyboard opens, so the search field
                // and its result list stay above the keyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes focus off the search field on every resume; if the field held focus, its focus
        // listener then calls hideSearch.
        getBinding().rootContainer.requestFocus();
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes = null;
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // Reuses the card dialog style as the window animation resource for the dialog's enter
            // and exit transitions.
            attributes.windowAnimations = R.style.AppTheme_Dialog_Card;
        }
        // These setup helpers all read the binding or the view, which is why they run here rather
        // than in onCreate.
        setupPager();
        setupSearchViews();
        initClicks();
        setupFocusTracking();
        setupValidationAnimator();
        // Editing an existing card starts from its data, otherwise from empty view data
        if (getNavArgs().getCurrentCard() != null) {
            AnimeCard currentCard = getNavArgs().getCurrentCard();
            if (currentCard != null) {
                getViewModel().setViewData(new AnimeViewData().fromCard(currentCard));
            }
        } else {
            getViewModel().setViewData(new AnimeViewData());
        }
    }

    public final void setupFocusTracking() {
        // Mutable holder, starting empty, handed to the listener so a focused view can be kept
        // across focus-change callbacks.
        final Ref.ObjectRef<View> recentFocus = new Ref.ObjectRef<>();
        // A global focus listener on the view tree sees focus move between any two views in the
        // dialog, not only changes on the search field.
        getBinding().animeSearch.getViewTreeObserver().addOnGlobalFocusChangeListener(new GlobalFocusChangeListener(recentFocus, this));
    }

    public final void setupPager() {
        // One IntRef shared by the scroll listener and both button handlers, so all of them read
        // the same current page.
        final Ref.IntRef currentPagePos = new Ref.IntRef();
        // Starts at page 0, the page shown first, until PageScrollListener reports a page. The
        // first next click therefore scrolls to page 1.
        currentPagePos.element = 0;
        // The next-page check reads the pager adapter and so is bound to this fragment; the
        // previous-page check is a stateless singleton.
        final HasNextPagePredicate hasNextPagePredicate = new HasNextPagePredicate();
        final Function1 hasPrevPagePredicate = HasPrevPagePredicate.INSTANCE;
        getBinding().pageRecycler.setAdapter(this.searchAdapter);
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().pageRecycler);
        // PageScrollListener gets the same page holder and both predicates that the buttons use.
        getBinding().pageRecycler.addOnScrollListener(new SnapOnScrollListener(pagerSnapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new PageScrollListener(currentPagePos, this, hasNextPagePredicate, hasPrevPagePredicate)));
        getBinding().nextPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateAnimeCardDialogFragment.onNextPageClick(currentPagePos, hasNextPagePredicate, CreateAnimeCardDialogFragment.this, view);
            }
        });
        getBinding().prevPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateAnimeCardDialogFragment.onPrevPageClick(currentPagePos, hasPrevPagePredicate, CreateAnimeCardDialogFragment.this, view);
            }
        });
    }

    /**
     * Scrolls one page forward only when hasNextPage accepts the current position; otherwise the
     * click does nothing. With three pages, a click at position 1 scrolls to 2, and a click at
     * position 2 is ignored because the predicate returns false. currentPagePos is only read here;
     * the same holder is passed to PageScrollListener in setupPager.
     */
    public static final void onNextPageClick(Ref.IntRef currentPagePos, Function1 hasNextPage, CreateAnimeCardDialogFragment this$0, View view) {
        Integer num = null;
        if (((Boolean) hasNextPage.invoke(Integer.valueOf(currentPagePos.element))).booleanValue()) {
            num = Integer.valueOf(currentPagePos.element);
        }
        if (num != null) {
            this$0.getBinding().pageRecycler.smoothScrollToPosition(num.intValue() + 1);
            // Moving to another page closes any open search and empties the field, so one page's
            // query does not carry over to the next.
            this$0.getViewModel().hideSearch();
            this$0.clearSearchInput();
        }
    }

    /**
     * Mirror of onNextPageClick: scrolls to the current position minus one only when hasPrevPage
     * accepts it, then closes search and clears the input.
     */
    public static final void onPrevPageClick(Ref.IntRef currentPagePos, Function1 hasPrevPage, CreateAnimeCardDialogFragment this$0, View view) {
        Integer num = null;
        if (((Boolean) hasPrevPage.invoke(Integer.valueOf(currentPagePos.element))).booleanValue()) {
            num = Integer.valueOf(currentPagePos.element);
        }
        if (num != null) {
            this$0.getBinding().pageRecycler.smoothScrollToPosition(num.intValue() - 1);
            this$0.getViewModel().hideSearch();
            this$0.clearSearchInput();
        }
    }

    public final void setupSearchViews() {
        // Gaining focus on the field opens search and losing it closes search. The visible changes
        // come back through SearchVisibilityObserver.
        getBinding().animeSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                CreateAnimeCardDialogFragment.onSearchFocusChanged(CreateAnimeCardDialogFragment.this, view, hasFocus);
            }
        });
        // Spaces the search results by the spacing_normal dimension, converted to pixels for the
        // decoration.
        getBinding().searchRecycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_normal), 0));
        EditText animeSearch = getBinding().animeSearch;
        // 600L is the interval given to the throttled text listener. The callback ignores the text
        // it receives and reads the field again.
        ViewExtensionsKt.onTextChangedThrottled(animeSearch, 600L, new SearchTextWatcher());
        ImageButton clearAnimeSearch = getBinding().clearAnimeSearch;
        // Clearing the field also drops its focus, which closes search through the focus listener.
        ViewExtensionsKt2.setSafeClickListenerDefault(clearAnimeSearch, new ClearSearchClickListener());
        RatioLinearLayout mainDataContainer = getBinding().mainDataContainer;
        // A tap on the main data container moves focus to rootContainer, which closes search if
        // the field had focus.
        ViewExtensionsKt2.setSafeClickListenerDefault(mainDataContainer, new MainContainerClickListener());
    }

    /**
     * Only updates view model state; the search list, pager, keyboard and background are switched
     * by SearchVisibilityObserver when the new state is emitted.
     */
    public static final void onSearchFocusChanged(CreateAnimeCardDialogFragment this$0, View view, boolean hasFocus) {
        if (hasFocus) {
            this$0.getViewModel().showSearch();
        } else {
            this$0.getViewModel().hideSearch();
        }
    }

    public final void setupValidationAnimator() {
        // Loads the blink animator and aims it at the validation message view, which is found
        // through requireView() rather than the binding.
        Animator animator = AnimatorInflater.loadAnimator(requireContext(), R.animator.blink);
        TextView textView = (TextView) requireView().findViewById(R.id.validationErrorMessage);
        animator.setTarget(textView);
        // Both listeners receive the same message view, so they can act on it at the animation's
        // start and at its end.
        animator.addListener(new ValidationStartListener(textView));
        animator.addListener(new ValidationEndListener(textView));
        // Overrides any duration declared in the blink resource, so one blink takes one second.
        animator.setDuration(1000L);
        this.showErrorAnimator = animator;
    }

    public final void initClicks() {
        MaterialButton saveCardBtn = getBinding().saveCardBtn;
        // Save only asks the view model to build the card. The dialog closes later through
        // AnimeCardObserver, or ErrorObserver blinks the validation message.
        ViewExtensionsKt2.setSafeClickListenerDefault(saveCardBtn, new SaveClickListener());
        MaterialButton cancelBtn = getBinding().cancelBtn;
        // Cancel closes the dialog without writing anything to the shared card view model.
        ViewExtensionsKt2.setSafeClickListenerDefault(cancelBtn, new CancelClickListener());
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // throttleFirst passes the first click and drops further clicks for 100 ms, so a double
        // tap adds an entity only once; observeOn delivers on the main thread because the handlers
        // touch views.
        io.reactivex.Observable<ClickedAdapterItem<AnimeEntity>> observeOnCharacters = this.characterAdapter.getClicksObs().throttleFirst(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observe(observeOnCharacters, new AnimeClicksObserver());
        io.reactivex.Observable<ClickedAdapterItem<AnimeEntity>> observeOnShows = this.showAdapter.getClicksObs().throttleFirst(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        observe(observeOnShows, new SearchClicksObserver());
        // The remaining streams come from the view model: page sections, character and show
        // results, search visibility, search method, page type, the save signal and the finished
        // card.
        observe(getViewModel().getViewDataObservable(), new AnimeListObserver());
        observe(getViewModel().getCharactersObservable(), new CharactersObserver());
        observe(getViewModel().getShowsObservable(), new ShowsObserver());
        observe(getViewModel().getSearchVisibleObservable(), new SearchVisibilityObserver());
        observe(getViewModel().getSearchMethodObservable(), new ContentTypeObserver());
        observe(getViewModel().getPageTypeObservable(), new SubtitleObserver());
        // Each emission on getCardSaveCompleted blinks the validation message.
        observe(getViewModel().getCardSaveCompleted(), new ErrorObserver());
        observe(getViewModel().getCardResultObservable(), new AnimeCardObserver());
    }

    public final void clearSearchInput() {
        // Empties the search field after a page change or a picked result.
        getBinding().animeSearch.getText().clear();
    }

    public final CreateAnimeCardDialogFragmentArgs getNavArgs() {
        // The delegate creates the args object on the first call and returns the same instance
        // afterwards.
        return (CreateAnimeCardDialogFragmentArgs) this.navArgs$delegate.getValue();
    }

    public final BuildViewModel getCardViewModel() {
        // Casts the value of the untyped Kotlin Lazy; the first call looks up the shared view
        // model.
        return (BuildViewModel) this.cardViewModel$delegate.getValue();
    }

    public final class ErrorObserver extends Lambda implements Function1 {
        public ErrorObserver() {
            super(1);
        }

        /**
         * Generic Function1 entry point: casts the argument to the expected type and returns Unit,
         * as the other observer and click classes below also do.
         */
        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull Unit it) {
            // The isRunning check drops a signal that arrives during a blink instead of restarting
            // the animation.
            if (!CreateAnimeCardDialogFragment.this.showErrorAnimator.isRunning()) {
                CreateAnimeCardDialogFragment.this.showErrorAnimator.start();
            }
        }
    }

    public final class SubtitleObserver extends Lambda implements Function1 {
        public SubtitleObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applyPageType((PageType) obj);
            return Unit.INSTANCE;
        }

        /**
         * Sets the subtitle and search hint for each page type. The favorite character page gets
         * the character hint and the other three pages share the show hint. Any other type leaves
         * both texts unchanged.
         */
        public final void applyPageType(@NotNull PageType it) {
            switch (it) {
                case TOP_THREE:
                    CreateAnimeCardDialogFragment.this.getBinding().titleAnimeSubheader.setText(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_subtitle_top_3));
                    CreateAnimeCardDialogFragment.this.getBinding().animeSearch.setHint(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_show_hint));
                    break;
                case FAVORITE_CHARACTER:
                    CreateAnimeCardDialogFragment.this.getBinding().titleAnimeSubheader.setText(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_subtitle_favorite_character));
                    CreateAnimeCardDialogFragment.this.getBinding().animeSearch.setHint(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_character_hint));
                    break;
                case CURRENTLY_WATCHING:
                    CreateAnimeCardDialogFragment.this.getBinding().titleAnimeSubheader.setText(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_subtitle_currently_watching));
                    CreateAnimeCardDialogFragment.this.getBinding().animeSearch.setHint(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_show_hint));
                    break;
                case COMPLETED_ANIME:
                    CreateAnimeCardDialogFragment.this.getBinding().titleAnimeSubheader.setText(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_subtitle_completed_anime));
                    CreateAnimeCardDialogFragment.this.getBinding().animeSearch.setHint(CreateAnimeCardDialogFragment.this.getResources().getString(R.string.anime_show_hint));
                    break;
                default:
                    break;
            }
        }
    }

    public final class ContentTypeObserver extends Lambda implements Function1 {
        public ContentTypeObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            applySearchMethod((SearchMethod) obj);
            return Unit.INSTANCE;
        }

        /**
         * CHARACTER selects characterAdapter, SHOW selects showAdapter, and any other method
         * leaves searchRecycler unchanged. When no adapter is set yet, setAdapter attaches one
         * first. swapAdapter with true then installs the chosen adapter and recycles the views
         * left by the previous one.
         */
        public final void applySearchMethod(@NotNull SearchMethod it) {
            if (it == SearchMethod.CHARACTER) {
                if (CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.getAdapter() == null) {
                    CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.setAdapter(CreateAnimeCardDialogFragment.this.characterAdapter);
                }
                CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.swapAdapter(CreateAnimeCardDialogFragment.this.characterAdapter, true);
            } else if (it != SearchMethod.SHOW) {
            } else {
                if (CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.getAdapter() == null) {
                    CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.setAdapter(CreateAnimeCardDialogFragment.this.showAdapter);
                }
                CreateAnimeCardDialogFragment.this.getBinding().searchRecycler.swapAdapter(CreateAnimeCardDialogFragment.this.showAdapter, true);
            }
        }
    }

    public final class SearchVisibilityObserver extends Lambda implements Function1 {
        public SearchVisibilityObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            setSearchVisible((Boolean) obj);
            return Unit.INSTANCE;
        }

        /**
         * Visibility values 0 and 8 are View.VISIBLE and View.GONE, so the search results and the
         * pager are never shown together. Opening search changes the container background, shows
         * the keyboard and focuses the field. Closing restores the text field background, hides
         * the keyboard and clears focus.
         */
        public final void setSearchVisible(boolean visible) {
            RecyclerView searchRecycler = CreateAnimeCardDialogFragment.this.getBinding().searchRecycler;
            searchRecycler.setVisibility(visible ? 0 : 8);
            if (visible) {
                RecyclerView searchRecycler2 = CreateAnimeCardDialogFragment.this.getBinding().searchRecycler;
                searchRecycler2.setVisibility(visible ? 0 : 8);
                RecyclerView pageRecycler = CreateAnimeCardDialogFragment.this.getBinding().pageRecycler;
                pageRecycler.setVisibility(!visible ? 0 : 8);
                CreateAnimeCardDialogFragment.this.getBinding().animeSearchContainer.setBackgroundResource(R.drawable.bg_anime_search);
                CreateAnimeCardDialogFragment.this.showKeyboard();
                CreateAnimeCardDialogFragment.this.getBinding().animeSearch.requestFocus();
                return;
            }
            RecyclerView searchRecycler3 = CreateAnimeCardDialogFragment.this.getBinding().searchRecycler;
            searchRecycler3.setVisibility(visible ? 0 : 8);
            RecyclerView pageRecycler2 = CreateAnimeCardDialogFragment.this.getBinding().pageRecycler;
            pageRecycler2.setVisibility(!visible ? 0 : 8);
            CreateAnimeCardDialogFragment.this.getBinding().animeSearchContainer.setBackgroundResource(R.drawable.bg_text_field);
            CreateAnimeCardDialogFragment.this.hideKeyboard((android.os.ResultReceiver) null);
            // If the field held focus, this calls onSearchFocusChanged with false, which asks the
            // view model to hide search again.
            CreateAnimeCardDialogFragment.this.getBinding().animeSearch.clearFocus();
        }
    }

    public final class HasNextPagePredicate extends Lambda implements Function1 {
        public HasNextPagePredicate() {
            super(1);
        }

        /**
         * True while the position is before the last page: with 4 pages, positions 0 to 2 pass and
         * 3 fails. A missing adapter counts as zero pages, so itemCount - 1 is -1 and no
         * non-negative position passes.
         */
        @NotNull
        public final Boolean hasNextPage(int position) {
            int itemCount;
            RecyclerView.Adapter adapter = CreateAnimeCardDialogFragment.this.getBinding().pageRecycler.getAdapter();
            if (adapter == null) {
                itemCount = 0;
            } else {
                itemCount = adapter.getItemCount();
            }
            return Boolean.valueOf(position < itemCount - 1);
        }

        @Override
        public Object invoke(Object obj) {
            // Unboxes the Number argument for the typed check, returning a boxed Boolean to the
            // caller.
            return hasNextPage(((Number) obj).intValue());
        }
    }

    public final class CharactersObserver extends Lambda implements Function1 {
        public CharactersObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }

        /**
         * Replaces the character results; the adapter is only shown once ContentTypeObserver has
         * selected CHARACTER.
         */
        public final void invoke(@NotNull List<AnimeEntity.AnimeCharacter> it) {
            CreateAnimeCardDialogFragment.this.characterAdapter.setList(it);
        }
    }

    /**
     * Callbacks from the page adapter, each forwarded to exactly one view model call with its
     * argument unchanged.
     */
    public final class SearchListener implements AnimePageAdapter.Listener {
        public SearchListener() {
        }

        @Override
        public void removeItem(int position) {
            CreateAnimeCardDialogFragment.this.getViewModel().removeFromPage(position);
        }

        @Override
        public void onSearch(@NotNull String search) {
            CreateAnimeCardDialogFragment.this.getViewModel().search(search);
        }

        @Override
        public void onSearchRequested() {
            CreateAnimeCardDialogFragment.this.getViewModel().showSearch();
        }

        @Override
        public void onListChanged(@NotNull ArrayList<AnimeEntity> list) {
            // The page's edited list is handed to the view model as a whole.
            CreateAnimeCardDialogFragment.this.getViewModel().addAllToPage(list);
        }
    }

    public final class AnimeCardObserver extends Lambda implements Function1 {
        public AnimeCardObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onCardReady((AnimeCard) obj);
            return Unit.INSTANCE;
        }

        /**
         * Hands the card to the shared model's upsertCard, wrapped as CardViewData.Anime, before
         * closing, so the write happens before the dialog goes away. Allowing state loss lets the
         * dismissal run even if the emission arrives after state was saved.
         */
        public final void onCardReady(@NotNull AnimeCard it) {
            CreateAnimeCardDialogFragment.this.getCardViewModel().upsertCard(new CardViewData.Anime(it));
            CreateAnimeCardDialogFragment.this.dismissAllowingStateLoss();
        }
    }

    public final class ClearSearchClickListener extends Lambda implements Function1 {
        public ClearSearchClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        /**
         * Clears the text, then drops focus, which closes search through the focus listener if the
         * field had it.
         */
        public final void invoke(@NotNull View it) {
            CreateAnimeCardDialogFragment.this.getBinding().animeSearch.getText().clear();
            CreateAnimeCardDialogFragment.this.getBinding().animeSearch.clearFocus();
        }
    }

    public final class AnimeListObserver extends Lambda implements Function1 {
        public AnimeListObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onViewData((AnimeViewData) obj);
            return Unit.INSTANCE;
        }

        /**
         * Gives the pager the sections from the new view data and redraws every page, since the
         * whole section list may have changed.
         */
        public final void onViewData(@NotNull AnimeViewData it) {
            CreateAnimeCardDialogFragment.this.searchAdapter.setList(it.getSections());
            CreateAnimeCardDialogFragment.this.searchAdapter.notifyDataSetChanged();
        }
    }

    public final class ShowsObserver extends Lambda implements Function1 {
        public ShowsObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }

        /**
         * Replaces the show results; they are only shown once ContentTypeObserver has selected
         * SHOW.
         */
        public final void invoke(@NotNull List<AnimeEntity.AnimeShow> it) {
            CreateAnimeCardDialogFragment.this.showAdapter.setList(it);
        }
    }

    public final class MainContainerClickListener extends Lambda implements Function1 {
        public MainContainerClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        /**
         * Focus on the root container takes it away from the search field.
         */
        public final void invoke(@NotNull View it) {
            CreateAnimeCardDialogFragment.this.getBinding().rootContainer.requestFocus();
        }
    }

    public final class AnimeClicksObserver extends Lambda implements Function1 {
        public AnimeClicksObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ClickedAdapterItem) obj);
            return Unit.INSTANCE;
        }

        /**
         * Adds the picked character to the view data, then clears the field and closes search,
         * which brings the pager back.
         */
        public final void invoke(ClickedAdapterItem<AnimeEntity> clickedAdapterItem) {
            CreateAnimeCardDialogFragment.this.getViewModel().addEntity(clickedAdapterItem.item);
            CreateAnimeCardDialogFragment.this.clearSearchInput();
            CreateAnimeCardDialogFragment.this.getViewModel().hideSearch();
        }
    }

    public final class CancelClickListener extends Lambda implements Function1 {
        public CancelClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        /**
         * Closes without saving; allowing state loss lets the dismissal run even after state has
         * been saved.
         */
        public final void invoke(@NotNull View it) {
            CreateAnimeCardDialogFragment.this.dismissAllowingStateLoss();
        }
    }

    public final class SaveClickListener extends Lambda implements Function1 {
        public SaveClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            CreateAnimeCardDialogFragment.this.getViewModel().saveCard();
        }
    }

    public final class SearchTextWatcher extends Lambda implements Function1 {
        public SearchTextWatcher() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        /**
         * The emitted string is ignored; the field text is read again when the callback runs.
         */
        public final void invoke(@NotNull String it) {
            CreateAnimeCardDialogFragment.this.getViewModel().search(CreateAnimeCardDialogFragment.this.getBinding().animeSearch.getText().toString());
        }
    }

    public final class SearchClicksObserver extends Lambda implements Function1 {
        public SearchClicksObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ClickedAdapterItem) obj);
            return Unit.INSTANCE;
        }

        /**
         * Same steps as AnimeClicksObserver, for clicks coming from showAdapter.
         */
        public final void invoke(ClickedAdapterItem<AnimeEntity> clickedAdapterItem) {
            CreateAnimeCardDialogFragment.this.getViewModel().addEntity(clickedAdapterItem.item);
            CreateAnimeCardDialogFragment.this.clearSearchInput();
            CreateAnimeCardDialogFragment.this.getViewModel().hideSearch();
        }
    }

    /**
     * Not null-checked, so it is only usable after onCreateView has assigned the binding.
     */
    private CreateAnimeCardBinding getBinding() {
        return this.binding;
    }
}
