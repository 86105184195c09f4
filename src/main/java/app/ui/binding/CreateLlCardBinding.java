/*
 * Wraps the inflated dialog_fragment_create_ll_card layout and keeps a typed reference to each
 * named child view, with the LinearLayout root exposed through getRoot. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or hand an already
 * inflated root to bind. bind looks up every required child by id in a fixed order. It either
 * returns a binding holding all of them or throws at the first one it cannot find, so a binding
 * built by bind never holds a null view. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.ClickNumberPicker;
import com.google.android.material.button.MaterialButton;

/**
 * Holder for the views of one inflated layout; bind supplies every constructor argument, though
 * the public constructor also accepts views assembled by hand.
 */
public final class CreateLlCardBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot; the constructor names this argument
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ClickNumberPicker aosPicker;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout; infoGroup below works the same way.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final TextView errorMessage;

  /**
   * A Guideline is a layout anchor that draws nothing itself; holding it gives code access to its
   * position at run time, and guideline2 is the same kind of view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final MaterialButton learnMoreBtn;

  @NonNull
  public final ScrollView learnMoreContainer;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final ConstraintLayout optionsRoot;

  @NonNull
  public final ClickNumberPicker phystPicker;

  @NonNull
  public final TextView pointsLeft;

  /**
   * A Barrier takes its position from the farthest edge among the views it references, so it
   * shifts when their sizes change.
   */
  @NonNull
  public final Barrier pointsLeftBarrier;

  @NonNull
  public final TextView pointsLeftLabel;

  @NonNull
  public final ClickNumberPicker qualtPicker;

  @NonNull
  public final ClickNumberPicker rgPicker;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ClickNumberPicker woaPicker;

  public CreateLlCardBinding(@NonNull LinearLayout rootView,
      @NonNull ClickNumberPicker aosPicker, @NonNull MaterialButton cancelBtn,
      @NonNull Group controlsGroup, @NonNull TextView description,
      @NonNull MaterialButton dismissBtn, @NonNull TextView errorMessage,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Group infoGroup,
      @NonNull MaterialButton learnMoreBtn, @NonNull ScrollView learnMoreContainer,
      @NonNull TextView learnMoreText, @NonNull ConstraintLayout optionsRoot,
      @NonNull ClickNumberPicker phystPicker, @NonNull TextView pointsLeft,
      @NonNull Barrier pointsLeftBarrier, @NonNull TextView pointsLeftLabel,
      @NonNull ClickNumberPicker qualtPicker, @NonNull ClickNumberPicker rgPicker,
      @NonNull MaterialButton saveBtn, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView title, @NonNull ClickNumberPicker woaPicker) {
    this.rootLayout = rootView;
    this.aosPicker = aosPicker;
    this.cancelBtn = cancelBtn;
    this.controlsGroup = controlsGroup;
    this.description = description;
    this.dismissBtn = dismissBtn;
    this.errorMessage = errorMessage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.infoGroup = infoGroup;
    this.learnMoreBtn = learnMoreBtn;
    this.learnMoreContainer = learnMoreContainer;
    this.learnMoreText = learnMoreText;
    this.optionsRoot = optionsRoot;
    this.phystPicker = phystPicker;
    this.pointsLeft = pointsLeft;
    this.pointsLeftBarrier = pointsLeftBarrier;
    this.pointsLeftLabel = pointsLeftLabel;
    this.qualtPicker = qualtPicker;
    this.rgPicker = rgPicker;
    this.saveBtn = saveBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.title = title;
    this.woaPicker = woaPicker;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that was passed to the constructor,
   * typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static CreateLlCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CreateLlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding it; the add happens only in the explicit step below.
    View root = inflater.inflate(R.layout.dialog_fragment_create_ll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so lookups run against this layout
    // even when it was added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view; rootView must be the layout's LinearLayout
   * root, and any other type fails with a ClassCastException at the final cast, only after every
   * lookup has succeeded.
   */
  @NonNull
  public static CreateLlCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id always holds the resource id of the lookup in progress, so at a break it names the view
    // that was not found; lookups run in the listed order and only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.aosPicker;
      // findChildViewById returns the view with this id under rootView, typed by the assignment
      // target; a view of a different class fails the assignment with a ClassCastException rather
      // than taking the missing path.
      ClickNumberPicker aosPicker = ViewBindings.findChildViewById(rootView, id);
      if (aosPicker == null) {
        break missingId;
      }

      // Worked case: if aosPicker is found but cancelBtn is not, id is R.id.cancelBtn at the
      // break, the aosPicker reference is dropped, and the exception names the cancelBtn resource.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.controlsGroup;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.learnMoreBtn;
      MaterialButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.learnMoreContainer;
      ScrollView learnMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.optionsRoot;
      ConstraintLayout optionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (optionsRoot == null) {
        break missingId;
      }

      id = R.id.phystPicker;
      ClickNumberPicker phystPicker = ViewBindings.findChildViewById(rootView, id);
      if (phystPicker == null) {
        break missingId;
      }

      id = R.id.pointsLeft;
      TextView pointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointsLeft == null) {
        break missingId;
      }

      id = R.id.pointsLeftBarrier;
      Barrier pointsLeftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pointsLeftBarrier == null) {
        break missingId;
      }

      id = R.id.pointsLeftLabel;
      TextView pointsLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLeftLabel == null) {
        break missingId;
      }

      id = R.id.qualtPicker;
      ClickNumberPicker qualtPicker = ViewBindings.findChildViewById(rootView, id);
      if (qualtPicker == null) {
        break missingId;
      }

      id = R.id.rgPicker;
      ClickNumberPicker rgPicker = ViewBindings.findChildViewById(rootView, id);
      if (rgPicker == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The title lookup uses the id constant from androidx.media.R rather than the app R, so it
      // finds the view only if the layout's title id resolves to that value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.woaPicker;
      ClickNumberPicker woaPicker = ViewBindings.findChildViewById(rootView, id);
      if (woaPicker == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded, so no partly filled binding is ever
      // returned.
      return new CreateLlCardBinding((LinearLayout) rootView, aosPicker, cancelBtn, controlsGroup,
          description, dismissBtn, errorMessage, guideline1, guideline2, infoGroup, learnMoreBtn,
          learnMoreContainer, learnMoreText, optionsRoot, phystPicker, pointsLeft,
          pointsLeftBarrier, pointsLeftLabel, qualtPicker, rgPicker, saveBtn, textView, textView2,
          textView3, textView4, textView5, title, woaPicker);
    }
    // getResourceName turns id into its full package:type/entry name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
