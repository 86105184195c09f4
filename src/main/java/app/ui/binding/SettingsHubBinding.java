/*
 * Binds fragment_settings_hub, whose LinearLayout root holds a header with an avatar, badges, and
 * name, username and age text, plus a build-profile section, two RecyclerView carousels, and
 * settings and infinity buttons. inflate produces the tree, and bind resolves sixteen child ids in
 * a fixed order. The root is exposed a second time as rootContainer, cast from the root instead of
 * looked up. Any null lookup stops bind and throws for that id, so a returned binding has all
 * eighteen fields filled. The avatar and infinity button use third-party image view types, so the
 * layout must declare those classes or subclasses of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class SettingsHubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final PorterShapeImageView avatar;

  @NonNull
  public final ImageView diamondBadge;

  @NonNull
  public final MaterialButton buildProfileButton;

  /**
   * Typed as plain View, so bind accepts any view class under buildProfileBtnCard. Callers must
   * cast it to reach type-specific methods.
   */
  @NonNull
  public final View buildProfileButtonCard;

  @NonNull
  public final LinearLayout buildProfileContainer;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ConstraintLayout firstNameContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ShapeableImageView infinityButton;

  @NonNull
  public final RecyclerView profileCarouselBottom;

  @NonNull
  public final RecyclerView profileCarouselTop;

  @NonNull
  public final MaterialButton settingsButton;

  /**
   * Holds the same object as rootView, so a change made through either reference affects the same
   * layout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView username;

  @NonNull
  public final ConstraintLayout usernameContainer;

  @NonNull
  public final ImageView verifiedBadge;

  /**
   * Parameter order mirrors the lookup order in bind, with rootContainer placed between
   * settingsButton and username. Nothing here validates the arguments.
   */
  public SettingsHubBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull PorterShapeImageView avatar, @NonNull ImageView diamondBadge,
      @NonNull MaterialButton buildProfileButton, @NonNull View buildProfileButtonCard,
      @NonNull LinearLayout buildProfileContainer, @NonNull TextView firstName,
      @NonNull ConstraintLayout firstNameContainer, @NonNull ConstraintLayout headerContainer,
      @NonNull ShapeableImageView infinityButton, @NonNull RecyclerView profileCarouselBottom,
      @NonNull RecyclerView profileCarouselTop, @NonNull MaterialButton settingsButton,
      @NonNull LinearLayout rootContainer, @NonNull TextView username,
      @NonNull ConstraintLayout usernameContainer, @NonNull ImageView verifiedBadge) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.diamondBadge = diamondBadge;
    this.buildProfileButton = buildProfileButton;
    this.buildProfileButtonCard = buildProfileButtonCard;
    this.buildProfileContainer = buildProfileContainer;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.headerContainer = headerContainer;
    this.infinityButton = infinityButton;
    this.profileCarouselBottom = profileCarouselBottom;
    this.profileCarouselTop = profileCarouselTop;
    this.settingsButton = settingsButton;
    this.rootContainer = rootContainer;
    this.username = username;
    this.usernameContainer = usernameContainer;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView typed as LinearLayout, identical to what getRoot returns.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SettingsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then attached by hand. attachToParent true with a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static SettingsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its variable's declared type through the generic return of
   * findChildViewById. A view with the right id but an incompatible class throws
   * ClassCastException instead of reaching the missing-id message.
   */
  @NonNull
  public static SettingsHubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      PorterShapeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Several ids differ from their field names: badge_diamond fills diamondBadge,
      // buildProfileBtn fills buildProfileButton, and kippoInfinityBtn fills infinityButton.
      // Search the layout by id, not by field name.
      id = R.id.badge_diamond;
      ImageView diamondBadge = ViewBindings.findChildViewById(rootView, id);
      if (diamondBadge == null) {
        break missingId;
      }

      id = R.id.buildProfileBtn;
      MaterialButton buildProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (buildProfileButton == null) {
        break missingId;
      }

      id = R.id.buildProfileBtnCard;
      View buildProfileButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (buildProfileButtonCard == null) {
        break missingId;
      }

      id = R.id.buildProfileContainer;
      LinearLayout buildProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildProfileContainer == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      ConstraintLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Declared as ShapeableImageView, so the view under kippoInfinityBtn must be that material
      // class or a subclass.
      id = R.id.kippoInfinityBtn;
      ShapeableImageView infinityButton = ViewBindings.findChildViewById(rootView, id);
      if (infinityButton == null) {
        break missingId;
      }

      // Both carousels are plain RecyclerView references. The binding sets no adapter or layout
      // manager, so the caller must supply them before any items appear.
      id = R.id.profileCarouselBottom;
      RecyclerView profileCarouselBottom = ViewBindings.findChildViewById(rootView, id);
      if (profileCarouselBottom == null) {
        break missingId;
      }

      id = R.id.profileCarouselTop;
      RecyclerView profileCarouselTop = ViewBindings.findChildViewById(rootView, id);
      if (profileCarouselTop == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged. A root that is not a LinearLayout
      // throws ClassCastException here, before username, usernameContainer and verifiedBadge are
      // ever checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      ConstraintLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // The second cast of rootView always succeeds once the earlier one did, so rootView and
      // rootContainer end up as one object.
      return new SettingsHubBinding((LinearLayout) rootView, age, avatar, diamondBadge,
          buildProfileButton, buildProfileButtonCard, buildProfileContainer, firstName,
          firstNameContainer, headerContainer, infinityButton, profileCarouselBottom,
          profileCarouselTop, settingsButton, rootContainer, username, usernameContainer,
          verifiedBadge);
    }
    // If the first twelve views are found but settingsBtn is not, id still holds R.id.settingsBtn,
    // the message ends with that name, and the root cast and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
