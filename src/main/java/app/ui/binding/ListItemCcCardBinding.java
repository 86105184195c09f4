/*
 * Holds typed references to the views of the list_item_cc_card layout, whose root is the app's
 * RatioConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up ten required children by id in a fixed order and throws, naming the first absent one.
 * The root is cast to its type only once all ten are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class ListItemCcCardBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootLayout;

  @NonNull
  public final ImageView ccRoom;

  @NonNull
  public final ImageView ccRoomAnimation;

  @NonNull
  public final ImageView ccRoomBackground;

  @NonNull
  public final TextView collectionName;

  /**
   * A Group whose visibility applies to the views it references; frontCCCardGroup and
   * rearCCCardGroup are separate Groups, so each set can be shown or hidden on its own.
   */
  @NonNull
  public final Group frontCCCardGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton listToggleBtn;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ownedConsolesList;

  @NonNull
  public final Group rearCCCardGroup;

  @NonNull
  public final TextView title;

  public ListItemCcCardBinding(@NonNull RatioConstraintLayout rootView, @NonNull ImageView ccRoom,
      @NonNull ImageView ccRoomAnimation, @NonNull ImageView ccRoomBackground,
      @NonNull TextView collectionName, @NonNull Group frontCCCardGroup, @NonNull ImageView icon,
      @NonNull ImageButton listToggleBtn, @NonNull RecyclerView ownedConsolesList,
      @NonNull Group rearCCCardGroup, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.ccRoom = ccRoom;
    this.ccRoomAnimation = ccRoomAnimation;
    this.ccRoomBackground = ccRoomBackground;
    this.collectionName = collectionName;
    this.frontCCCardGroup = frontCCCardGroup;
    this.icon = icon;
    this.listToggleBtn = listToggleBtn;
    this.ownedConsolesList = ownedConsolesList;
    this.rearCCCardGroup = rearCCCardGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemCcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise the addView call below throws.
   */
  @NonNull
  public static ListItemCcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent to supplying layout params; attaching is left to the
    // explicit addView step.
    View root = inflater.inflate(R.layout.list_item_cc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RatioConstraintLayout, which is checked only by the cast after all ten
   * lookups succeed.
   */
  @NonNull
  public static ListItemCcCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.ccRoom;
      ImageView ccRoom = ViewBindings.findChildViewById(rootView, id);
      if (ccRoom == null) {
        break missingId;
      }

      id = R.id.ccRoomAnimation;
      ImageView ccRoomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ccRoomAnimation == null) {
        break missingId;
      }

      id = R.id.ccRoomBackground;
      ImageView ccRoomBackground = ViewBindings.findChildViewById(rootView, id);
      if (ccRoomBackground == null) {
        break missingId;
      }

      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.frontCCCardGroup;
      Group frontCCCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (frontCCCardGroup == null) {
        break missingId;
      }

      // The icon id here and the title id below come from androidx.media.R rather than the app R,
      // so the layout's views must carry ids that resolve to those constants for these lookups to
      // succeed.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listToggleBtn;
      ImageButton listToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (listToggleBtn == null) {
        break missingId;
      }

      id = R.id.ownedConsolesList;
      RecyclerView ownedConsolesList = ViewBindings.findChildViewById(rootView, id);
      if (ownedConsolesList == null) {
        break missingId;
      }

      id = R.id.rearCCCardGroup;
      Group rearCCCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rearCCCardGroup == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemCcCardBinding((RatioConstraintLayout) rootView, ccRoom,
          ccRoomAnimation, ccRoomBackground, collectionName, frontCCCardGroup, icon,
          listToggleBtn, ownedConsolesList, rearCCCardGroup, title);
    }
    // id names the first failed lookup; for instance, a layout missing listToggleBtn produces a
    // message with that resource's full name after the first six views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so bind never returns a binding holding a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
