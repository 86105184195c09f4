/*
 * Fills an existing parent with the front face of the card and returns bindings to its animation
 * view, text views and constraint group. Unlike a standalone layout, inflate adds the content
 * straight into parent and binds parent itself, so rootView is the caller's container rather than
 * a new view. bind checks seven children in order and throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvavel.kippo.R;

public final class MbtiCardFrontBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was passed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView cardAnimationView;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView classType;

  /**
   * A ConstraintLayout Group, which lets callers change the visibility of several front-face views
   * together.
   */
  @NonNull
  public final Group frontCardGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeFront;

  @NonNull
  public final TextView typeNameFront;

  public MbtiCardFrontBinding(@NonNull View rootView,
      @NonNull LottieAnimationView cardAnimationView, @NonNull TextView cardDesc,
      @NonNull TextView classType, @NonNull Group frontCardGroup, @NonNull TextView title,
      @NonNull TextView typeFront, @NonNull TextView typeNameFront) {
    this.rootView = rootView;
    this.cardAnimationView = cardAnimationView;
    this.cardDesc = cardDesc;
    this.classType = classType;
    this.frontCardGroup = frontCardGroup;
    this.title = title;
    this.typeFront = typeFront;
    this.typeNameFront = typeNameFront;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; calling this twice on the
    // same parent adds the content twice, and bind then finds the first match for each id.
    inflater.inflate(R.layout.view_mbti_card_front, parent);
    // Binds parent rather than the inflated view, because the inflated children now sit directly
    // under it.
    return bind(parent);
  }

  @NonNull
  public static MbtiCardFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cardAnimationView;
      LottieAnimationView cardAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cardAnimationView == null) {
        break missingId;
      }

      id = R.id.cardDesc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.classType;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.frontCardGroup;
      Group frontCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (frontCardGroup == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeFront;
      TextView typeFront = ViewBindings.findChildViewById(rootView, id);
      if (typeFront == null) {
        break missingId;
      }

      id = R.id.typeNameFront;
      TextView typeNameFront = ViewBindings.findChildViewById(rootView, id);
      if (typeNameFront == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as long as all seven children
      // are found.
      return new MbtiCardFrontBinding(rootView, cardAnimationView, cardDesc, classType,
          frontCardGroup, title, typeFront, typeNameFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
