/*
 * Collects the views of the onboarding fragment layout: navigation buttons, a logo, a progress
 * bar, a bottom container and three ViewStubs into which content can be inflated later. inflate
 * passes the created tree to bind, which checks nine child ids in a fixed order, casts the root
 * twice, and throws on the first id it cannot find. Because the stubs are captured as ViewStub
 * instances, bind expects a tree in which none of them has been replaced yet.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Calling inflate on a ViewStub replaces it in its parent, so after that this field still refers
   * to the detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ViewStub customInputStubBottom;

  @NonNull
  public final ViewStub customInputStubTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final LinearLayout nextContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, because bind casts the root for it instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under the id onboarindBottomContainer, which differs from the field name.
   */
  @NonNull
  public final LinearLayout rootLayout2;

  public OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ViewStub contentStub,
      @NonNull ViewStub customInputStubBottom, @NonNull ViewStub customInputStubTop,
      @NonNull ImageView logo, @NonNull MaterialButton nextButton,
      @NonNull LinearLayout nextContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout rootLayout2) {
    this.rootView = rootView;
    // The constructor parameters backButton and nextButton land in the fields backBtn and nextBtn.
    this.backBtn = backButton;
    this.contentStub = contentStub;
    this.customInputStubBottom = customInputStubBottom;
    this.customInputStubTop = customInputStubTop;
    this.logo = logo;
    this.nextBtn = nextButton;
    this.nextContainer = nextContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rootLayout2 = rootLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at inflation. attachToParent true with
    // a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.base_fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here are onboardingNextContainer and onboardingProgress, but the fields are
      // nextContainer and progressBar.
      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentStub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.customInputStubBottom;
      ViewStub customInputStubBottom = ViewBindings.findChildViewById(rootView, id);
      if (customInputStubBottom == null) {
        break missingId;
      }

      id = R.id.customInputStubTop;
      ViewStub customInputStubTop = ViewBindings.findChildViewById(rootView, id);
      if (customInputStubTop == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onboardingNextContainer;
      LinearLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextContainer == null) {
        break missingId;
      }

      id = R.id.onboardingProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root itself, so it is not checked and cannot cause a missing-id exception.
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.onboarindBottomContainer;
      LinearLayout rootLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout2 == null) {
        break missingId;
      }

      return new OnboardingFragmentBinding((ConstraintLayout) rootView, backButton, contentStub,
          customInputStubBottom, customInputStubTop, logo, nextButton, nextContainer, progressBar,
          rootLayout, rootLayout2);
    }
    // Here id holds the last value assigned before the break, so a missing logo, say, reports the
    // logo id even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
