/*
 * Binds the list_item_pet_profile_card layout, whose root is a PetProfileCardView. bind casts that
 * root and stores it as both rootView and rootCard, so no child lookups run and no missing-view
 * error can occur.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.PetProfileCardView;

public final class ListItemPetProfileCardBinding implements ViewBinding {
  @NonNull
  public final PetProfileCardView rootView;

  /**
   * Same object as rootView, because the constructor receives the one cast root twice.
   */
  @NonNull
  public final PetProfileCardView rootCard;

  public ListItemPetProfileCardBinding(@NonNull PetProfileCardView rootView,
      @NonNull PetProfileCardView rootCard) {
    this.rootView = rootView;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public PetProfileCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ListItemPetProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPetProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params. The card is added afterwards
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pet_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPetProfileCardBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is what stops a holder with null fields. It throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PetProfileCardView rootCard = (PetProfileCardView) rootView;

    return new ListItemPetProfileCardBinding(rootCard, rootCard);
  }
}
