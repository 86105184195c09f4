/*
 * Lets the user set five two-sided trait sliders for an Mbti card and then save the result. In
 * onViewCreated, the three ViewStubs of the base dialog are inflated and bound, initClicks
 * attaches the listeners, and the sliders are filled from the card in the navigation arguments or
 * from a default. Each slider change restyles its pair of trait labels through applyTraitStyles,
 * and the learn-more panel is shown or hidden with a transition. On save, the five slider values
 * become a CardViewData.Mbti, which is upserted into a BuildViewModel scoped to the build profile
 * navigation graph before the dialog closes. The three binding fields are the shared state, and
 * every method that reads them needs onViewCreated to have assigned them first.
 */
package com.selvavel.kippo.app.screen.dialogs.card;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import com.selvavel.kippo.app.entities.CardViewData;
import com.selvavel.kippo.app.widget.RatioLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.MbtiAdditionalActionBinding;
import app.ui.binding.MbtiCardBinding;
import app.ui.binding.MbtiLearnMoreBinding;

import kotlin.math.MathKt;

import app.ext2.NumberUtilsKt;
import ext.SafeClickExtensionsKt;
import app.ext2.ViewExtensionsKt;

import app.profile.cards.BuildViewModel;

import app.nav.CreateMbtiCardDialogArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import app.nav.BaseCardDialogFragment;

/**
 * Fills in the resource getters of BaseCardDialogFragment. It relies on that base's getBinding()
 * for the container, the save button and the content, additional-action and learn-more stubs that
 * it inflates.
 */
@SourceDebugExtension("SMAP\nCreateMbtiCardDialogFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateMbtiCardDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/card/CreateMbtiCardDialogFragment\n+ 2 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n+ 3 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n*L\n1#1,124:1\n34#2,10:125\n42#3,3:135\n*S KotlinDebug\n*F\n+ 1 CreateMbtiCardDialogFragment.kt\ncom/covalent/kippo/app/screen/dialogs/card/CreateMbtiCardDialogFragment\n*L\n37#1:125,10\n38#1:135,3\n*E\n")
public final class CreateMbtiCardDialogFragment extends BaseCardDialogFragment {

    /**
     * Resolved on first access through getNavArgs from the Bundle that FragmentArgumentsLambda
     * returns. The optional card it carries decides which values bindMbti starts from.
     */
    @NotNull
    public final NavArgsLazy navArgs;

    /**
     * Binding of the slider content inflated from contentStub. It stays null until onViewCreated,
     * and every checked reader throws UninitializedPropertyAccessException before then.
     */
    public MbtiCardBinding dialogFragmentCreateMbtiCardBinding;
    /**
     * Binding of the additional-action stub, whose root TextView serves as the learn-more button.
     */
    public MbtiAdditionalActionBinding viewMbtiAdditionalActionBinding;
    /**
     * Binding of the learn-more panel, whose root is shown by the learn-more click and hidden by
     * the dismiss click.
     */
    public MbtiLearnMoreBinding viewMbtiLearnMoreBinding;

    /**
     * Kotlin lazy holder: SharedGraphViewModelLambda runs on the first getViewModel call and its
     * result is reused afterwards. That first call must therefore happen while the fragment can
     * find its NavController.
     */
    @NotNull
    public final Lazy viewModel;
    /**
     * Handed to the base dialog through getLayoutRes, getDescriptionRes and getTitleRes.
     */
    public final int layoutRes = com.selvavel.kippo.R.layout.dialog_fragment_create_mbti_card;
    public final int descriptionRes = com.selvavel.kippo.R.string.mbti_card_desc;
    public final int titleRes = com.selvavel.kippo.R.string.mbti_card_title;

    /**
     * Exposed as boxed Integers through getAdditionalActionLayout and getLearnMoreLayout.
     */
    public final int additionalActionLayout = com.selvavel.kippo.R.layout.view_mbti_additional_action;

    public final int learnMoreLayout = com.selvavel.kippo.R.layout.view_mbti_learn_more;

