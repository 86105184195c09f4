/*
 * Binds a LinearLayout group of four MaterialButtons found under the ids item1 to item4. bind
 * casts the root first and then looks up the buttons in order, throwing a NullPointerException
 * with the name of the first missing id. Both inflate overloads end in bind. rootView, rootLayout
 * and the value getContainer returns are all one LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class QuadrupleToggleGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The buttons map one to one onto the ids, so option1Button is item1 and option4Button is item4.
   */
  @NonNull
  public final MaterialButton option1Button;

  @NonNull
  public final MaterialButton option2Button;

  @NonNull
  public final MaterialButton option3Button;

  @NonNull
  public final MaterialButton option4Button;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes the root twice, as rootView and then rootLayout, before the four buttons; bind passes
   * the same cast object for both.
   */
  public QuadrupleToggleGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull MaterialButton option1Button, @NonNull MaterialButton option2Button,
      @NonNull MaterialButton option3Button, @NonNull MaterialButton option4Button) {
    this.rootView = rootView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.option4Button = option4Button;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadrupleToggleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadrupleToggleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quadruple_toggle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadrupleToggleGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.item1;
      MaterialButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.item2;
      MaterialButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.item3;
      MaterialButton option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.item4;
      MaterialButton option4Button = ViewBindings.findChildViewById(rootView, id);
      if (option4Button == null) {
        break missingId;
      }

      return new QuadrupleToggleGroupBinding(rootLayout, rootLayout, option1Button, option2Button,
          option3Button, option4Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The group that holds the buttons (the card dialogs read it as container). */
  @NonNull
  public LinearLayout getContainer() {
    // Returns rootLayout, the same object that getRootView and getRoot return.
    return rootLayout;
  }
}
