/*
 * Gives typed, final references to the views of the dialog_fragment_create_star_sign_card layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and hand its root to bind.
 * bind resolves three children by id, throwing with the name of the first missing id, and stores
 * the root both as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.StarSignDailyButton;

public final class CreateStarSignCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView signAnimation;

  @NonNull
  public final StarSignDailyButton signSymbol;

  @NonNull
  public final TextView yourSignLabel;

  public CreateStarSignCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView signAnimation,
      @NonNull StarSignDailyButton signSymbol, @NonNull TextView yourSignLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.signAnimation = signAnimation;
    this.signSymbol = signSymbol;
    this.yourSignLabel = yourSignLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CreateStarSignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have no parent to
    // build LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateStarSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_create_star_sign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateStarSignCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.signAnimation;
      // The generic result is cast to LottieAnimationView at this assignment. A view of another
      // class carrying this id therefore throws ClassCastException rather than yielding null.
      LottieAnimationView signAnimation = ViewBindings.findChildViewById(rootView, id);
      if (signAnimation == null) {
        break missingId;
      }

      id = R.id.signSymbol;
      StarSignDailyButton signSymbol = ViewBindings.findChildViewById(rootView, id);
      if (signSymbol == null) {
        break missingId;
      }

      id = R.id.yourSignLabel;
      TextView yourSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourSignLabel == null) {
        break missingId;
      }

      return new CreateStarSignCardBinding((LinearLayout) rootView, contentLayout, signAnimation,
          signSymbol, yourSignLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