    /**
     * Used when the navigation arguments carry no card. Read in the argument order the save
     * listener uses (J/P, A/T, T/F, E/I, I/S slider values), this default is 3, 2, 2, 2, 3.
     */
    @NotNull
    public final CardViewData.Mbti defaultMbti = new CardViewData.Mbti(3, 2, 2, 2, 3);

    /**
     * Only sets up the two lazy holders. Neither the view model nor the arguments are resolved
     * here, so constructing the fragment needs no NavController and no arguments yet.
     */
    public CreateMbtiCardDialogFragment() {
        // Scopes BuildViewModel to the build_profile_nav_graph store, with no Koin qualifier and
        // no parameters.
        this.viewModel = LazyKt.lazy(new SharedGraphViewModelLambda(this, com.selvavel.kippo.R.id.build_profile_nav_graph, null, null));
        // The args class is obtained through Reflection so that NavArgsLazy can build
        // CreateMbtiCardDialogArgs from the Bundle supplied by FragmentArgumentsLambda.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CreateMbtiCardDialogArgs.class), new FragmentArgumentsLambda(this));
    }

    /**
     * Attaches every listener of the dialog: five slider listeners that restyle label pairs, the
     * learn-more show and dismiss clicks, and the save click. It reads all three binding fields,
     * so it has to run after onViewCreated has assigned them, which is where it is called.
     */
    private final void initClicks() {
        MbtiCardBinding mbtiCardBinding = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        // Each slider gets its own static handler. The handlers ignore the fromUser flag, so they
        // restyle the labels the same way whatever caused the change.
        mbtiCardBinding.eiTraitSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider slider, float f, boolean z) {
                onExtravertIntrovertChanged(CreateMbtiCardDialogFragment.this, slider, f, z);
            }
        });
        MbtiCardBinding mbtiCardBinding2 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        mbtiCardBinding2.isTraitSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider slider, float f, boolean z) {
                onIntuitiveSensingChanged(CreateMbtiCardDialogFragment.this, slider, f, z);
            }
        });
        MbtiCardBinding mbtiCardBinding3 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding3 = null;
        }
        mbtiCardBinding3.tfTraitSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider slider, float f, boolean z) {
                onThinkingFeelingChanged(CreateMbtiCardDialogFragment.this, slider, f, z);
            }
        });
        MbtiCardBinding mbtiCardBinding4 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding4 = null;
        }
        mbtiCardBinding4.jpTraitSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider slider, float f, boolean z) {
                onJudgingPerceivingChanged(CreateMbtiCardDialogFragment.this, slider, f, z);
            }
        });
        MbtiCardBinding mbtiCardBinding5 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding5 = null;
        }
        mbtiCardBinding5.atTraitSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override // com.google.android.material.slider.Slider.OnChangeListener
            public final void onValueChange(Slider slider, float f, boolean z) {
                onAssertiveTurbulentChanged(CreateMbtiCardDialogFragment.this, slider, f, z);
            }
        });
        MbtiAdditionalActionBinding mbtiAdditionalActionBinding = this.viewMbtiAdditionalActionBinding;
        if (mbtiAdditionalActionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMbtiAdditionalActionBinding");
            mbtiAdditionalActionBinding = null;
        }
        // The root of the additional-action layout is itself the TextView used as the learn-more
        // button.
        TextView learnMoreBtn = mbtiAdditionalActionBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(learnMoreBtn, "learnMoreBtn");
        // Shows the "learn more" panel with a transition.
        final class LearnMoreClickListener extends Lambda implements Function1 {
            LearnMoreClickListener() {
                super(1);
            }

            /**
             * Function1 bridge: casts the argument to View, runs the typed invoke and returns
             * Unit.INSTANCE as the Kotlin function contract expects.
             */
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                MbtiLearnMoreBinding mbtiLearnMoreBinding;
                Intrinsics.checkNotNullParameter(it, "it");
                // beginDelayedTransition has to come before the visibility change. It records the
                // container's current layout, and the change made right after it is then animated.
                TransitionManager.beginDelayedTransition(getBinding().container);
                mbtiLearnMoreBinding = CreateMbtiCardDialogFragment.this.viewMbtiLearnMoreBinding;
                if (mbtiLearnMoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewMbtiLearnMoreBinding");
                    mbtiLearnMoreBinding = null;
                }
                RatioLinearLayout learnMoreRoot = mbtiLearnMoreBinding.root;
                Intrinsics.checkNotNullExpressionValue(learnMoreRoot, "learnMoreRoot");
                ViewExtensionsKt.show(learnMoreRoot);
            }
        }
        // The listener object becomes the click callback through setSafeClickListenerDefault
        // rather than a plain OnClickListener.
        SafeClickExtensionsKt.setSafeClickListenerDefault(learnMoreBtn, new LearnMoreClickListener());
        MbtiLearnMoreBinding mbtiLearnMoreBinding = this.viewMbtiLearnMoreBinding;
        if (mbtiLearnMoreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewMbtiLearnMoreBinding");
            mbtiLearnMoreBinding = null;
        }
        TextView dismissBtn = mbtiLearnMoreBinding.dismissButton;
        Intrinsics.checkNotNullExpressionValue(dismissBtn, "dismissBtn");
        // Hides the "learn more" panel with a transition.
        final class DismissClickListener extends Lambda implements Function1 {
            DismissClickListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                MbtiLearnMoreBinding mbtiLearnMoreBinding2;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same transition setup as the show path, so hiding the panel is animated as well.
                TransitionManager.beginDelayedTransition(getBinding().container);
                mbtiLearnMoreBinding2 = CreateMbtiCardDialogFragment.this.viewMbtiLearnMoreBinding;
                if (mbtiLearnMoreBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewMbtiLearnMoreBinding");
                    mbtiLearnMoreBinding2 = null;
                }
                RatioLinearLayout learnMoreRoot = mbtiLearnMoreBinding2.root;
                Intrinsics.checkNotNullExpressionValue(learnMoreRoot, "learnMoreRoot");
                ViewExtensionsKt.makeGone(learnMoreRoot);
            }
        }
        SafeClickExtensionsKt.setSafeClickListenerDefault(dismissBtn, new DismissClickListener());
        // saveBtn belongs to the base binding, not to the Mbti bindings. onViewCreated enables it
        // once the sliders hold values.
        MaterialButton saveBtn = getBinding().saveBtn;
        Intrinsics.checkNotNullExpressionValue(saveBtn, "saveBtn");
        // Reads all slider values, saves the card and closes the dialog.
        final class SaveClickListener extends Lambda implements Function1 {
            SaveClickListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull View it) {
                MbtiCardBinding mbtiCardBinding6;
                MbtiCardBinding mbtiCardBinding7;
                MbtiCardBinding mbtiCardBinding8;
                MbtiCardBinding mbtiCardBinding9;
                MbtiCardBinding mbtiCardBinding10;
                Intrinsics.checkNotNullParameter(it, "it");
                mbtiCardBinding6 = CreateMbtiCardDialogFragment.this.dialogFragmentCreateMbtiCardBinding;
                MbtiCardBinding mbtiCardBinding11 = null;
                if (mbtiCardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
                    mbtiCardBinding6 = null;
                }
                // Slider values are floats, and the (int) cast truncates toward zero. For example,
                // 4.0f gives 4 and 2.9f gives 2.
                int value = (int) mbtiCardBinding6.eiTraitSlider.getValue();
                mbtiCardBinding7 = CreateMbtiCardDialogFragment.this.dialogFragmentCreateMbtiCardBinding;
                if (mbtiCardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
                    mbtiCardBinding7 = null;
                }
                int value2 = (int) mbtiCardBinding7.isTraitSlider.getValue();
                mbtiCardBinding8 = CreateMbtiCardDialogFragment.this.dialogFragmentCreateMbtiCardBinding;
                if (mbtiCardBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
                    mbtiCardBinding8 = null;
                }
                int value3 = (int) mbtiCardBinding8.tfTraitSlider.getValue();
                mbtiCardBinding9 = CreateMbtiCardDialogFragment.this.dialogFragmentCreateMbtiCardBinding;
                if (mbtiCardBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
                    mbtiCardBinding9 = null;
                }
                int value4 = (int) mbtiCardBinding9.jpTraitSlider.getValue();
                mbtiCardBinding10 = CreateMbtiCardDialogFragment.this.dialogFragmentCreateMbtiCardBinding;
                if (mbtiCardBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
                } else {
                    mbtiCardBinding11 = mbtiCardBinding10;
                }
                // The argument order is J/P, A/T, T/F, E/I, I/S, which differs from the order the
                // values were read in. defaultMbti is written in this same positional order.
                CardViewData.Mbti mbti = new CardViewData.Mbti(value4, (int) mbtiCardBinding11.atTraitSlider.getValue(), value3, value, value2);
                // Hands the card to the BuildViewModel held by the build profile graph's store, so
                // the result outlives this dialog.
                CreateMbtiCardDialogFragment.this.getViewModel().upsertCard(mbti);
                // dismissAllowingStateLoss still dismisses when the host's state has already been
                // saved, where a plain dismiss would throw.
                CreateMbtiCardDialogFragment.this.dismissAllowingStateLoss();
            }
        }
        SafeClickExtensionsKt.setSafeClickListenerDefault(saveBtn, new SaveClickListener());
    }

    /**
     * Static handlers take the fragment as this$0. The Slider argument is only null-checked and
     * the fromUser flag is unused, so each handler just passes the new value with its label pair
     * to applyTraitStyles.
     */
    public static final void onExtravertIntrovertChanged(CreateMbtiCardDialogFragment this$0, Slider slider, float f, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MbtiCardBinding mbtiCardBinding = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        TextView extraverted = mbtiCardBinding.extraverted;
        Intrinsics.checkNotNullExpressionValue(extraverted, "extraverted");
        MbtiCardBinding mbtiCardBinding2 = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        TextView introverted = mbtiCardBinding2.introverted;
        Intrinsics.checkNotNullExpressionValue(introverted, "introverted");
        // extraverted is passed first, so it is accented for values below 3 and introverted from 3
        // up. For example, 2.0f accents extraverted and 3.0f accents introverted.
        this$0.applyTraitStyles(extraverted, introverted, f);
    }

    /**
     * Same pattern for the I/S slider: intuitive is the first label and sensing the second.
     */
    public static final void onIntuitiveSensingChanged(CreateMbtiCardDialogFragment this$0, Slider slider, float f, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MbtiCardBinding mbtiCardBinding = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        TextView intuitive = mbtiCardBinding.intuitive;
        Intrinsics.checkNotNullExpressionValue(intuitive, "intuitive");
        MbtiCardBinding mbtiCardBinding2 = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        TextView sensing = mbtiCardBinding2.sensing;
        Intrinsics.checkNotNullExpressionValue(sensing, "sensing");
        this$0.applyTraitStyles(intuitive, sensing, f);
    }

    /**
     * Same pattern for the T/F slider: thinking is the first label and feeling the second.
     */
    public static final void onThinkingFeelingChanged(CreateMbtiCardDialogFragment this$0, Slider slider, float f, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MbtiCardBinding mbtiCardBinding = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        TextView thinking = mbtiCardBinding.thinking;
        Intrinsics.checkNotNullExpressionValue(thinking, "thinking");
        MbtiCardBinding mbtiCardBinding2 = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        TextView feeling = mbtiCardBinding2.feeling;
        Intrinsics.checkNotNullExpressionValue(feeling, "feeling");
        this$0.applyTraitStyles(thinking, feeling, f);
    }

    /**
     * Same pattern for the J/P slider: judging is the first label and perceiving the second.
     */
    public static final void onJudgingPerceivingChanged(CreateMbtiCardDialogFragment this$0, Slider slider, float f, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MbtiCardBinding mbtiCardBinding = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        TextView judging = mbtiCardBinding.judging;
        Intrinsics.checkNotNullExpressionValue(judging, "judging");
        MbtiCardBinding mbtiCardBinding2 = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        TextView perceiving = mbtiCardBinding2.perceiving;
        Intrinsics.checkNotNullExpressionValue(perceiving, "perceiving");
        this$0.applyTraitStyles(judging, perceiving, f);
    }

    /**
     * Same pattern for the A/T slider: assertive is the first label and turbulent the second.
     */
    public static final void onAssertiveTurbulentChanged(CreateMbtiCardDialogFragment this$0, Slider slider, float f, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        MbtiCardBinding mbtiCardBinding = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        TextView assertive = mbtiCardBinding.assertive;
        Intrinsics.checkNotNullExpressionValue(assertive, "assertive");
        MbtiCardBinding mbtiCardBinding2 = this$0.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        TextView turbulent = mbtiCardBinding2.turbulent;
        Intrinsics.checkNotNullExpressionValue(turbulent, "turbulent");
        this$0.applyTraitStyles(assertive, turbulent, f);
    }

    // Below the midpoint the first trait is accented, otherwise the second one.
    public final void applyTraitStyles(TextView textView, TextView textView2, float f) {
        // Both picks hinge on the same f < 3.0f test, so exactly one label of the pair is accented
        // at any value. At f = 2.0f the first label gets Accent and the second the plain style; at
        // 3.0f or 4.0f it is the reverse.
        int i2 = f < 3.0f ? com.selvavel.kippo.R.style.TextAppearance_Card_Mbti_Trait_Accent : com.selvavel.kippo.R.style.TextAppearance_Card_Mbti_Trait;
        int i = f < 3.0f ? com.selvavel.kippo.R.style.TextAppearance_Card_Mbti_Trait : com.selvavel.kippo.R.style.TextAppearance_Card_Mbti_Trait_Accent;
        // Both views are restyled on every call, so the label that was accented before is reset to
        // the plain style.
        ViewExtensionsKt.setTextAppearanceRes(textView, i2);
        ViewExtensionsKt.setTextAppearanceRes(textView2, i);
    }

    /**
     * Returns the raw field without the uninitialized check the other readers perform, so it
     * yields null before onViewCreated.
     */
    public static final MbtiCardBinding getDialogFragmentBinding(CreateMbtiCardDialogFragment createMbtiCardDialogFragment) {
        return createMbtiCardDialogFragment.dialogFragmentCreateMbtiCardBinding;
    }

    /**
     * Like getDialogFragmentBinding, this returns the raw field, which is null before
     * onViewCreated.
     */
    public static final MbtiLearnMoreBinding getLearnMoreBinding(CreateMbtiCardDialogFragment createMbtiCardDialogFragment) {
        return createMbtiCardDialogFragment.viewMbtiLearnMoreBinding;
    }

    /**
     * Goes through getViewModel, so the first call anywhere resolves the lazy view model.
     */
    public static final BuildViewModel getFragmentViewModel(CreateMbtiCardDialogFragment createMbtiCardDialogFragment) {
        return createMbtiCardDialogFragment.getViewModel();
    }

    /**
     * The first call runs SharedGraphViewModelLambda, which logs and looks up the graph store.
     * Later calls return the instance cached by the Kotlin lazy.
     */
    public final BuildViewModel getViewModel() {
        return (BuildViewModel) this.viewModel.getValue();
    }

    /**
     * The boxed layout is non-null for this dialog, since the field is a fixed resource id.
     */
    @Override // app.nav.BaseCardDialogFragment
    @NotNull
    public Integer getAdditionalActionLayout() {
        return this.additionalActionLayout;
    }

    @Override // app.nav.BaseCardDialogFragment
    @NotNull
    public Integer getLearnMoreLayout() {
        return this.learnMoreLayout;
    }

    /**
     * The three int getters give the base dialog its layout, title and description resources.
     */
    @Override // app.nav.BaseCardDialogFragment
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override // app.nav.BaseCardDialogFragment
    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override // app.nav.BaseCardDialogFragment
    public int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Order matters here. super.onViewCreated runs before getBinding() is used, the three stubs
     * are then inflated and stored, initClicks then reads those bindings, and only after that are
     * the slider values set.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewStub.inflate replaces the stub in its parent and works only once, so this method
        // must not run twice on the same view. Each inflated view is bound to its typed binding
        // right away.
        MbtiCardBinding bind = MbtiCardBinding.bind(getBinding().contentStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.dialogFragmentCreateMbtiCardBinding = bind;
        MbtiAdditionalActionBinding bind2 = MbtiAdditionalActionBinding.bind(getBinding().additionalActionStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind2, "bind(...)");
        this.viewMbtiAdditionalActionBinding = bind2;
        MbtiLearnMoreBinding bind3 = MbtiLearnMoreBinding.bind(getBinding().learnMoreStub.inflate());
        Intrinsics.checkNotNullExpressionValue(bind3, "bind(...)");
        this.viewMbtiLearnMoreBinding = bind3;
        // Listeners are attached before bindMbti changes any slider value.
        initClicks();
        // With no card in the arguments, the sliders start from defaultMbti.
        CardViewData.Mbti cardData = getNavArgs().getCard();
        if (cardData == null) {
            cardData = this.defaultMbti;
        }
        bindMbti(cardData);
        // Enabled unconditionally, since every slider now holds a value that can be saved.
        getBinding().saveBtn.setEnabled(true);
    }

    /**
     * For each trait pair, sets the slider from the card value passed through roundToMultiple with
     * the slider's integer step size, then restyles the labels. Material Slider needs its value to
     * land on a step, which is why the card value is adjusted before setValue.
     */
    public final void bindMbti(CardViewData.Mbti mbti) {
        MbtiCardBinding mbtiCardBinding = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding = null;
        }
        Slider slider = mbtiCardBinding.eiTraitSlider;
        int extravertIntrovert = mbti.getExtravertIntrovert();
        MbtiCardBinding mbtiCardBinding2 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding2 = null;
        }
        // getStepSize() is a float that roundToInt turns into an int: 1.0f becomes 1 and 0.5f also
        // becomes 1, so a fractional step size is treated as a whole one here.
        slider.setValue(NumberUtilsKt.roundToMultiple(extravertIntrovert, MathKt.roundToInt(mbtiCardBinding2.eiTraitSlider.getStepSize())));
        MbtiCardBinding mbtiCardBinding3 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding3 = null;
        }
        TextView extraverted = mbtiCardBinding3.extraverted;
        Intrinsics.checkNotNullExpressionValue(extraverted, "extraverted");
        MbtiCardBinding mbtiCardBinding4 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding4 = null;
        }
        TextView introverted = mbtiCardBinding4.introverted;
        Intrinsics.checkNotNullExpressionValue(introverted, "introverted");
        MbtiCardBinding mbtiCardBinding5 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding5 = null;
        }
        // The value is read back from the slider rather than from the card, so the label styles
        // match what setValue actually stored.
        applyTraitStyles(extraverted, introverted, mbtiCardBinding5.eiTraitSlider.getValue());
        MbtiCardBinding mbtiCardBinding6 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding6 = null;
        }
        Slider slider2 = mbtiCardBinding6.isTraitSlider;
        int intuitiveSensing = mbti.getIntuitiveSensing();
        MbtiCardBinding mbtiCardBinding7 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding7 = null;
        }
        slider2.setValue(NumberUtilsKt.roundToMultiple(intuitiveSensing, MathKt.roundToInt(mbtiCardBinding7.isTraitSlider.getStepSize())));
        MbtiCardBinding mbtiCardBinding8 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding8 = null;
        }
        TextView intuitive = mbtiCardBinding8.intuitive;
        Intrinsics.checkNotNullExpressionValue(intuitive, "intuitive");
        MbtiCardBinding mbtiCardBinding9 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding9 = null;
        }
        TextView sensing = mbtiCardBinding9.sensing;
        Intrinsics.checkNotNullExpressionValue(sensing, "sensing");
        MbtiCardBinding mbtiCardBinding10 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding10 = null;
        }
        applyTraitStyles(intuitive, sensing, mbtiCardBinding10.isTraitSlider.getValue());
        MbtiCardBinding mbtiCardBinding11 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding11 = null;
        }
        Slider slider3 = mbtiCardBinding11.tfTraitSlider;
        int thinkingFeeling = mbti.getThinkingFeeling();
        MbtiCardBinding mbtiCardBinding12 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding12 = null;
        }
        slider3.setValue(NumberUtilsKt.roundToMultiple(thinkingFeeling, MathKt.roundToInt(mbtiCardBinding12.tfTraitSlider.getStepSize())));
        MbtiCardBinding mbtiCardBinding13 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding13 = null;
        }
        TextView thinking = mbtiCardBinding13.thinking;
        Intrinsics.checkNotNullExpressionValue(thinking, "thinking");
        MbtiCardBinding mbtiCardBinding14 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding14 = null;
        }
        TextView feeling = mbtiCardBinding14.feeling;
        Intrinsics.checkNotNullExpressionValue(feeling, "feeling");
        MbtiCardBinding mbtiCardBinding15 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding15 = null;
        }
        applyTraitStyles(thinking, feeling, mbtiCardBinding15.tfTraitSlider.getValue());
        MbtiCardBinding mbtiCardBinding16 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding16 = null;
        }
        Slider slider4 = mbtiCardBinding16.jpTraitSlider;
        int judgingPerceiving = mbti.getJudgingPerceiving();
        MbtiCardBinding mbtiCardBinding17 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding17 = null;
        }
        slider4.setValue(NumberUtilsKt.roundToMultiple(judgingPerceiving, MathKt.roundToInt(mbtiCardBinding17.jpTraitSlider.getStepSize())));
        MbtiCardBinding mbtiCardBinding18 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding18 = null;
        }
        TextView judging = mbtiCardBinding18.judging;
        Intrinsics.checkNotNullExpressionValue(judging, "judging");
        MbtiCardBinding mbtiCardBinding19 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding19 = null;
        }
        TextView perceiving = mbtiCardBinding19.perceiving;
        Intrinsics.checkNotNullExpressionValue(perceiving, "perceiving");
        MbtiCardBinding mbtiCardBinding20 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding20 = null;
        }
        applyTraitStyles(judging, perceiving, mbtiCardBinding20.jpTraitSlider.getValue());
        MbtiCardBinding mbtiCardBinding21 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding21 = null;
        }
        // Last pair. The same set-then-restyle steps run for all five sliders, in the order E/I,
        // I/S, T/F, J/P, A/T.
        Slider slider5 = mbtiCardBinding21.atTraitSlider;
        int assertiveTurbulent = mbti.getAssertiveTurbulent();
        MbtiCardBinding mbtiCardBinding22 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding22 = null;
        }
        slider5.setValue(NumberUtilsKt.roundToMultiple(assertiveTurbulent, MathKt.roundToInt(mbtiCardBinding22.atTraitSlider.getStepSize())));
        MbtiCardBinding mbtiCardBinding23 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding23 = null;
        }
        TextView assertive = mbtiCardBinding23.assertive;
        Intrinsics.checkNotNullExpressionValue(assertive, "assertive");
        MbtiCardBinding mbtiCardBinding24 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding24 = null;
        }
        TextView turbulent = mbtiCardBinding24.turbulent;
        Intrinsics.checkNotNullExpressionValue(turbulent, "turbulent");
        MbtiCardBinding mbtiCardBinding25 = this.dialogFragmentCreateMbtiCardBinding;
        if (mbtiCardBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFragmentCreateMbtiCardBinding");
            mbtiCardBinding25 = null;
        }
        applyTraitStyles(assertive, turbulent, mbtiCardBinding25.atTraitSlider.getValue());
    }

    /**
     * Resolves through NavArgsLazy on the first call. FragmentArgumentsLambda throws
     * IllegalStateException if the fragment was given no arguments.
     */
    public final CreateMbtiCardDialogArgs getNavArgs() {
        return (CreateMbtiCardDialogArgs) this.navArgs.getValue();
    }
}
