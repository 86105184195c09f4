/*
 * Wraps the dialog_fragment_create_new_horizons_card layout under a ConstraintLayout: three
 * EditText inputs (friend code, island name, villager name), two counter text views, several label
 * text views, an edit image and a main image. inflate creates the tree, and bind looks up twelve
 * ids in order, stopping at the first one that is absent. Each counter is looked up right after
 * its input, but the binding does not link them or set any text. It only hands out references,
 * which callers then wire up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class CreateHorizonsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final EditText friendCode;

  @NonNull
  public final TextView friendCodeTitle;

  @NonNull
  public final TextView hemisphere;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText islandName;

  @NonNull
  public final TextView islandNameCounter;

  @NonNull
  public final TextView nativeFruit;

  @NonNull
  public final TextView switchColor;

  @NonNull
  public final EditText villagerName;

  @NonNull
  public final TextView villagerNameCounter;

  /**
   * Arguments follow the same order bind uses for its lookups. All twelve views plus the root must
   * be passed, and nothing here checks them for null.
   */
  public CreateHorizonsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editButton, @NonNull EditText friendCode,
      @NonNull TextView friendCodeTitle, @NonNull TextView hemisphere, @NonNull TextView hobby,
      @NonNull ImageView image, @NonNull EditText islandName, @NonNull TextView islandNameCounter,
      @NonNull TextView nativeFruit, @NonNull TextView switchColor, @NonNull EditText villagerName,
      @NonNull TextView villagerNameCounter) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.friendCode = friendCode;
    this.friendCodeTitle = friendCodeTitle;
    this.hemisphere = hemisphere;
    this.hobby = hobby;
    this.image = image;
    this.islandName = islandName;
    this.islandNameCounter = islandNameCounter;
    this.nativeFruit = nativeFruit;
    this.switchColor = switchColor;
    this.villagerName = villagerName;
    this.villagerNameCounter = villagerNameCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout for layout-specific calls.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The caller must add the returned root to a
   * container, or hand it to a dialog, before it can be shown.
   */
  @NonNull
  public static CreateHorizonsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true the view is added with
   * addView, so a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static CreateHorizonsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_create_new_horizons_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the constant of the lookup being tried. A labeled break out of missingId jumps
   * past the remaining lookups and the constructor, straight to the error code below the block.
   */
  @NonNull
  public static CreateHorizonsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editBtn;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.friendCode;
      EditText friendCode = ViewBindings.findChildViewById(rootView, id);
      if (friendCode == null) {
        break missingId;
      }

      id = R.id.friendCodeTitle;
      TextView friendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendCodeTitle == null) {
        break missingId;
      }

      id = R.id.hemisphere;
      TextView hemisphere = ViewBindings.findChildViewById(rootView, id);
      if (hemisphere == null) {
        break missingId;
      }

      id = R.id.hobby;
      TextView hobby = ViewBindings.findChildViewById(rootView, id);
      if (hobby == null) {
        break missingId;
      }

      // This id is read from com.karumi.dexter.R instead of the app's R. The search still runs
      // under rootView, so the layout's image view must carry the value this constant holds.
      id = com.karumi.dexter.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Declared as EditText, so a plain TextView with the islandName id would fail the implicit
      // cast with ClassCastException rather than being reported as missing.
      id = R.id.islandName;
      EditText islandName = ViewBindings.findChildViewById(rootView, id);
      if (islandName == null) {
        break missingId;
      }

      id = R.id.islandNameCounter;
      TextView islandNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (islandNameCounter == null) {
        break missingId;
      }

      id = R.id.nativeFruit;
      TextView nativeFruit = ViewBindings.findChildViewById(rootView, id);
      if (nativeFruit == null) {
        break missingId;
      }

      id = R.id.switchColor;
      TextView switchColor = ViewBindings.findChildViewById(rootView, id);
      if (switchColor == null) {
        break missingId;
      }

      id = R.id.villagerName;
      EditText villagerName = ViewBindings.findChildViewById(rootView, id);
      if (villagerName == null) {
        break missingId;
      }

      id = R.id.villagerNameCounter;
      TextView villagerNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (villagerNameCounter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only when all twelve lookups returned non-null
      // views.
      return new CreateHorizonsCardBinding((ConstraintLayout) rootView, editButton, friendCode,
          friendCodeTitle, hemisphere, hobby, image, islandName, islandNameCounter, nativeFruit,
          switchColor, villagerName, villagerNameCounter);
    }
    // For example, with editBtn, friendCode, friendCodeTitle and hemisphere found but hobby
    // missing, id still equals R.id.hobby, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
