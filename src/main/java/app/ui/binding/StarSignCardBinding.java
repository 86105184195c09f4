/*
 * Binds a star-sign card layout with a RatioConstraintLayout root. It exposes three sign buttons
 * and their labels, a symbol button, an animation view, text views and a ConstraintLayout Group.
 * bind looks up twelve required children one after another and throws a NullPointerException
 * naming the first id it cannot find. The inflate overloads feed their inflated root into bind.
 * The root is stored as both rootView and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;
import com.selvavel.kippo.app.widget.StarSignDailyButton;

public final class StarSignCardBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final StarSignDailyButton friendSignButton;

  @NonNull
  public final TextView friendSignLabel;

  @NonNull
  public final StarSignDailyButton loveSignButton;

  @NonNull
  public final TextView loveSignLabel;

  @NonNull
  public final StarSignDailyButton rivalSignButton;

  @NonNull
  public final TextView rivalSignLabel;

  /**
   * A LottieAnimationView found under the signAnimation id. The binding only holds the view and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView signAnimation;

  @NonNull
  public final TextView signName;

  /**
   * Also a StarSignDailyButton, like the three sign buttons, even though its id is signSymbol.
   */
  @NonNull
  public final StarSignDailyButton signSymbolButton;

  /**
   * A ConstraintLayout Group, which changes visibility for the views it references together. Here
   * it is looked up like any other child.
   */
  @NonNull
  public final Group starSignFrontGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todaysMatchesLabel;

  /**
   * Named contentLayout but filled from the rootLayout argument, which bind sets to the same cast
   * root as rootView.
   */
  @NonNull
  public final RatioConstraintLayout contentLayout;

  /**
   * rootLayout is the twelfth argument, between starSignFrontGroup and titleText, and it is stored
   * in contentLayout.
   */
  public StarSignCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull StarSignDailyButton friendSignButton, @NonNull TextView friendSignLabel,
      @NonNull StarSignDailyButton loveSignButton, @NonNull TextView loveSignLabel,
      @NonNull StarSignDailyButton rivalSignButton, @NonNull TextView rivalSignLabel,
      @NonNull LottieAnimationView signAnimation, @NonNull TextView signName,
      @NonNull StarSignDailyButton signSymbolButton, @NonNull Group starSignFrontGroup,
      @NonNull RatioConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView todaysMatchesLabel) {
    this.rootView = rootView;
    this.friendSignButton = friendSignButton;
    this.friendSignLabel = friendSignLabel;
    this.loveSignButton = loveSignButton;
    this.loveSignLabel = loveSignLabel;
    this.rivalSignButton = rivalSignButton;
    this.rivalSignLabel = rivalSignLabel;
    this.signAnimation = signAnimation;
    this.signName = signName;
    this.signSymbolButton = signSymbolButton;
    this.starSignFrontGroup = starSignFrontGroup;
    this.titleText = titleText;
    this.todaysMatchesLabel = todaysMatchesLabel;
    this.contentLayout = rootLayout;
  }

  @NonNull
  public RatioConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarSignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that when asked, so bind receives the
    // card root.
    View root = inflater.inflate(R.layout.list_item_star_sign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarSignCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.friendSignBtn;
      StarSignDailyButton friendSignButton = ViewBindings.findChildViewById(rootView, id);
      if (friendSignButton == null) {
        break missingId;
      }

      id = R.id.friendSignLabel;
      TextView friendSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendSignLabel == null) {
        break missingId;
      }

      id = R.id.loveSignBtn;
      StarSignDailyButton loveSignButton = ViewBindings.findChildViewById(rootView, id);
      if (loveSignButton == null) {
        break missingId;
      }

      id = R.id.loveSignLabel;
      TextView loveSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (loveSignLabel == null) {
        break missingId;
      }

      id = R.id.rivalSignBtn;
      StarSignDailyButton rivalSignButton = ViewBindings.findChildViewById(rootView, id);
      if (rivalSignButton == null) {
        break missingId;
      }

      id = R.id.rivalSignLabel;
      TextView rivalSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (rivalSignLabel == null) {
        break missingId;
      }

      id = R.id.signAnimation;
      LottieAnimationView signAnimation = ViewBindings.findChildViewById(rootView, id);
      if (signAnimation == null) {
        break missingId;
      }

      id = R.id.signName;
      TextView signName = ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.signSymbol;
      StarSignDailyButton signSymbolButton = ViewBindings.findChildViewById(rootView, id);
      if (signSymbolButton == null) {
        break missingId;
      }

      id = R.id.starSignFrontGroup;
      Group starSignFrontGroup = ViewBindings.findChildViewById(rootView, id);
      if (starSignFrontGroup == null) {
        break missingId;
      }

      // The root cast comes after ten lookups, so a root of the wrong type is reported only once
      // those ids are found.
      RatioConstraintLayout rootLayout = (RatioConstraintLayout) rootView;
      // This id comes from androidx.media's R class rather than the app's own R, so the layout's
      // title view must carry that library id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.todaysMatchesLabel;
      TextView todaysMatchesLabel = ViewBindings.findChildViewById(rootView, id);
      if (todaysMatchesLabel == null) {
        break missingId;
      }

      // rootLayout is passed first and again as the twelfth argument, which makes rootView and
      // contentLayout one object.
      return new StarSignCardBinding(rootLayout, friendSignButton, friendSignLabel, loveSignButton,
          loveSignLabel, rivalSignButton, rivalSignLabel, signAnimation, signName, signSymbolButton,
          starSignFrontGroup, rootLayout, titleText, todaysMatchesLabel);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
