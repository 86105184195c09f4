/*
 * Binds the dialog_fragment_create_mbti_card layout, whose root is a LinearLayout, to fifteen
 * required children: five Slider controls and ten TextView labels. The inflate overloads create
 * the layout and pass its root to bind, and bind can also take an existing view. bind searches for
 * the children one at a time and returns a binding only when every one is found. Otherwise it
 * throws with the resource name of the first one missing.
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
import com.google.android.material.slider.Slider;

public final class MbtiCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView assertive;

  @NonNull
  public final Slider atTraitSlider;

  @NonNull
  public final Slider eiTraitSlider;

  @NonNull
  public final TextView extraverted;

  @NonNull
  public final TextView feeling;

  @NonNull
  public final TextView introverted;

  @NonNull
  public final TextView intuitive;

  @NonNull
  public final Slider isTraitSlider;

  @NonNull
  public final Slider jpTraitSlider;

  @NonNull
  public final TextView judging;

  @NonNull
  public final TextView perceiving;

  @NonNull
  public final TextView sensing;

  @NonNull
  public final Slider tfTraitSlider;

  @NonNull
  public final TextView thinking;

  @NonNull
  public final TextView turbulent;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies each one exists
   * before calling this.
   */
  public MbtiCardBinding(@NonNull LinearLayout rootView, @NonNull TextView assertive,
      @NonNull Slider atTraitSlider, @NonNull Slider eiTraitSlider, @NonNull TextView extraverted,
      @NonNull TextView feeling, @NonNull TextView introverted, @NonNull TextView intuitive,
      @NonNull Slider isTraitSlider, @NonNull Slider jpTraitSlider, @NonNull TextView judging,
      @NonNull TextView perceiving, @NonNull TextView sensing, @NonNull Slider tfTraitSlider,
      @NonNull TextView thinking, @NonNull TextView turbulent) {
    this.rootView = rootView;
    this.assertive = assertive;
    this.atTraitSlider = atTraitSlider;
    this.eiTraitSlider = eiTraitSlider;
    this.extraverted = extraverted;
    this.feeling = feeling;
    this.introverted = introverted;
    this.intuitive = intuitive;
    this.isTraitSlider = isTraitSlider;
    this.jpTraitSlider = jpTraitSlider;
    this.judging = judging;
    this.perceiving = perceiving;
    this.sensing = sensing;
    this.tfTraitSlider = tfTraitSlider;
    this.thinking = thinking;
    this.turbulent = turbulent;
  }

  /**
   * Returns the same LinearLayout as getRoot, without widening it to View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the LinearLayout root typed as View.
    return rootView;
  }

  @NonNull
  public static MbtiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false here. The view is added
    // by addView only when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_create_mbti_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the alphabetical order of the field names, and the first null ends the
    // block. If sensing and thinking were both missing, only sensing would be reported.
    missingId: {
      id = R.id.assertive;
      TextView assertive = ViewBindings.findChildViewById(rootView, id);
      if (assertive == null) {
        break missingId;
      }

      id = R.id.atTraitSlider;
      Slider atTraitSlider = ViewBindings.findChildViewById(rootView, id);
      if (atTraitSlider == null) {
        break missingId;
      }

      id = R.id.eiTraitSlider;
      Slider eiTraitSlider = ViewBindings.findChildViewById(rootView, id);
      if (eiTraitSlider == null) {
        break missingId;
      }

      id = R.id.extraverted;
      TextView extraverted = ViewBindings.findChildViewById(rootView, id);
      if (extraverted == null) {
        break missingId;
      }

      id = R.id.feeling;
      TextView feeling = ViewBindings.findChildViewById(rootView, id);
      if (feeling == null) {
        break missingId;
      }

      id = R.id.introverted;
      TextView introverted = ViewBindings.findChildViewById(rootView, id);
      if (introverted == null) {
        break missingId;
      }

      id = R.id.intuitive;
      TextView intuitive = ViewBindings.findChildViewById(rootView, id);
      if (intuitive == null) {
        break missingId;
      }

      id = R.id.isTraitSlider;
      Slider isTraitSlider = ViewBindings.findChildViewById(rootView, id);
      if (isTraitSlider == null) {
        break missingId;
      }

      id = R.id.jpTraitSlider;
      Slider jpTraitSlider = ViewBindings.findChildViewById(rootView, id);
      if (jpTraitSlider == null) {
        break missingId;
      }

      id = R.id.judging;
      TextView judging = ViewBindings.findChildViewById(rootView, id);
      if (judging == null) {
        break missingId;
      }

      id = R.id.perceiving;
      TextView perceiving = ViewBindings.findChildViewById(rootView, id);
      if (perceiving == null) {
        break missingId;
      }

      id = R.id.sensing;
      TextView sensing = ViewBindings.findChildViewById(rootView, id);
      if (sensing == null) {
        break missingId;
      }

      id = R.id.tfTraitSlider;
      Slider tfTraitSlider = ViewBindings.findChildViewById(rootView, id);
      if (tfTraitSlider == null) {
        break missingId;
      }

      id = R.id.thinking;
      TextView thinking = ViewBindings.findChildViewById(rootView, id);
      if (thinking == null) {
        break missingId;
      }

      id = R.id.turbulent;
      TextView turbulent = ViewBindings.findChildViewById(rootView, id);
      if (turbulent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen children are found, so a missing
      // child is reported before a wrong root type could raise ClassCastException.
      return new MbtiCardBinding((LinearLayout) rootView, assertive, atTraitSlider, eiTraitSlider,
          extraverted, feeling, introverted, intuitive, isTraitSlider, jpTraitSlider, judging,
          perceiving, sensing, tfTraitSlider, thinking, turbulent);
    }
    // getResourceName turns the stored int id back into its full name for the message. A missing
    // view therefore reaches the caller as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
