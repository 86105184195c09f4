/*
 * Binds the views of the lifestyle layout to typed fields so callers can reach them without
 * repeated id lookups. A binding is built in one of two ways: inflate creates the view tree and
 * hands its root to bind, or a caller calls bind on a root that is already inflated. bind checks
 * each of the twenty-two child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise every field is filled, and being final, none is
 * reassigned afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.IntializableEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one final reference per bound view. Instances come from bind or from the public
 * constructor, and the constructor stores whatever views it is given without checking them.
 */
public final class CreateCpCardLifestyleBinding implements ViewBinding {
  /**
   * The layout's root view, taken by casting rootView in bind rather than found by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton doesntHaveKids;

  @NonNull
  public final MaterialButton doesntHavePets;

  @NonNull
  public final MaterialButton dontWantKids;

  @NonNull
  public final MaterialButton drinkingNo;

  @NonNull
  public final TextView drinkingSubheader;

  @NonNull
  public final MaterialButton drinkingYes;

  @NonNull
  public final MaterialButton hasKids;

  @NonNull
  public final MaterialButton hasPets;

  @NonNull
  public final TextView kidsHeader;

  @NonNull
  public final TextView lifestyleHeader;

  @NonNull
  public final MaterialButton marijuanaNo;

  @NonNull
  public final TextView marijuanaSubheader;

  @NonNull
  public final MaterialButton marijuanaYes;

  @NonNull
  public final MaterialButton mightWantKids;

  /**
   * The only field of the app's own IntializableEditText type, so the view behind the pets id must
   * be that class or a subclass.
   */
  @NonNull
  public final IntializableEditText pets;

  @NonNull
  public final TextView petsHeader;

  @NonNull
  public final MaterialButton smokingNo;

  @NonNull
  public final TextView smokingSubheader;

  @NonNull
  public final MaterialButton smokingYes;

