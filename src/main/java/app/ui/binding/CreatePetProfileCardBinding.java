/*
 * Gives typed access to the views of the dialog_fragment_create_pet_profile_card layout. Its root
 * is a ScrollView, and it has seventeen named children: text fields, labels, two Material sliders
 * with their counter labels, buttons and an image container. Both inflate methods end in bind.
 * bind looks up the children one by one in a fixed order and builds the binding only when every
 * lookup succeeds. Unlike several sibling bindings, this one stores only the root and the children
 * it finds, with no second field for the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioFrameLayout;
import com.google.android.material.slider.Slider;

public final class CreatePetProfileCardBinding implements ViewBinding {
  /**
   * This is the ScrollView that getRoot returns. None of the other fields is this view.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView abilities;

  @NonNull
  public final EditText ability1;

  @NonNull
  public final EditText ability2;

  @NonNull
  public final TextView abilityPower1;

  @NonNull
  public final TextView abilityPower2;

  @NonNull
  public final ImageButton diceBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatioFrameLayout imageContainer;

  @NonNull
  public final TextView intelligence;

  @NonNull
  public final TextView intelligenceCounter;

  /**
   * The binding only stores the Slider. Nothing here reads its value or links it to
   * intelligenceCounter.
   */
  @NonNull
  public final Slider intelligenceSlider;

  @NonNull
  public final TextView loyalty;

  @NonNull
  public final TextView loyaltyCounter;

  @NonNull
  public final Slider loyaltySlider;

  @NonNull
  public final EditText petAge;

  @NonNull
  public final EditText petName;

  /**
   * Stores the views exactly as given, with no checks. Only bind ensures that each view was
   * actually found in the layout, so if this is called directly with other views, nothing verifies
   * them.
   */
  public CreatePetProfileCardBinding(@NonNull ScrollView rootView, @NonNull TextView abilities,
      @NonNull EditText ability1, @NonNull EditText ability2, @NonNull TextView abilityPower1,
      @NonNull TextView abilityPower2, @NonNull ImageButton diceBtn, @NonNull ImageView editBtn,
      @NonNull ImageView image, @NonNull RatioFrameLayout imageContainer,
      @NonNull TextView intelligence, @NonNull TextView intelligenceCounter,
      @NonNull Slider intelligenceSlider, @NonNull TextView loyalty,
      @NonNull TextView loyaltyCounter, @NonNull Slider loyaltySlider, @NonNull EditText petAge,
      @NonNull EditText petName) {
    this.rootLayout = rootView;
    this.abilities = abilities;
    this.ability1 = ability1;
    this.ability2 = ability2;
    this.abilityPower1 = abilityPower1;
    this.abilityPower2 = abilityPower2;
    this.diceBtn = diceBtn;
    this.editBtn = editBtn;
    this.image = image;
    this.imageContainer = imageContainer;
    this.intelligence = intelligence;
    this.intelligenceCounter = intelligenceCounter;
    this.intelligenceSlider = intelligenceSlider;
    this.loyalty = loyalty;
    this.loyaltyCounter = loyaltyCounter;
    this.loyaltySlider = loyaltySlider;
    this.petAge = petAge;
    this.petName = petName;
  }

  /**
   * Returns the root already typed as ScrollView, so callers need no cast from View.
   */
  @NonNull
  public ScrollView getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns the root for the ViewBinding contract. This is the view a dialog or parent should show
   * or attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CreatePetProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePetProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view afterwards when requested. This way bind
    // always receives the layout root, not the parent that LayoutInflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_fragment_create_pet_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePetProfileCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // No view can be created before every lookup has passed, because the constructor runs only at
    // the end of this block.
    missingId: {
      // id must be set before each lookup so that it holds the failing id when the block is left.
      id = R.id.abilities;
      TextView abilities = ViewBindings.findChildViewById(rootView, id);
      if (abilities == null) {
        break missingId;
      }

      id = R.id.ability1;
      EditText ability1 = ViewBindings.findChildViewById(rootView, id);
      if (ability1 == null) {
        break missingId;
      }

      id = R.id.ability2;
      EditText ability2 = ViewBindings.findChildViewById(rootView, id);
      if (ability2 == null) {
        break missingId;
      }

      id = R.id.abilityPower1;
      TextView abilityPower1 = ViewBindings.findChildViewById(rootView, id);
      if (abilityPower1 == null) {
        break missingId;
      }

      id = R.id.abilityPower2;
      TextView abilityPower2 = ViewBindings.findChildViewById(rootView, id);
      if (abilityPower2 == null) {
        break missingId;
      }

      id = R.id.diceBtn;
      ImageButton diceBtn = ViewBindings.findChildViewById(rootView, id);
      if (diceBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.karumi.dexter.R.id.image;
      // findChildViewById returns the type the variable expects. If the view under this id has a
      // different class, the assignment throws ClassCastException and does not take the
      // missing-view path.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      // The project widget type is checked only by this assignment. A plain FrameLayout with this
      // id would fail with ClassCastException.
      RatioFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.intelligence;
      TextView intelligence = ViewBindings.findChildViewById(rootView, id);
      if (intelligence == null) {
        break missingId;
      }

      id = R.id.intelligenceCounter;
      TextView intelligenceCounter = ViewBindings.findChildViewById(rootView, id);
      if (intelligenceCounter == null) {
        break missingId;
      }

      id = R.id.intelligenceSlider;
      Slider intelligenceSlider = ViewBindings.findChildViewById(rootView, id);
      if (intelligenceSlider == null) {
        break missingId;
      }

      id = R.id.loyalty;
      TextView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.loyaltyCounter;
      TextView loyaltyCounter = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCounter == null) {
        break missingId;
      }

      id = R.id.loyaltySlider;
      Slider loyaltySlider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySlider == null) {
        break missingId;
      }

      id = R.id.petAge;
      EditText petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.petName;
      EditText petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups. A root of the wrong type
      // therefore fails only when every child has been found.
      return new CreatePetProfileCardBinding((ScrollView) rootView, abilities, ability1, ability2,
          abilityPower1, abilityPower2, diceBtn, editBtn, image, imageContainer, intelligence,
          intelligenceCounter, intelligenceSlider, loyalty, loyaltyCounter, loyaltySlider, petAge,
          petName);
    }
    // The integer id becomes a readable name such as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view. The caller never gets a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
