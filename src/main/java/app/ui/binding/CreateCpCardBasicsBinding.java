/*
 * Binds the create-card basics dialog, a scrolling form with fifteen child views. Its two headers,
 * four pronoun buttons, two pronoun text fields, three relations buttons and four spinner
 * TextViews become final public fields. inflate builds the view tree and passes the root to bind.
 * bind checks the children in a fixed order, then either builds the binding or throws for the
 * first absent id. The class holds only view references; it sets no listeners, text or state on
 * them.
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

public final class CreateCpCardBasicsBinding implements ViewBinding {
  /**
   * The scroll container at the root of the layout; bind fills it by casting rootView, so the
   * layout's root must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView iAmAHeader;

  @NonNull
  public final TextView intInHeader;

  /**
   * Typed as the custom IntializableEditText, so the view at this id must be that class or a
   * subclass, or bind fails on assignment.
   */
  @NonNull
  public final IntializableEditText pronounOtherObject;

  @NonNull
  public final IntializableEditText pronounOtherSubject;

  @NonNull
  public final MaterialButton pronounsHe;

  @NonNull
  public final MaterialButton pronounsOther;

  @NonNull
  public final MaterialButton pronounsShe;

  @NonNull
  public final MaterialButton pronounsThey;

  @NonNull
  public final MaterialButton relationsBoth;

  @NonNull
  public final MaterialButton relationsMono;

  @NonNull
  public final MaterialButton relationsPoly;

  /**
   * Typed as plain TextView despite the spinner names, so any TextView subclass at these ids
   * satisfies the lookup.
   */
  @NonNull
  public final TextView spinnerGender;

  @NonNull
  public final TextView spinnerIntInGender;

  @NonNull
  public final TextView spinnerIntInOrientation;

  @NonNull
  public final TextView spinnerOrientation;

  public CreateCpCardBasicsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView iAmAHeader, @NonNull TextView intInHeader,
      @NonNull IntializableEditText pronounOtherObject,
      @NonNull IntializableEditText pronounOtherSubject, @NonNull MaterialButton pronounsHe,
      @NonNull MaterialButton pronounsOther, @NonNull MaterialButton pronounsShe,
      @NonNull MaterialButton pronounsThey, @NonNull MaterialButton relationsBoth,
      @NonNull MaterialButton relationsMono, @NonNull MaterialButton relationsPoly,
      @NonNull TextView spinnerGender, @NonNull TextView spinnerIntInGender,
      @NonNull TextView spinnerIntInOrientation, @NonNull TextView spinnerOrientation) {
    this.rootView = rootView;
    this.iAmAHeader = iAmAHeader;
    this.intInHeader = intInHeader;
    this.pronounOtherObject = pronounOtherObject;
    this.pronounOtherSubject = pronounOtherSubject;
    this.pronounsHe = pronounsHe;
    this.pronounsOther = pronounsOther;
    this.pronounsShe = pronounsShe;
    this.pronounsThey = pronounsThey;
    this.relationsBoth = relationsBoth;
    this.relationsMono = relationsMono;
    this.relationsPoly = relationsPoly;
    this.spinnerGender = spinnerGender;
    this.spinnerIntInGender = spinnerIntInGender;
    this.spinnerIntInOrientation = spinnerIntInOrientation;
    this.spinnerOrientation = spinnerOrientation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCpCardBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCpCardBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so attaching stays under the attachToParent flag alone, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_create_cp_card_basics, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCpCardBasicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. A layout missing both pronounsShe and
    // spinnerGender reports only pronounsShe, because it is checked earlier.
    missingId: {
      id = R.id.iAmAHeader;
      TextView iAmAHeader = ViewBindings.findChildViewById(rootView, id);
      if (iAmAHeader == null) {
        break missingId;
      }

      id = R.id.intInHeader;
      TextView intInHeader = ViewBindings.findChildViewById(rootView, id);
      if (intInHeader == null) {
        break missingId;
      }

      id = R.id.pronounOtherObject;
      // findChildViewById is generic, so the cast to IntializableEditText happens on assignment. A
      // different view class at this id throws ClassCastException instead of taking the
      // missing-view path.
      IntializableEditText pronounOtherObject = ViewBindings.findChildViewById(rootView, id);
      if (pronounOtherObject == null) {
        break missingId;
      }

      id = R.id.pronounOtherSubject;
      IntializableEditText pronounOtherSubject = ViewBindings.findChildViewById(rootView, id);
      if (pronounOtherSubject == null) {
        break missingId;
      }

      id = R.id.pronounsHe;
      MaterialButton pronounsHe = ViewBindings.findChildViewById(rootView, id);
      if (pronounsHe == null) {
        break missingId;
      }

      id = R.id.pronounsOther;
      MaterialButton pronounsOther = ViewBindings.findChildViewById(rootView, id);
      if (pronounsOther == null) {
        break missingId;
      }

      id = R.id.pronounsShe;
      MaterialButton pronounsShe = ViewBindings.findChildViewById(rootView, id);
      if (pronounsShe == null) {
        break missingId;
      }

      id = R.id.pronounsThey;
      MaterialButton pronounsThey = ViewBindings.findChildViewById(rootView, id);
      if (pronounsThey == null) {
        break missingId;
      }

      id = R.id.relationsBoth;
      MaterialButton relationsBoth = ViewBindings.findChildViewById(rootView, id);
      if (relationsBoth == null) {
        break missingId;
      }

      id = R.id.relationsMono;
      MaterialButton relationsMono = ViewBindings.findChildViewById(rootView, id);
      if (relationsMono == null) {
        break missingId;
      }

      id = R.id.relationsPoly;
      MaterialButton relationsPoly = ViewBindings.findChildViewById(rootView, id);
      if (relationsPoly == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      TextView spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerIntInGender;
      TextView spinnerIntInGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntInGender == null) {
        break missingId;
      }

      id = R.id.spinnerIntInOrientation;
      TextView spinnerIntInOrientation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntInOrientation == null) {
        break missingId;
      }

      id = R.id.spinnerOrientation;
      TextView spinnerOrientation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrientation == null) {
        break missingId;
      }

      // The root cast is first checked here. A root of another type passes all fifteen lookups and
      // then fails with ClassCastException.
      return new CreateCpCardBasicsBinding((NestedScrollView) rootView, iAmAHeader, intInHeader,
          pronounOtherObject, pronounOtherSubject, pronounsHe, pronounsOther, pronounsShe,
          pronounsThey, relationsBoth, relationsMono, relationsPoly, spinnerGender,
          spinnerIntInGender, spinnerIntInOrientation, spinnerOrientation);
    }
    // id holds the id of the view that broke out of the block, and getResourceName expands it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