  /**
   * Typed as TextView, so the bound view only has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView spinnerDiet;

  @NonNull
  public final MaterialButton wantKids;

  @NonNull
  public final TextView wantKidsHeader;

  public CreateCpCardLifestyleBinding(@NonNull NestedScrollView scrollView,
      @NonNull MaterialButton doesntHaveKids, @NonNull MaterialButton doesntHavePets,
      @NonNull MaterialButton dontWantKids, @NonNull MaterialButton drinkingNo,
      @NonNull TextView drinkingSubheader, @NonNull MaterialButton drinkingYes,
      @NonNull MaterialButton hasKids, @NonNull MaterialButton hasPets,
      @NonNull TextView kidsHeader, @NonNull TextView lifestyleHeader,
      @NonNull MaterialButton marijuanaNo, @NonNull TextView marijuanaSubheader,
      @NonNull MaterialButton marijuanaYes, @NonNull MaterialButton mightWantKids,
      @NonNull IntializableEditText pets, @NonNull TextView petsHeader,
      @NonNull MaterialButton smokingNo, @NonNull TextView smokingSubheader,
      @NonNull MaterialButton smokingYes, @NonNull TextView spinnerDiet,
      @NonNull MaterialButton wantKids, @NonNull TextView wantKidsHeader) {
    this.scrollView = scrollView;
    this.doesntHaveKids = doesntHaveKids;
    this.doesntHavePets = doesntHavePets;
    this.dontWantKids = dontWantKids;
    this.drinkingNo = drinkingNo;
    this.drinkingSubheader = drinkingSubheader;
    this.drinkingYes = drinkingYes;
    this.hasKids = hasKids;
    this.hasPets = hasPets;
    this.kidsHeader = kidsHeader;
    this.lifestyleHeader = lifestyleHeader;
    this.marijuanaNo = marijuanaNo;
    this.marijuanaSubheader = marijuanaSubheader;
    this.marijuanaYes = marijuanaYes;
    this.mightWantKids = mightWantKids;
    this.pets = pets;
    this.petsHeader = petsHeader;
    this.smokingNo = smokingNo;
    this.smokingSubheader = smokingSubheader;
    this.smokingYes = smokingYes;
    this.spinnerDiet = spinnerDiet;
    this.wantKids = wantKids;
    this.wantKidsHeader = wantKidsHeader;
  }

  /**
   * Resolves every required child under rootView and builds the binding, or throws if any child is
   * absent. rootView must itself be a NestedScrollView, because it is cast to one for the
   * scrollView field.
   */
  @NonNull
  public static CreateCpCardLifestyleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error names exactly the
    // view that was missing.
    int id;
    // Labelled block used as a single exit for every failed lookup. Any break jumps past the
    // return to the throw below, so a successful run never reaches that code.
    missingId: {
      // Each step sets id before looking up the view; if these two lines were swapped, a failure
      // would report the previous view's id instead. The lookups run in a fixed order, so when
      // several views are absent only the first in this sequence is reported. For example, a
      // layout missing both drinkingNo and wantKids reports drinkingNo.
      id = R.id.doesntHaveKids;
      MaterialButton doesntHaveKids = ViewBindings.findChildViewById(rootView, R.id.doesntHaveKids);
      if (doesntHaveKids == null) {
        break missingId;
      }

      id = R.id.doesntHavePets;
      MaterialButton doesntHavePets = ViewBindings.findChildViewById(rootView, R.id.doesntHavePets);
      if (doesntHavePets == null) {
        break missingId;
      }

      id = R.id.dontWantKids;
      MaterialButton dontWantKids = ViewBindings.findChildViewById(rootView, R.id.dontWantKids);
      if (dontWantKids == null) {
        break missingId;
      }

      id = R.id.drinkingNo;
      MaterialButton drinkingNo = ViewBindings.findChildViewById(rootView, R.id.drinkingNo);
      if (drinkingNo == null) {
        break missingId;
      }

      id = R.id.drinkingSubheader;
      TextView drinkingSubheader = ViewBindings.findChildViewById(rootView, R.id.drinkingSubheader);
      if (drinkingSubheader == null) {
        break missingId;
      }

      id = R.id.drinkingYes;
      MaterialButton drinkingYes = ViewBindings.findChildViewById(rootView, R.id.drinkingYes);
      if (drinkingYes == null) {
        break missingId;
      }

      id = R.id.hasKids;
      MaterialButton hasKids = ViewBindings.findChildViewById(rootView, R.id.hasKids);
      if (hasKids == null) {
        break missingId;
      }

      id = R.id.hasPets;
      MaterialButton hasPets = ViewBindings.findChildViewById(rootView, R.id.hasPets);
      if (hasPets == null) {
        break missingId;
      }

      id = R.id.kidsHeader;
      TextView kidsHeader = ViewBindings.findChildViewById(rootView, R.id.kidsHeader);
      if (kidsHeader == null) {
        break missingId;
      }

      id = R.id.lifestyleHeader;
      TextView lifestyleHeader = ViewBindings.findChildViewById(rootView, R.id.lifestyleHeader);
      if (lifestyleHeader == null) {
        break missingId;
      }

      id = R.id.marijuanaNo;
      MaterialButton marijuanaNo = ViewBindings.findChildViewById(rootView, R.id.marijuanaNo);
      if (marijuanaNo == null) {
        break missingId;
      }

      id = R.id.marijuanaSubheader;
      TextView marijuanaSubheader = ViewBindings.findChildViewById(rootView, R.id.marijuanaSubheader);
      if (marijuanaSubheader == null) {
        break missingId;
      }

      id = R.id.marijuanaYes;
      MaterialButton marijuanaYes = ViewBindings.findChildViewById(rootView, R.id.marijuanaYes);
      if (marijuanaYes == null) {
        break missingId;
      }

      id = R.id.mightWantKids;
      MaterialButton mightWantKids = ViewBindings.findChildViewById(rootView, R.id.mightWantKids);
      if (mightWantKids == null) {
        break missingId;
      }

      id = R.id.pets;
      IntializableEditText pets = ViewBindings.findChildViewById(rootView, R.id.pets);
      if (pets == null) {
        break missingId;
      }

      id = R.id.petsHeader;
      TextView petsHeader = ViewBindings.findChildViewById(rootView, R.id.petsHeader);
      if (petsHeader == null) {
        break missingId;
      }

      id = R.id.smokingNo;
      MaterialButton smokingNo = ViewBindings.findChildViewById(rootView, R.id.smokingNo);
      if (smokingNo == null) {
        break missingId;
      }

      id = R.id.smokingSubheader;
      TextView smokingSubheader = ViewBindings.findChildViewById(rootView, R.id.smokingSubheader);
      if (smokingSubheader == null) {
        break missingId;
      }

      id = R.id.smokingYes;
      MaterialButton smokingYes = ViewBindings.findChildViewById(rootView, R.id.smokingYes);
      if (smokingYes == null) {
        break missingId;
      }

      id = R.id.spinnerDiet;
      TextView spinnerDiet = ViewBindings.findChildViewById(rootView, R.id.spinnerDiet);
      if (spinnerDiet == null) {
        break missingId;
      }

      id = R.id.wantKids;
      MaterialButton wantKids = ViewBindings.findChildViewById(rootView, R.id.wantKids);
      if (wantKids == null) {
        break missingId;
      }

      id = R.id.wantKidsHeader;
      TextView wantKidsHeader = ViewBindings.findChildViewById(rootView, R.id.wantKidsHeader);
      if (wantKidsHeader == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root is not a NestedScrollView, and it runs only after every child lookup has passed.
      return new CreateCpCardLifestyleBinding((NestedScrollView) rootView, doesntHaveKids, doesntHavePets,
          dontWantKids, drinkingNo, drinkingSubheader, drinkingYes, hasKids, hasPets, kidsHeader,
          lifestyleHeader, marijuanaNo, marijuanaSubheader, marijuanaYes, mightWantKids, pets,
          petsHeader, smokingNo, smokingSubheader, smokingYes, spinnerDiet, wantKids, wantKidsHeader);
    }
    // getResourceName converts the numeric id into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id name, instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreateCpCardLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCpCardLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root. Passing
    // parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_fragment_create_cp_card_lifestyle, parent, false);
    // Attaching is done by hand here. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as any other root.
    return bind(root);
  }

  /**
   * Returns the same object as getRoot, but typed as NestedScrollView so callers need no cast.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return scrollView;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view of the bound layout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return scrollView;
  }
}
