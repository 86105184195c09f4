/*
 * Holds typed references to the views of the fragment_purchase layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by id in order, stops at the first that is absent and throws with
 * its resource name, and otherwise builds the binding. The root is stored twice, once as
 * rootLayout for getRoot and once as rootCompat, and bind fills both with the same view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.PurchaseSubItem;
import com.google.android.material.button.MaterialButton;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatButton activateBtn;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final ConstraintLayout infinityContainer;

  @NonNull
  public final ImageView infinityGraphic;

  @NonNull
  public final LinearLayout infinityGraphicContainer;

  @NonNull
  public final TextView purchaseLegal;

  @NonNull
  public final NestedScrollView purchaseLegalScroll;

  /**
   * Same object as rootLayout when created by bind, since bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootCompat;

  @NonNull
  public final ScrollView purchaseScroll;

  /**
   * One of three PurchaseSubItem widgets in the layout, each bound by its own id (subAnnual,
   * subMonth, subSixMonths).
   */
  @NonNull
  public final PurchaseSubItem subAnnual;

  @NonNull
  public final PurchaseSubItem subMonth;

  @NonNull
  public final ProgressBar subProgress;

  @NonNull
  public final PurchaseSubItem subSixMonths;

  /**
   * Copies every argument into its field; passing different views for rootView and rootCompat
   * would make the two root fields disagree, which bind avoids by passing the same object for
   * both.
   */
  public FragmentPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton activateBtn, @NonNull MaterialButton backBtn,
      @NonNull ConstraintLayout infinityContainer, @NonNull ImageView infinityGraphic,
      @NonNull LinearLayout infinityGraphicContainer, @NonNull TextView purchaseLegal,
      @NonNull NestedScrollView purchaseLegalScroll, @NonNull LinearLayoutCompat rootCompat,
      @NonNull ScrollView purchaseScroll, @NonNull PurchaseSubItem subAnnual,
      @NonNull PurchaseSubItem subMonth, @NonNull ProgressBar subProgress,
      @NonNull PurchaseSubItem subSixMonths) {
    this.rootLayout = rootView;
    this.activateBtn = activateBtn;
    this.backBtn = backBtn;
    this.infinityContainer = infinityContainer;
    this.infinityGraphic = infinityGraphic;
    this.infinityGraphicContainer = infinityGraphicContainer;
    this.purchaseLegal = purchaseLegal;
    this.purchaseLegalScroll = purchaseLegalScroll;
    this.rootCompat = rootCompat;
    this.purchaseScroll = purchaseScroll;
    this.subAnnual = subAnnual;
    this.subMonth = subMonth;
    this.subProgress = subProgress;
    this.subSixMonths = subSixMonths;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the
   * inflated view.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; the view is added
    // by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; it is cast midway to fill rootCompat, so a wrong root
   * type throws ClassCastException after the first seven lookups succeed and before the later ones
   * run.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id tracks the lookup in progress so a break reports the right view; views are checked in the
    // listed order and only the first absent one is named.
    missingId: {
      id = R.id.activateBtn;
      // The lookup result is typed by the assignment target, so if the view with this id is of
      // another class the assignment throws ClassCastException instead of taking the missing-view
      // path.
      AppCompatButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.infinityContainer;
      ConstraintLayout infinityContainer = ViewBindings.findChildViewById(rootView, id);
      if (infinityContainer == null) {
        break missingId;
      }

      id = R.id.infinityGraphic;
      ImageView infinityGraphic = ViewBindings.findChildViewById(rootView, id);
      if (infinityGraphic == null) {
        break missingId;
      }

      id = R.id.infinityGraphicContainer;
      LinearLayout infinityGraphicContainer = ViewBindings.findChildViewById(rootView, id);
      if (infinityGraphicContainer == null) {
        break missingId;
      }

      id = R.id.purchaseLegal;
      TextView purchaseLegal = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLegal == null) {
        break missingId;
      }

      id = R.id.purchaseLegalScroll;
      NestedScrollView purchaseLegalScroll = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLegalScroll == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, and id is left unchanged, so this
      // step can never lead to the missing-view message.
      LinearLayoutCompat rootCompat = (LinearLayoutCompat) rootView;

      id = R.id.purchaseScroll;
      ScrollView purchaseScroll = ViewBindings.findChildViewById(rootView, id);
      if (purchaseScroll == null) {
        break missingId;
      }

      id = R.id.subAnnual;
      PurchaseSubItem subAnnual = ViewBindings.findChildViewById(rootView, id);
      if (subAnnual == null) {
        break missingId;
      }

      id = R.id.subMonth;
      PurchaseSubItem subMonth = ViewBindings.findChildViewById(rootView, id);
      if (subMonth == null) {
        break missingId;
      }

      // Like every other child here the ProgressBar is required, so a layout without it fails
      // binding.
      id = R.id.subProgress;
      ProgressBar subProgress = ViewBindings.findChildViewById(rootView, id);
      if (subProgress == null) {
        break missingId;
      }

      id = R.id.subSixMonths;
      PurchaseSubItem subSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (subSixMonths == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups succeed; rootView is cast again here, giving the
      // same object already held in rootCompat.
      return new FragmentPurchaseBinding((LinearLayoutCompat) rootView, activateBtn, backBtn,
          infinityContainer, infinityGraphic, infinityGraphicContainer, purchaseLegal,
          purchaseLegalScroll, rootCompat, purchaseScroll, subAnnual, subMonth, subProgress,
          subSixMonths);
    }
    // Example: if subMonth is absent, subAnnual has already been found, id equals R.id.subMonth,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
