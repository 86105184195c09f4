/*
 * Binds the list_item_love_languages_card layout, rooted at a RatioConstraintLayout, to eleven
 * required children: five WelsaZaButton views, an ImageButton, three TextView views, a
 * NestedScrollView and a ConstraintLayout Group. The inflate overloads create the layout and send
 * its root to bind, which can also be called on an existing view. bind fetches each child by id in
 * a fixed order. It returns the binding only if all are found; otherwise it throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.WelsaZaButton;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class WelsaZaCardBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout rootView;

  @NonNull
  public final WelsaZaButton actsOfServiceBtn;

  @NonNull
  public final ImageButton learnMoreBtn;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final NestedScrollView learnMoreTextContainer;

  @NonNull
  public final TextView learnMoreTip;

  /**
   * Group tracks other views by id rather than containing them. It is still a View, so it is
   * looked up and null-checked like the rest.
   */
  @NonNull
  public final Group llMainGroup;

  @NonNull
  public final WelsaZaButton physTouchBtn;

  @NonNull
  public final WelsaZaButton qualityTimeBtn;

  @NonNull
  public final WelsaZaButton receivingGiftsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WelsaZaButton wordsOfAffBtn;

  public WelsaZaCardBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull WelsaZaButton actsOfServiceBtn, @NonNull ImageButton learnMoreBtn,
      @NonNull TextView learnMoreText, @NonNull NestedScrollView learnMoreTextContainer,
      @NonNull TextView learnMoreTip, @NonNull Group llMainGroup,
      @NonNull WelsaZaButton physTouchBtn, @NonNull WelsaZaButton qualityTimeBtn,
      @NonNull WelsaZaButton receivingGiftsBtn, @NonNull TextView title,
      @NonNull WelsaZaButton wordsOfAffBtn) {
    this.rootView = rootView;
    this.actsOfServiceBtn = actsOfServiceBtn;
    this.learnMoreBtn = learnMoreBtn;
    this.learnMoreText = learnMoreText;
    this.learnMoreTextContainer = learnMoreTextContainer;
    this.learnMoreTip = learnMoreTip;
    this.llMainGroup = llMainGroup;
    this.physTouchBtn = physTouchBtn;
    this.qualityTimeBtn = qualityTimeBtn;
    this.receivingGiftsBtn = receivingGiftsBtn;
    this.title = title;
    this.wordsOfAffBtn = wordsOfAffBtn;
  }

  /**
   * Same object as getRoot, typed as RatioConstraintLayout for callers that need its own methods.
   */
  @NonNull
  public RatioConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaZaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaZaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the card root itself, and parent
    // only supplies layout params. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_love_languages_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaZaCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed, ready for the message after the block.
    missingId: {
      id = R.id.actsOfServiceBtn;
      WelsaZaButton actsOfServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actsOfServiceBtn == null) {
        break missingId;
      }

      id = R.id.learnMoreBtn;
      ImageButton learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.learnMoreTextContainer;
      NestedScrollView learnMoreTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreTip;
      TextView learnMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTip == null) {
        break missingId;
      }

      id = R.id.llMainGroup;
      Group llMainGroup = ViewBindings.findChildViewById(rootView, id);
      if (llMainGroup == null) {
        break missingId;
      }

      id = R.id.physTouchBtn;
      WelsaZaButton physTouchBtn = ViewBindings.findChildViewById(rootView, id);
      if (physTouchBtn == null) {
        break missingId;
      }

      id = R.id.qualityTimeBtn;
      WelsaZaButton qualityTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qualityTimeBtn == null) {
        break missingId;
      }

      id = R.id.receivingGiftsBtn;
      WelsaZaButton receivingGiftsBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivingGiftsBtn == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the androidx.media resource class rather than
      // the app's own, so the title view is matched by that id value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordsOfAffBtn;
      WelsaZaButton wordsOfAffBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordsOfAffBtn == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of another type then
      // fails with ClassCastException rather than the missing-view exception.
      return new WelsaZaCardBinding((RatioConstraintLayout) rootView, actsOfServiceBtn,
          learnMoreBtn, learnMoreText, learnMoreTextContainer, learnMoreTip, llMainGroup,
          physTouchBtn, qualityTimeBtn, receivingGiftsBtn, title, wordsOfAffBtn);
    }
    // Example: if learnMoreTip is absent but the four views before it exist, id holds
    // R.id.learnMoreTip and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
