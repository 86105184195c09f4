/*
 * Binds the profile builder screen: a LinearLayout root holding a back button, a ViewPager2, a
 * TabLayout, a title container and a save button. bind resolves each of those five children by id
 * in a fixed order and throws on the first absent one, naming its resource. inflate builds the
 * tree first and then calls bind. The root is kept in both root and layout, and getRoot and
 * getRootLayout return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ProfileBuilderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Bound from the profileBuilderPager id. The binding does not connect it with the tab layout; it
   * only stores the reference.
   */
  @NonNull
  public final ViewPager2 profileBuilderPager;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TabLayout profileBuilderTabLayout;

  @NonNull
  public final FrameLayout profileBuilderTitle;

  @NonNull
  public final MaterialButton saveBtn;

  public ProfileBuilderBinding(@NonNull LinearLayout root, @NonNull ImageButton backBtn,
      @NonNull ViewPager2 profileBuilderPager, @NonNull LinearLayout layout,
      @NonNull TabLayout profileBuilderTabLayout, @NonNull FrameLayout profileBuilderTitle,
      @NonNull MaterialButton saveBtn) {
    this.root = root;
    this.backBtn = backBtn;
    this.profileBuilderPager = profileBuilderPager;
    this.layout = layout;
    this.profileBuilderTabLayout = profileBuilderTabLayout;
    this.profileBuilderTitle = profileBuilderTitle;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ProfileBuilderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after a break can name it.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.profileBuilderPager;
      ViewPager2 profileBuilderPager = ViewBindings.findChildViewById(rootView, R.id.profileBuilderPager);
      if (profileBuilderPager == null) {
        break missingId;
      }

      // The layout field is the root itself, taken by cast instead of lookup, so it has no id and
      // never sends bind to the missing-view path. A root of another type throws
      // ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.profileBuilderTabLayout;
      TabLayout profileBuilderTabLayout = ViewBindings.findChildViewById(rootView, R.id.profileBuilderTabLayout);
      if (profileBuilderTabLayout == null) {
        break missingId;
      }

      id = R.id.profileBuilderTitle;
      FrameLayout profileBuilderTitle = ViewBindings.findChildViewById(rootView, R.id.profileBuilderTitle);
      if (profileBuilderTitle == null) {
        break missingId;
      }

      // This is the last lookup. If this view and backBtn were both absent, only backBtn would be
      // reported, because checks stop at the first failure.
      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, R.id.saveBtn);
      if (saveBtn == null) {
        break missingId;
      }

      // Both the root and layout arguments are rootView, so the two fields name one object.
      return new ProfileBuilderBinding((LinearLayout) rootView, backBtn, profileBuilderPager,
          layout, profileBuilderTabLayout, profileBuilderTitle, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException rather than as a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_builder, parent, false);
    // parent must be non-null when attachToParent is true. Inflation above used attachToRoot
    // false, so the inflated root is returned rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
