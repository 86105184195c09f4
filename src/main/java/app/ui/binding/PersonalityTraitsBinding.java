/*
 * Binds a layout of two option TextViews, a ProgressBar and a progress TextView that is inflated
 * straight into an existing parent rather than under its own root. inflate adds the layout's views
 * to the given parent and then binds that parent, so the binding's root is the caller's ViewGroup.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PersonalityTraitsBinding implements ViewBinding {

  /**
   * Typed as a plain View because inflate binds the caller's parent, whose type can vary.
   */
  @NonNull public final View root;

  @NonNull public final TextView firstOption;

  @NonNull public final ProgressBar progress;

  @NonNull public final TextView progressText;

  @NonNull public final TextView secondOption;

  /**
   * The parameter order puts secondOption before progressText, unlike the field order, so call
   * sites must follow the parameter list.
   */
  public PersonalityTraitsBinding(@NonNull View root, @NonNull TextView firstOption,
      @NonNull ProgressBar progress, @NonNull TextView secondOption,
      @NonNull TextView progressText) {
    this.root = root;
    this.firstOption = firstOption;
    this.progress = progress;
    this.secondOption = secondOption;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PersonalityTraitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstOptionView;
      TextView firstOption = ViewBindings.findChildViewById(rootView, R.id.firstOptionView);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondOptionView;
      TextView secondOption = ViewBindings.findChildViewById(rootView, R.id.secondOptionView);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.textProgressView;
      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.textProgressView);
      if (progressText == null) {
        break missingId;
      }

      return new PersonalityTraitsBinding(rootView, firstOption, progress, secondOption,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalityTraitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so bind finds
    // them as descendants of parent.
    inflater.inflate(R.layout.view_personality_traits, parent);
    return bind(parent);
  }

}
