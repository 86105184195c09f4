/*
 * Wraps the dialog_fragment_create_summoner_profile_card layout, a LinearLayout root with three
 * text views, five role MaterialButtons and an inner LinearLayout named roleGroup. bind looks up
 * all nine children in a fixed order and returns a binding holding each one, or throws a
 * NullPointerException naming the first missing ID. inflate creates the view from the layout,
 * optionally adds it to the parent, and delegates to bind.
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

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class SummonerProfileCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bottomRole;

  @NonNull
  public final TextView currentRank;

  @NonNull
  public final TextView favoriteChampion;

  @NonNull
  public final MaterialButton jungleRole;

  @NonNull
  public final MaterialButton midRole;

  /**
   * A child LinearLayout found by its own ID. The role buttons are found by searching from the
   * root, so bind does not check that they sit inside this group.
   */
  @NonNull
  public final LinearLayout roleGroup;

  @NonNull
  public final MaterialButton supportRole;

  @NonNull
  public final MaterialButton topRole;

  @NonNull
  public final TextView yourServer;

  public SummonerProfileCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bottomRole, @NonNull TextView currentRank,
      @NonNull TextView favoriteChampion, @NonNull MaterialButton jungleRole,
      @NonNull MaterialButton midRole, @NonNull LinearLayout roleGroup,
      @NonNull MaterialButton supportRole, @NonNull MaterialButton topRole,
      @NonNull TextView yourServer) {
    this.rootView = rootView;
    this.bottomRole = bottomRole;
    this.currentRank = currentRank;
    this.favoriteChampion = favoriteChampion;
    this.jungleRole = jungleRole;
    this.midRole = midRole;
    this.roleGroup = roleGroup;
    this.supportRole = supportRole;
    this.topRole = topRole;
    this.yourServer = yourServer;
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
  public static SummonerProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummonerProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with the parent only supplying layout parameters. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_create_summoner_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummonerProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which failure is reported. bottomRole is checked first and topRole
    // eighth, so if both are missing the message names bottomRole.
    missingId: {
      id = R.id.bottomRole;
      MaterialButton bottomRole = ViewBindings.findChildViewById(rootView, id);
      if (bottomRole == null) {
        break missingId;
      }

      id = R.id.currentRank;
      TextView currentRank = ViewBindings.findChildViewById(rootView, id);
      if (currentRank == null) {
        break missingId;
      }

      id = R.id.favoriteChampion;
      TextView favoriteChampion = ViewBindings.findChildViewById(rootView, id);
      if (favoriteChampion == null) {
        break missingId;
      }

      id = R.id.jungleRole;
      MaterialButton jungleRole = ViewBindings.findChildViewById(rootView, id);
      if (jungleRole == null) {
        break missingId;
      }

      id = R.id.midRole;
      MaterialButton midRole = ViewBindings.findChildViewById(rootView, id);
      if (midRole == null) {
        break missingId;
      }

      id = R.id.roleGroup;
      LinearLayout roleGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = R.id.supportRole;
      MaterialButton supportRole = ViewBindings.findChildViewById(rootView, id);
      if (supportRole == null) {
        break missingId;
      }

      id = R.id.topRole;
      MaterialButton topRole = ViewBindings.findChildViewById(rootView, id);
      if (topRole == null) {
        break missingId;
      }

      id = R.id.yourServer;
      TextView yourServer = ViewBindings.findChildViewById(rootView, id);
      if (yourServer == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new SummonerProfileCardBinding((LinearLayout) rootView, bottomRole, currentRank,
          favoriteChampion, jungleRole, midRole, roleGroup, supportRole, topRole, yourServer);
    }
    // id still holds the failed lookup's ID, turned into a readable name such as
    // "<package>:id/yourServer" when yourServer is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
