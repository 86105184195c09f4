/*
 * Inflates the background form of the card-creation dialog and binds its two text inputs, two
 * headers and four selector text views to final fields. bind looks up the eight children in a
 * fixed order, each by a layout id that for the two inputs differs from the field name (employer
 * and jobTitle). It stops at the first missing view with a NullPointerException carrying that
 * view's resource name. The layout root must be a NestedScrollView, which getRoot hands back for
 * adding to a window or dialog.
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

/**
 * Holds references only; it neither reads nor writes the views' contents.
 */
public final class CpCardBackgroundBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IntializableEditText employerInput;

  @NonNull
  public final IntializableEditText jobTitleInput;

  @NonNull
  public final TextView myBackgroundHeader;

  @NonNull
  public final TextView occupationHeader;

  /**
   * The four spinner fields are plain TextView references, so any picker behaviour lives outside
   * this class.
   */
  @NonNull
  public final TextView spinnerEducation;

  @NonNull
  public final TextView spinnerEthnicity;

  @NonNull
  public final TextView spinnerLanguages;

  @NonNull
  public final TextView spinnerReligion;

  public CpCardBackgroundBinding(@NonNull NestedScrollView rootView,
      @NonNull IntializableEditText employerInput, @NonNull IntializableEditText jobTitleInput,
      @NonNull TextView myBackgroundHeader, @NonNull TextView occupationHeader,
      @NonNull TextView spinnerEducation, @NonNull TextView spinnerEthnicity,
      @NonNull TextView spinnerLanguages, @NonNull TextView spinnerReligion) {
    this.rootView = rootView;
    this.employerInput = employerInput;
    this.jobTitleInput = jobTitleInput;
    this.myBackgroundHeader = myBackgroundHeader;
    this.occupationHeader = occupationHeader;
    this.spinnerEducation = spinnerEducation;
    this.spinnerEthnicity = spinnerEthnicity;
    this.spinnerLanguages = spinnerLanguages;
    this.spinnerReligion = spinnerReligion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpCardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false, the view is inflated without layout parameters from
   * a parent; with attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static CpCardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to the parent happens explicitly below, after the
    // inflater has used parent to create layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_create_cp_card_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpCardBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The lookup id is employer while the field is employerInput; renaming the id in the layout
      // must be matched here.
      id = R.id.employer;
      IntializableEditText employerInput = ViewBindings.findChildViewById(rootView, id);
      if (employerInput == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      IntializableEditText jobTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleInput == null) {
        break missingId;
      }

      id = R.id.myBackgroundHeader;
      TextView myBackgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (myBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.occupationHeader;
      TextView occupationHeader = ViewBindings.findChildViewById(rootView, id);
      if (occupationHeader == null) {
        break missingId;
      }

      id = R.id.spinnerEducation;
      TextView spinnerEducation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEducation == null) {
        break missingId;
      }

      id = R.id.spinnerEthnicity;
      TextView spinnerEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEthnicity == null) {
        break missingId;
      }

      id = R.id.spinnerLanguages;
      TextView spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      id = R.id.spinnerReligion;
      TextView spinnerReligion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReligion == null) {
        break missingId;
      }

      // The root cast runs after all eight lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CpCardBackgroundBinding((NestedScrollView) rootView, employerInput, jobTitleInput,
          myBackgroundHeader, occupationHeader, spinnerEducation, spinnerEthnicity, spinnerLanguages,
          spinnerReligion);
    }
    // For example, if only spinnerReligion is missing, id still equals R.id.spinnerReligion after
    // the break and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
