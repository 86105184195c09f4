/*
 * Wraps the view tree of the list_item_card_chooser layout in typed references to its header text
 * and its card list. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up each child by id and either returns the binding or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class CardChooserItemBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout rootView;

  @NonNull
  public final TextView cardDescriptionHeader;

  @NonNull
  public final RecyclerView cardsToChoose;

  public CardChooserItemBinding(@NonNull RatioLinearLayout rootView,
      @NonNull TextView cardDescriptionHeader, @NonNull RecyclerView cardsToChoose) {
    this.rootView = rootView;
    this.cardDescriptionHeader = cardDescriptionHeader;
    this.cardsToChoose = cardsToChoose;
  }

  @Override
  @NonNull
  public RatioLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without
    // attaching it; attaching happens below, only on request, and a true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.list_item_card_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChooserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing.
    // For example, if the header is found but cardsToChoose is not, the message names
    // cardsToChoose.
    missingId: {
      id = R.id.cardDescriptionHeader;
      TextView cardDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.cardsToChoose;
      RecyclerView cardsToChoose = ViewBindings.findChildViewById(rootView, id);
      if (cardsToChoose == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // RatioLinearLayout.
      return new CardChooserItemBinding((RatioLinearLayout) rootView, cardDescriptionHeader,
          cardsToChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
