/*
 * Gives typed access to the card option selections layout, whose root RatioLinearLayout is also
 * exposed as the container field. inflate builds the view tree without attaching it, adds it to
 * the parent when asked, and then passes the root to bind. bind finds the options RecyclerView, or
 * throws an exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class CardOptionSelectionsBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout root;

  /**
   * This is the same object as root, because bind casts the root view and stores it under both
   * names.
   */
  @NonNull
  public final RatioLinearLayout container;

  @NonNull
  public final RecyclerView options;

  public CardOptionSelectionsBinding(@NonNull RatioLinearLayout root,
      @NonNull RatioLinearLayout container, @NonNull RecyclerView options) {
    this.root = root;
    this.container = container;
    this.options = options;
  }

  @NonNull
  public RatioLinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardOptionSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOptionSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets the parent supply layout params, and it makes inflate return
    // the new view rather than the parent. parent must be non-null whenever attachToParent is
    // true, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.view_card_option_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOptionSelectionsBinding bind(@NonNull View rootView) {
    // The looked-up id is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a RatioLinearLayout. This cast runs before the options lookup, so a wrong
      // root type fails with ClassCastException before any missing-view check.
      RatioLinearLayout container = (RatioLinearLayout) rootView;

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new CardOptionSelectionsBinding((RatioLinearLayout) rootView, container, options);
    }
    // Only the options lookup can break out of the block, so this message always names
    // R.id.options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
