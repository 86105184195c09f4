/*
 * Shows a user who liked the current user, hosts that user's profile as a child fragment and
 * offers back, report, pass and like buttons. onCreateView inflates the binding, then
 * onViewCreated builds the blink animator, the button listeners and the header, so the binding
 * must exist before any of them runs and the animator before any button is clicked. View-model
 * events drive the rest: a current user shows or swaps the child profile, report and match actions
 * navigate, and a close event detaches the profile and pops the back stack. Both view models are
 * resolved lazily from the navigation graph's store.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.screen.base.BaseActivity;

import app.ui.binding.ElmeToPreviewBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.ConversationNavData;
import com.selvavel.kippo.app.entities.ReportNavData;
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.app.screen.main.unity.overlays.home.MainViewModel;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.chat.Chat;

import app.ext2.NavControllerProvider;
import app.ext2.NavExtensionsKt;
import app.ext2.ViewExtensionsKt2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import app.nav.directions.ConversationNavDirections;
import app.nav.directions.GlobalDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.HtmlSpanUtils;

@SourceDebugExtension({"SMAP\nElmeToUserFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ElmeToUserFragment.kt\ncom/covalent/kippo/app/screen/main/swipe/elmeTo/ElmeToUserFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n+ 3 SpannedString.kt\nandroidx/core/text/SpannedStringKt\n+ 4 Animator.kt\nandroidx/core/animation/AnimatorKt\n+ 5 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,216:1\n70#2,11:217\n70#2,11:228\n28#3:239\n43#4:240\n95#4,14:241\n32#4:255\n95#4,14:256\n262#5,2:270\n262#5,2:272\n*S KotlinDebug\n*F\n+ 1 ElmeToUserFragment.kt\ncom/covalent/kippo/app/screen/main/swipe/elmeTo/ElmeToUserFragment\n*L\n37#1:217,11\n39#1:228,11\n152#1:239\n191#1:240\n191#1:241,14\n194#1:255\n194#1:256,14\n202#1:270,2\n207#1:272,2\n*E\n"})
public final class ElmeToUserFragment extends BaseActivity<ElmeToViewModel> {
    // The child profile currently shown; null until the first showProfile call. showProfile
    // compares its user to skip redundant swaps, and the back button and closeProfile detach it
    // before popping.
    @Nullable
    public ElmeToUserDetailFragment profileFragment;
    // Assigned once in setupBlinkAnimator during onViewCreated; showImageOverlay and
    // hideImageOverlay throw an uninitialized-property exception if a click reaches them before
    // that.
    public Animator actionAnimator;
    // Assigned in onCreateView; every method here reads it through a check that throws an
    // uninitialized-property exception when it is still null.
    public ElmeToPreviewBinding binding;

    // Resolved on the first getViewModel call through ScopedElmeToViewModel, so the view model is
    // kept in the navigation graph's store rather than this fragment's.
    @NotNull
    public final Lazy viewModelHolder;

    @NotNull
    public final Lazy mainViewModelHolder;

    // Hands the layout and the view model class to the base class, then builds two independent
    // lazies, each with its own navigation-controller lazy, so no lookup happens until a view
    // model is first requested.
    public ElmeToUserFragment() {
        super(R.layout.fragment_likes_you_preview, Reflection.getOrCreateKotlinClass(ElmeToViewModel.class));
        Lazy navControllerLazy;
        navControllerLazy = LazyKt.lazy(new NavControllerProvider(this));
        this.viewModelHolder = LazyKt.lazy(new ScopedElmeToViewModel(navControllerLazy, null, null));
        Lazy mainNavControllerLazy;
        mainNavControllerLazy = LazyKt.lazy(new NavControllerProvider(this));
        this.mainViewModelHolder = LazyKt.lazy(new ScopedMainViewModel(mainNavControllerLazy, null, null));
    }

    // The first call triggers ScopedMainViewModel, which needs the navigation controller to be
    // reachable at that moment.
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelHolder.getValue();
    }

    // Registers a handler for each view-model stream through the base class's observe; each
    // handler only reacts to its own event type.
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Every emitted user goes to showProfile, which ignores the same user arriving again.
        observe(getViewModel().currentUserEvents, new Function1<User, Unit>() {
            @Override
            public Unit invoke(@NotNull User user) {
                Intrinsics.checkNotNullParameter(user, "user");
                ElmeToUserFragment.this.showProfile(user);
                return Unit.INSTANCE;
            }
        });
        // Only report and match-created actions are handled; any other PeopleViewData subtype
        // falls through and is ignored.
        observe(getViewModel().profileActionEvents, new Function1<PeopleViewData, Unit>() {
            @Override
            public Unit invoke(@NotNull PeopleViewData it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof PeopleViewData.ReportItemViewData) {
                    PeopleViewData.ReportItemViewData report = (PeopleViewData.ReportItemViewData) it;
                    // The report screen is reached through the global navigation controller rather
                    // than this fragment's own, carrying the reported user's id and first name.
                    NavExtensionsKt.navigate$default(
                            ElmeToUserFragment.this.findGlobalNavController(ElmeToUserFragment.this),
                            GlobalDirections.Factory.actionToReport(
                                    new ReportNavData.ReportUserNavData(report.getUserId(), report.getUserFirstName())),
                            null, 2, null);
                } else if (it instanceof PeopleViewData.MatchCreatedViewData) {
                    // The match dialog is opened on this fragment's own controller with the chat
                    // taken from the action.
                    NavExtensionsKt.navigate$default(FragmentKt.findNavController(ElmeToUserFragment.this),
                            ElmeToFragmentDirections2.Companion.actionToMatchCreatedDialog(((PeopleViewData.MatchCreatedViewData) it).getChat()),
                            null, 2, null);
                }
                return Unit.INSTANCE;
            }
        });
        // When the base class provides no saved-state handle, the MATCH_TO_CHAT key is never
        // observed and a returning match screen triggers nothing here.
        SavedStateHandle liveStateHandle = getLiveStateHandle();
        if (liveStateHandle != null) {
            // A chat handed back by the match screen opens the conversation, otherwise this screen closes
            observe(liveStateHandle, "MATCH_TO_CHAT", new Function1<Chat, Unit>() {
                @Override
                public Unit invoke(@Nullable Chat chat) {
                    if (chat != null) {
                        NavController controller = FragmentKt.findNavController(ElmeToUserFragment.this);
                        ConversationNavData.RecentChatNavData data = new ConversationNavData.RecentChatNavData(chat, 0);
                        NavExtensionsKt.navigate$default(controller, new ConversationNavDirections.ActionToChats(data), null, 2, null);
                    } else {
                        ElmeToUserFragment.this.getViewModel().navigateBack();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // A close event runs the same detach-then-pop steps as the back button.
        observe(getViewModel().closeEvents, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(@NotNull Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ElmeToUserFragment.this.closeProfile();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        ElmeToPreviewBinding inflate = ElmeToPreviewBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the child profile so nothing compares against or detaches a
        // fragment from a destroyed host.
        this.profileFragment = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first; the animator is built before the buttons because the like and
        // pass listeners start it.
        super.onViewCreated(view, savedInstanceState);
        setupBlinkAnimator();
        setupButtons();
        setupHeader();
    }

    // Used by the pass button: the image overlay is hidden at once and the blink then only flashes
    // the match background, which its end listener hides again.
    public final void hideImageOverlay() {
        ElmeToPreviewBinding elmeToPreviewBinding = this.binding;
        Animator animator = null;
        if (elmeToPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding = null;
        }
        // Hidden before the animator starts, so the overlay stays hidden for the whole blink.
        View view = elmeToPreviewBinding.elmeToImageOverlay;
        Intrinsics.checkNotNullExpressionValue(view, "elmeToImageOverlay");
        view.setVisibility(View.GONE);
        Animator animator2 = this.actionAnimator;
        if (animator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionAnimator");
        } else {
            animator = animator2;
        }
        animator.start();
    }

    // Used by like paths: the overlay becomes visible and the blink runs; when the blink ends its
    // listener sets the overlay back to GONE, so the overlay only shows for one blink.
    public final void showImageOverlay() {
        ElmeToPreviewBinding elmeToPreviewBinding = this.binding;
        Animator animator = null;
        if (elmeToPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding = null;
        }
        View view = elmeToPreviewBinding.elmeToImageOverlay;
        Intrinsics.checkNotNullExpressionValue(view, "elmeToImageOverlay");
        view.setVisibility(View.VISIBLE);
        Animator animator2 = this.actionAnimator;
        if (animator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionAnimator");
        } else {
            animator = animator2;
        }
        animator.start();
    }

    // The blink shows the match background while running and hides both overlays when it ends
    public final void setupBlinkAnimator() {
        // The animator runs on the overlay group as a whole, while the two listeners toggle the
        // visibility of individual children inside it.
        Animator loadAnimator = AnimatorInflater.loadAnimator(requireContext(), R.animator.blink);
        ElmeToPreviewBinding elmeToPreviewBinding = this.binding;
        if (elmeToPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding = null;
        }
        loadAnimator.setTarget(elmeToPreviewBinding.elmeToOverlayGroup);
        // Only the start callback does work here; the other three are required by the interface
        // and only check their argument.
        loadAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animator) {
                ElmeToPreviewBinding elmeToPreviewBinding2;
                Intrinsics.checkNotNullParameter(animator, "animator");
                elmeToPreviewBinding2 = ElmeToUserFragment.this.binding;
                if (elmeToPreviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    elmeToPreviewBinding2 = null;
                }
                View view = elmeToPreviewBinding2.matchOverlayBackground;
                Intrinsics.checkNotNullExpressionValue(view, "matchOverlayBackground");
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }
        });
        // Only the end callback does work; for example after a like, start makes the background
        // visible and this end hides both the background and the image overlay.
        loadAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(@NotNull Animator animator) {
                ElmeToPreviewBinding elmeToPreviewBinding2;
                ElmeToPreviewBinding elmeToPreviewBinding3;
                ElmeToPreviewBinding elmeToPreviewBinding4;
                Intrinsics.checkNotNullParameter(animator, "animator");
                elmeToPreviewBinding2 = ElmeToUserFragment.this.binding;
                if (elmeToPreviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    elmeToPreviewBinding4 = null;
                } else {
                    elmeToPreviewBinding4 = elmeToPreviewBinding2;
                }
                View view = elmeToPreviewBinding4.matchOverlayBackground;
                Intrinsics.checkNotNullExpressionValue(view, "matchOverlayBackground");
                view.setVisibility(View.GONE);
                elmeToPreviewBinding3 = ElmeToUserFragment.this.binding;
                if (elmeToPreviewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    elmeToPreviewBinding3 = null;
                }
                View view2 = elmeToPreviewBinding3.elmeToImageOverlay;
                Intrinsics.checkNotNullExpressionValue(view2, "elmeToImageOverlay");
                view2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }

            @Override
            public void onAnimationStart(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
            }
        });
        // Kept so each like or pass restarts this same instance instead of loading the animation
        // again.
        this.actionAnimator = loadAnimator;
    }

    // Wires four buttons through the project's click-listener helper; each listener reads the
    // binding only when the method runs, so onCreateView must have run first.
    public final void setupButtons() {
        ElmeToPreviewBinding elmeToPreviewBinding = this.binding;
        ElmeToPreviewBinding elmeToPreviewBinding2 = null;
        if (elmeToPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding = null;
        }
        ImageView imageView = elmeToPreviewBinding.elmeToUserBackButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "elmeToUserBackButton");
        ViewExtensionsKt2.setSafeClickListenerDefault(imageView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                ElmeToUserDetailFragment elmeToUserDetailFragment;
                Intrinsics.checkNotNullParameter(it, "it");
                elmeToUserDetailFragment = ElmeToUserFragment.this.profileFragment;
                // With a profile shown it is detached in its own transaction before the pop; with
                // none shown only the pop happens.
                if (elmeToUserDetailFragment != null) {
                    ElmeToUserFragment.this.getChildFragmentManager().beginTransaction().detach(elmeToUserDetailFragment).commit();
                }
                NavController navController = FragmentKt.findNavController(ElmeToUserFragment.this);
                navController.popBackStack();
            }
        });
        ElmeToPreviewBinding elmeToPreviewBinding3 = this.binding;
        if (elmeToPreviewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding3 = null;
        }
        ImageView imageView2 = elmeToPreviewBinding3.elmeToReportButton;
        Intrinsics.checkNotNullExpressionValue(imageView2, "elmeToReportButton");
        ViewExtensionsKt2.setSafeClickListenerDefault(imageView2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only asks the view model; navigation to the report screen happens when a
                // ReportItemViewData arrives on profileActionEvents.
                ElmeToUserFragment.this.getViewModel().reportUser();
            }
        });
        ElmeToPreviewBinding elmeToPreviewBinding4 = this.binding;
        if (elmeToPreviewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding4 = null;
        }
        ImageButton imageButton = elmeToPreviewBinding4.elmeToPassBtn;
        Intrinsics.checkNotNullExpressionValue(imageButton, "elmeToPassBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(imageButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The overlay is hidden and the blink started before the view model hears about
                // the pass.
                ElmeToUserFragment.this.hideImageOverlay();
                ElmeToUserFragment.this.getViewModel().passUser();
            }
        });
        ElmeToPreviewBinding elmeToPreviewBinding5 = this.binding;
        if (elmeToPreviewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            elmeToPreviewBinding2 = elmeToPreviewBinding5;
        }
        ImageButton imageButton2 = elmeToPreviewBinding2.elmeToLikeBtn;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "elmeToLikeBtn");
        ViewExtensionsKt2.setSafeClickListenerDefault(imageButton2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same two steps as ProfileListener.onLiked in showProfile, so liking from the
                // button and from inside the profile look and act alike.
                ElmeToUserFragment.this.showImageOverlay();
                ElmeToUserFragment.this.getViewModel().likeUser();
            }
        });
    }

    // Shared by close events; the steps match the back button listener in setupButtons.
    public final void closeProfile() {
        ElmeToUserDetailFragment elmeToUserDetailFragment = this.profileFragment;
        if (elmeToUserDetailFragment != null) {
            getChildFragmentManager().beginTransaction().detach(elmeToUserDetailFragment).commit();
        }
        NavController navController = FragmentKt.findNavController(this);
        navController.popBackStack();
    }

    public final void setupHeader() {
        ElmeToPreviewBinding elmeToPreviewBinding = this.binding;
        if (elmeToPreviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            elmeToPreviewBinding = null;
        }
        TextView textView = elmeToPreviewBinding.elmeToHeader;
        // Builds the header from three string resources: the first plain, the second appended in
        // dark_sky_blue by the helper, and the third appended plain after it.
        SpannableStringBuilder append = HtmlSpanUtils.Companion.appendColoredText(getResources().getText(R.string.likes_you_header1), requireContext(), getResources().getText(R.string.likes_you_header2).toString(), R.color.dark_sky_blue, false).append(getResources().getText(R.string.likes_you_header3));
        Intrinsics.checkNotNullExpressionValue(append, "append(...)");
        // Turns the mutable builder into an immutable SpannedString before it is set on the
        // TextView.
        SpannedString spannedString = SpannedString.valueOf(append);
        Intrinsics.checkNotNullExpressionValue(spannedString, "valueOf(this)");
        textView.setText(spannedString);
    }

    // Example: showing user 7 while user 7 is already shown returns early; showing user 9 next
    // builds a new profile fragment and swaps it in.
    public final void showProfile(User user) {
        ElmeToUserDetailFragment elmeToUserDetailFragment = this.profileFragment;
        boolean sameUser = false;
        if (elmeToUserDetailFragment != null) {
            User user2 = elmeToUserDetailFragment.getUser();
            // A shown fragment whose user is still null never counts as the same user, so a fresh
            // fragment is built.
            if (user2 != null && user2.getId() == user.getId()) {
                sameUser = true;
            }
        }
        // The profile of this user is already shown
        if (sameUser) {
            return;
        }
        ElmeToUserDetailFragment.Companion companion = ElmeToUserDetailFragment.Companion;
        ElmeToUserDetailFragment newInstanceForUser = companion.newInstanceForUser(user.getId(), true);
        // Likes made inside the profile go through the overlay and the view model like the like
        // button; passes made there do nothing in this fragment.
        newInstanceForUser.setActionsListener(new ProfileListener() {
            @Override
            public void onLiked(int position) {
                ElmeToUserFragment.this.showImageOverlay();
                ElmeToUserFragment.this.getViewModel().likeUser();
            }

            @Override
            public void onPassed(int position) {
            }
        });
        // The first profile is added to the container; later ones replace whatever occupies it, so
        // only one profile child sits in baseFragmentContainer.
        if (this.profileFragment == null) {
            getChildFragmentManager().beginTransaction().add(R.id.baseFragmentContainer, newInstanceForUser).commit();
        } else {
            this.profileFragment = companion.newInstanceForUser(user.getId(), true);
            getChildFragmentManager().beginTransaction().replace(R.id.baseFragmentContainer, newInstanceForUser).commit();
        }
        // Recorded so the next call compares against this fragment's user and the back and close
        // paths detach this one.
        this.profileFragment = newInstanceForUser;
        // The user object is handed over directly, in addition to the id given at creation.
        newInstanceForUser.setUser(user);
    }

    @Override
    @NotNull
    public ElmeToViewModel getViewModel() {
        return (ElmeToViewModel) this.viewModelHolder.getValue();
    }

    /** Receives the like and pass actions taken inside the shown profile. */
    public interface ProfileListener {
        /**
         * The position argument is not read by the implementation in showProfile.
         */
        void onLiked(int position);

        void onPassed(int position);
    }
}
