/*
 * Keeps typed references to the twenty views that bind requires in the fragment_settings layout,
 * whose root is a LinearLayout. inflate builds the layout from that resource and passes its root
 * to bind. bind resolves each id in turn and stops at the first one not found, throwing a
 * NullPointerException that names it; otherwise it passes all views to the constructor at once.
 * Most ids come from the app's R class, but the icon lookup uses an id from a library R class.
 * Several field names differ from their ids, so a rename in the layout must be carried into bind
 * by hand.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding; getRoot exposes the LinearLayout root, and every bound child is a public
 * final field.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id allowDMOutsideOfPreferenceSwitch, which differs in spelling from this
   * field's name.
   */
  @NonNull
  public final SwitchCompat allowDmOutsidePreferenceSwitch;

  @NonNull
  public final SwitchCompat allowMessagesSwitch;

  /**
   * Bound from backBtn; the other fields ending in Button are likewise bound from ids ending in
   * Btn.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView communityGuidelinesButton;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final SwitchCompat dmNotificationSwitch;

  @NonNull
  public final TextView helpAndSupportButton;

  /**
   * Declared as RoundedImageView, so the view carrying the icon id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final LinearLayoutCompat privacySettingsGroup;

  @NonNull
  public final SwitchCompat pushNotificationsSwitch;

  @NonNull
  public final TextView restorePurchasesButton;

  /**
   * Typed as MaterialButton, unlike the other clickable rows here, which are bound as TextView.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final FrameLayout settingsTitle;

  @NonNull
  public final SwitchCompat showOnKippoSwitch;

  @NonNull
  public final TextView termsOfServiceButton;

  @NonNull
  public final TextView version;

  /**
   * Assigns each argument to its field as given, with no lookups or checks; bind is the path that
   * finds these views under one root.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowDmOutsidePreferenceSwitch,
      @NonNull SwitchCompat allowMessagesSwitch, @NonNull ImageButton backButton,
      @NonNull TextView communityGuidelinesButton, @NonNull TextView companyName,
      @NonNull TextView deleteAccountButton, @NonNull SwitchCompat dmNotificationSwitch,
      @NonNull TextView helpAndSupportButton, @NonNull RoundedImageView icon,
      @NonNull TextView logoutButton, @NonNull TextView privacyPolicyButton,
      @NonNull LinearLayoutCompat privacySettingsGroup, @NonNull SwitchCompat pushNotificationsSwitch,
      @NonNull TextView restorePurchasesButton, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout settingsContainer, @NonNull FrameLayout settingsTitle,
      @NonNull SwitchCompat showOnKippoSwitch, @NonNull TextView termsOfServiceButton,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.allowDmOutsidePreferenceSwitch = allowDmOutsidePreferenceSwitch;
    this.allowMessagesSwitch = allowMessagesSwitch;
    this.backButton = backButton;
    this.communityGuidelinesButton = communityGuidelinesButton;
    this.companyName = companyName;
    this.deleteAccountButton = deleteAccountButton;
    this.dmNotificationSwitch = dmNotificationSwitch;
    this.helpAndSupportButton = helpAndSupportButton;
    this.icon = icon;
    this.logoutButton = logoutButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.privacySettingsGroup = privacySettingsGroup;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
    this.restorePurchasesButton = restorePurchasesButton;
    this.saveButton = saveButton;
    this.settingsContainer = settingsContainer;
    this.settingsTitle = settingsTitle;
    this.showOnKippoSwitch = showOnKippoSwitch;
    this.termsOfServiceButton = termsOfServiceButton;
    this.version = version;
  }

  /**
   * Returns the LinearLayout root stored at construction, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params are generated for the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The boolean decides only whether the root is added to parent after inflation; it is never
   * passed on to the inflater.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent just for layout params, leaving the attach
    // step to the check below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root holding a view for each of the twenty required ids; the first id
   * with no match ends the method with an exception.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code
    // below. Since id is set before each lookup, the error names the view that failed, not the
    // last one that succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this order
      // is reported.
      id = R.id.allowDMOutsideOfPreferenceSwitch;
      SwitchCompat allowDmOutsidePreferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowDmOutsidePreferenceSwitch == null) {
        break missingId;
      }

      id = R.id.allowMessagesSwitch;
      SwitchCompat allowMessagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowMessagesSwitch == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.communityGuidelinesBtn;
      TextView communityGuidelinesButton = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesButton == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.dmNotificationSwitch;
      SwitchCompat dmNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dmNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.helpAndSupportBtn;
      TextView helpAndSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportButton == null) {
        break missingId;
      }

      // This id comes from androidx.media.R, not the app's R.id. The lookup matches only if
      // the layout's icon view carries that library id.
      id = androidx.media.R.id.icon;
      // The result is assigned to RoundedImageView with no class check first, so a view of another
      // class with this id fails here with ClassCastException.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      TextView privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.privacySettingsGroup;
      LinearLayoutCompat privacySettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsGroup == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSwitch;
      SwitchCompat pushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.restorePurchasesBtn;
      TextView restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      FrameLayout settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.showOnKippoSwitch;
      SwitchCompat showOnKippoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showOnKippoSwitch == null) {
        break missingId;
      }

      id = R.id.termsOfServiceBtn;
      TextView termsOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast of the root to
      // LinearLayout runs last and throws ClassCastException if the root is another type.
      return new FragmentSettingsBinding((LinearLayout) rootView, allowDmOutsidePreferenceSwitch,
          allowMessagesSwitch, backButton, communityGuidelinesButton, companyName,
          deleteAccountButton, dmNotificationSwitch, helpAndSupportButton, icon, logoutButton,
          privacyPolicyButton, privacySettingsGroup, pushNotificationsSwitch, restorePurchasesButton,
          saveButton, settingsContainer, settingsTitle, showOnKippoSwitch, termsOfServiceButton,
          version);
    }
    // Resolves the id that failed into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
