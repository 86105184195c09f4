/*
 * Holds typed references to a ViewPager2 and a subheader text under a root ConstraintLayout.
 * inflate builds view_phone_fragment_container and passes it to bind. bind resolves the pager and
 * then the subheader, and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;

@SuppressWarnings("all")
public final class PhoneFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 onboardingPhoneViewPager;

  @NonNull
  public final TextView phoneSubheader;

  public PhoneFragmentContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ViewPager2 onboardingPhoneViewPager, @NonNull TextView phoneSubheader) {
    this.root = root;
    this.onboardingPhoneViewPager = onboardingPhoneViewPager;
    this.phoneSubheader = phoneSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_phone_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFragmentContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.onboardingPhoneViewPager;
      // A view with this id that is not a ViewPager2 throws ClassCastException on assignment
      // rather than being treated as missing.
      ViewPager2 onboardingPhoneViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPhoneViewPager == null) {
        break missingId;
      }

      id = R.id.phoneSubheader;
      TextView phoneSubheader = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubheader == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed. A root of another class throws
      // ClassCastException.
      return new PhoneFragmentContainerBinding((ConstraintLayout) rootView,
          onboardingPhoneViewPager, phoneSubheader);
    }
    // If both children are absent, id holds onboardingPhoneViewPager, because the pager is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
