/*
 * Binds the list_item_mbti_card layout, whose root is itself an MbtiCardView, so no child lookups
 * are needed. bind casts the given view once and stores that one object in both rootView and card.
 * inflate builds the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.MbtiCardView;

public final class MbtiCardItemBinding implements ViewBinding {
  @NonNull
  public final MbtiCardView rootView;

  @NonNull
  public final MbtiCardView card;

  public MbtiCardItemBinding(@NonNull MbtiCardView rootView, @NonNull MbtiCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public MbtiCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mbti_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiCardItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind would return a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an MbtiCardView.
    MbtiCardView card = (MbtiCardView) rootView;

    return new MbtiCardItemBinding((MbtiCardView) rootView, card);
  }
}
