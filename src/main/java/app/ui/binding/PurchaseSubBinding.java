/*
 * Binds a LinearLayout that shows three text views for a price, a length and a length-month value.
 * bind finds them under the purchasePrice, subLength and subLengthMonth ids, in that order, and
 * throws a NullPointerException naming the first missing id. Only then does it cast the root. Both
 * inflate overloads route through bind, and rootView and rootLayout are the same LinearLayout.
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

public final class PurchaseSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView purchasePriceText;

  @NonNull
  public final TextView subLengthText;

  /**
   * Distinct from subLengthText: the two views come from separate ids, subLength and
   * subLengthMonth.
   */
  @NonNull
  public final TextView subLengthMonthText;

  /**
   * A second reference to the root, filled from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public PurchaseSubBinding(@NonNull LinearLayout rootView, @NonNull TextView purchasePriceText,
      @NonNull TextView subLengthText, @NonNull TextView subLengthMonthText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.purchasePriceText = purchasePriceText;
    this.subLengthText = subLengthText;
    this.subLengthMonthText = subLengthMonthText;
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
  public static PurchaseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always gets the layout root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.view_purchase_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.purchasePrice;
      TextView purchasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceText == null) {
        break missingId;
      }

      id = R.id.subLength;
      TextView subLengthText = ViewBindings.findChildViewById(rootView, id);
      if (subLengthText == null) {
        break missingId;
      }

      id = R.id.subLengthMonth;
      TextView subLengthMonthText = ViewBindings.findChildViewById(rootView, id);
      if (subLengthMonthText == null) {
        break missingId;
      }

      // Cast after all three lookups. A root that is not a LinearLayout passes the id checks and
      // then throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PurchaseSubBinding((LinearLayout) rootView, purchasePriceText, subLengthText,
          subLengthMonthText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
