/*
 * Builds a holder for the view_pet_profile_card layout, which is inflated straight into a
 * caller-supplied parent and then bound from that parent. As a result, rootView is the parent
 * itself rather than a new top view. Twenty-one children are looked up in field order: text views
 * for the abilities, age, intelligence, loyalty and name, five heart and five lightning images, a
 * header and an image. The first id not found ends the lookup and raises a NullPointerException
 * naming that id, so no holder is built from a partial tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class PetProfileCardBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed to inflate, or whatever view the caller
   * hands to bind. No cast is applied to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ability1;

  @NonNull
  public final TextView ability2;

  @NonNull
  public final TextView abilityPower1;

  @NonNull
  public final TextView abilityPower2;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  @NonNull
  public final ImageView heart4;

  @NonNull
  public final ImageView heart5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intelligence;

  @NonNull
  public final ImageView lightning1;

  @NonNull
  public final ImageView lightning2;

  @NonNull
  public final ImageView lightning3;

  @NonNull
  public final ImageView lightning4;

  @NonNull
  public final ImageView lightning5;

  @NonNull
  public final TextView loyalty;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView petHeader;

  public PetProfileCardBinding(@NonNull View rootView, @NonNull TextView ability1,
      @NonNull TextView ability2, @NonNull TextView abilityPower1,
      @NonNull TextView abilityPower2, @NonNull TextView age, @NonNull TextView ageText,
      @NonNull ImageView heart1, @NonNull ImageView heart2, @NonNull ImageView heart3,
      @NonNull ImageView heart4, @NonNull ImageView heart5, @NonNull ImageView image,
      @NonNull TextView intelligence, @NonNull ImageView lightning1,
      @NonNull ImageView lightning2, @NonNull ImageView lightning3,
      @NonNull ImageView lightning4, @NonNull ImageView lightning5, @NonNull TextView loyalty,
      @NonNull TextView name, @NonNull ImageView petHeader) {
    this.rootView = rootView;
    this.ability1 = ability1;
    this.ability2 = ability2;
    this.abilityPower1 = abilityPower1;
    this.abilityPower2 = abilityPower2;
    this.age = age;
    this.ageText = ageText;
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.heart4 = heart4;
    this.heart5 = heart5;
    this.image = image;
    this.intelligence = intelligence;
    this.lightning1 = lightning1;
    this.lightning2 = lightning2;
    this.lightning3 = lightning3;
    this.lightning4 = lightning4;
    this.lightning5 = lightning5;
    this.loyalty = loyalty;
    this.name = name;
    this.petHeader = petHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This two-argument inflate is the only inflate, so the layout cannot be inflated through this
   * holder without a parent.
   */
  @NonNull
  public static PetProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before the inflater is used, even though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent and returns parent.
    // The views added here become parent's children and are then searched from parent.
    inflater.inflate(R.layout.view_pet_profile_card, parent);
    // Binding parent rather than a separately inflated view is why the holder's root is the
    // container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static PetProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ability1;
      TextView ability1 = ViewBindings.findChildViewById(rootView, id);
      if (ability1 == null) {
        break missingId;
      }

      id = R.id.ability2;
      TextView ability2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      // The five hearts are looked up one after another. With heart1 and heart2 present but heart3
      // missing, id holds R.id.heart3 when the break runs. The message then names heart3, and
      // heart4 and heart5 are never looked for.
      id = R.id.heart1;
      ImageView heart1 = ViewBindings.findChildViewById(rootView, id);
      if (heart1 == null) {
        break missingId;
      }

      id = R.id.heart2;
      ImageView heart2 = ViewBindings.findChildViewById(rootView, id);
      if (heart2 == null) {
        break missingId;
      }

      id = R.id.heart3;
      ImageView heart3 = ViewBindings.findChildViewById(rootView, id);
      if (heart3 == null) {
        break missingId;
      }

      id = R.id.heart4;
      ImageView heart4 = ViewBindings.findChildViewById(rootView, id);
      if (heart4 == null) {
        break missingId;
      }

      id = R.id.heart5;
      ImageView heart5 = ViewBindings.findChildViewById(rootView, id);
      if (heart5 == null) {
        break missingId;
      }

      // This id is read from a dependency's R class instead of the app's. The view in the layout
      // has to use that id for this lookup to succeed.
      id = com.karumi.dexter.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intelligence;
      TextView intelligence = ViewBindings.findChildViewById(rootView, id);
      if (intelligence == null) {
        break missingId;
      }

      id = R.id.lightning1;
      ImageView lightning1 = ViewBindings.findChildViewById(rootView, id);
      if (lightning1 == null) {
        break missingId;
      }

      id = R.id.lightning2;
      ImageView lightning2 = ViewBindings.findChildViewById(rootView, id);
      if (lightning2 == null) {
        break missingId;
      }

      id = R.id.lightning3;
      ImageView lightning3 = ViewBindings.findChildViewById(rootView, id);
      if (lightning3 == null) {
        break missingId;
      }

      id = R.id.lightning4;
      ImageView lightning4 = ViewBindings.findChildViewById(rootView, id);
      if (lightning4 == null) {
        break missingId;
      }

      id = R.id.lightning5;
      ImageView lightning5 = ViewBindings.findChildViewById(rootView, id);
      if (lightning5 == null) {
        break missingId;
      }

      id = R.id.loyalty;
      TextView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.petHeader;
      ImageView petHeader = ViewBindings.findChildViewById(rootView, id);
      if (petHeader == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return views. The root is passed through uncast.
      return new PetProfileCardBinding(rootView, ability1, ability2, abilityPower1, abilityPower2,
          age, ageText, heart1, heart2, heart3, heart4, heart5, image, intelligence, lightning1,
          lightning2, lightning3, lightning4, lightning5, loyalty, name, petHeader);
    }
    // The break leaves id at the lookup that failed. getResourceName turns it into
    // package:type/entry text appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
