/*
 * Gives typed access to the views of the list_item_new_horizons_card layout, whose root is a
 * RatioConstraintLayout. The inflate methods create the layout and pass its root to bind, and
 * callers holding an existing root can call bind directly. bind looks up twenty required children
 * in alphabetical order, stopping at the first one that is absent, and reports it by resource
 * name. The root is stored twice, as rootLayout and as layout, both pointing at the same view. The
 * binding holds several Lottie animation views next to static image views; which of them is shown
 * is left to the code that uses the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class NewHorizonsCardBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is the same object as layout.
   */
  @NonNull
  public final RatioConstraintLayout rootLayout;

  /**
   * A Lottie animation view, listed alongside staticHobby. The binding only holds both views and
   * does not choose between them.
   */
  @NonNull
  public final LottieAnimationView animatedHobby;

  @NonNull
  public final LottieAnimationView balloonAnimation;

  @NonNull
  public final ImageView bottomArrows;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView dateIssued;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fruit;

  @NonNull
  public final LottieAnimationView fruitAnimation;

  @NonNull
  public final TextView hemisphere;

  @NonNull
  public final LottieAnimationView hemisphereAnimation;

  @NonNull
  public final ImageView hemisphereImage;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView island;

  /**
   * Not a child lookup: bind fills this from the root itself, so it equals rootLayout.
   */
  @NonNull
  public final RatioConstraintLayout layout;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final ImageView staticHobby;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView villagerName;

  /**
   * Takes twenty-two views in the same order as the fields. With this many parameters of repeated
   * types, passing two TextViews in swapped positions would compile without error, so argument
   * order matters.
   */
  public NewHorizonsCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull LottieAnimationView animatedHobby, @NonNull LottieAnimationView balloonAnimation,
      @NonNull ImageView bottomArrows, @NonNull TextView code, @NonNull TextView codeTitle,
      @NonNull TextView dateIssued, @NonNull View divider, @NonNull TextView fruit,
      @NonNull LottieAnimationView fruitAnimation, @NonNull TextView hemisphere,
      @NonNull LottieAnimationView hemisphereAnimation, @NonNull ImageView hemisphereImage,
      @NonNull TextView hobby, @NonNull ImageView image, @NonNull TextView island,
      @NonNull RatioConstraintLayout layout, @NonNull TextView passportTitle,
      @NonNull ImageView staticHobby, @NonNull ImageView switchImage, @NonNull TextView title,
      @NonNull TextView villagerName) {
    this.rootLayout = rootView;
    this.animatedHobby = animatedHobby;
    this.balloonAnimation = balloonAnimation;
    this.bottomArrows = bottomArrows;
    this.code = code;
    this.codeTitle = codeTitle;
    this.dateIssued = dateIssued;
    this.divider = divider;
    this.fruit = fruit;
    this.fruitAnimation = fruitAnimation;
    this.hemisphere = hemisphere;
    this.hemisphereAnimation = hemisphereAnimation;
    this.hemisphereImage = hemisphereImage;
    this.hobby = hobby;
    this.image = image;
    this.island = island;
    this.layout = layout;
    this.passportTitle = passportTitle;
    this.staticHobby = staticHobby;
    this.switchImage = switchImage;
    this.title = title;
    this.villagerName = villagerName;
  }

  /**
   * Returns the root already typed as RatioConstraintLayout, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public RatioConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewHorizonsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHorizonsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root. Attaching is then
    // done by hand when requested, and the same root is still returned.
    View root = inflater.inflate(R.layout.list_item_new_horizons_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHorizonsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup leaves the block with id still set, so only the first absent view in
    // alphabetical order is named.
    missingId: {
      // findChildViewById searches below the root and never matches the root itself. Every id here
      // must therefore belong to a descendant.
      id = R.id.animatedHobby;
      LottieAnimationView animatedHobby = ViewBindings.findChildViewById(rootView, id);
      if (animatedHobby == null) {
        break missingId;
      }

      id = R.id.balloonAnimation;
      LottieAnimationView balloonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimation == null) {
        break missingId;
      }

      id = R.id.bottomArrows;
      ImageView bottomArrows = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrows == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.dateIssued;
      TextView dateIssued = ViewBindings.findChildViewById(rootView, id);
      if (dateIssued == null) {
        break missingId;
      }

      id = R.id.divider;
      // This is typed as a plain View, so any widget class under this id is accepted here without
      // a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fruit;
      TextView fruit = ViewBindings.findChildViewById(rootView, id);
      if (fruit == null) {
        break missingId;
      }

      id = R.id.fruitAnimation;
      LottieAnimationView fruitAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fruitAnimation == null) {
        break missingId;
      }

      id = R.id.hemisphere;
      TextView hemisphere = ViewBindings.findChildViewById(rootView, id);
      if (hemisphere == null) {
        break missingId;
      }

      id = R.id.hemisphereAnimation;
      LottieAnimationView hemisphereAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hemisphereAnimation == null) {
        break missingId;
      }

      id = R.id.hemisphereImage;
      ImageView hemisphereImage = ViewBindings.findChildViewById(rootView, id);
      if (hemisphereImage == null) {
        break missingId;
      }

      id = R.id.hobby;
      TextView hobby = ViewBindings.findChildViewById(rootView, id);
      if (hobby == null) {
        break missingId;
      }

      id = com.karumi.dexter.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.island;
      TextView island = ViewBindings.findChildViewById(rootView, id);
      if (island == null) {
        break missingId;
      }

      // This cast sits among the lookups but cannot fail for a missing view. It throws
      // ClassCastException only when the root has the wrong type.
      RatioConstraintLayout layout = (RatioConstraintLayout) rootView;

      id = R.id.passportTitle;
      TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.staticHobby;
      ImageView staticHobby = ViewBindings.findChildViewById(rootView, id);
      if (staticHobby == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      // id is still reassigned first, so if this title view is absent, the message names this id.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.villagerName;
      TextView villagerName = ViewBindings.findChildViewById(rootView, id);
      if (villagerName == null) {
        break missingId;
      }

      // Builds the binding only after all twenty lookups succeed. The root is passed twice, as
      // rootView and as layout.
      return new NewHorizonsCardBinding((RatioConstraintLayout) rootView, animatedHobby,
          balloonAnimation, bottomArrows, code, codeTitle, dateIssued, divider, fruit,
          fruitAnimation, hemisphere, hemisphereAnimation, hemisphereImage, hobby, image, island,
          layout, passportTitle, staticHobby, switchImage, title, villagerName);
    }
    // Turns the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
