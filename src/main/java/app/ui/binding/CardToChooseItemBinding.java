/*
 * Holds typed references to the preview image and the create button of a list-item layout whose
 * root is a LinearLayout. The inflate overloads build that layout and pass its root to bind, which
 * looks each child up by id and either builds the holder or throws, naming the first id it did not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.google.android.material.button.MaterialButton;

public final class CardToChooseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cardPreview;

  @NonNull
  public final MaterialButton createThisCardBtn;

  public CardToChooseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardPreview,
      @NonNull MaterialButton createThisCardBtn) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.createThisCardBtn = createThisCardBtn;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardToChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardToChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_card_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardToChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.cardPreview;
      ImageView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.createThisCardBtn;
      MaterialButton createThisCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (createThisCardBtn == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id error.
      return new CardToChooseItemBinding((LinearLayout) rootView, cardPreview, createThisCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
