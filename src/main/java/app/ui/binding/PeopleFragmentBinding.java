/*
 * Binds the people screen: the feed list, five action buttons, a dimming view, an overlay image, a
 * feed limit counter and five ViewStubs. inflate creates the tree and passes the root to bind.
 * bind resolves eighteen child ids and stores the root twice, as rootView and as peopleLayout.
 * Every field is final and set once by the constructor. The binding holds only view references; it
 * shows, hides and fills nothing itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.DimmingView;
import com.selvavel.kippo.app.widget.NestedParentRecyclerView;

/**
 * Holds the people-feed views. The four stub fields and peopleToolbar are ViewStubs. After
 * ViewStub.inflate() replaces a stub in its parent, the field still refers to the stub object, not
 * to the inflated view.
 */
public final class PeopleFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * Declared as plain View, so whatever class the layout uses at this id passes the lookup without
   * a cast.
   */
  @NonNull
  public final View buttonsGradient;

  /**
   * A ConstraintLayout Group references other views by id, and a visibility set on it applies to
   * every view it references. It is still looked up like any child, so the buttonsGroup id must be
   * present.
   */
  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final TextView feedLimitCount;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ImageButton elmeToClose;

  @NonNull
  public final ImageView overlayAnimation;

  @NonNull
  public final ImageButton passBtn;

  @NonNull
  public final DimmingView peopleDimming;

  @NonNull
  public final ViewStub peopleEmptySearchStub;

  @NonNull
  public final ViewStub peopleFeedLimitReachedStub;

  @NonNull
  public final ViewStub peopleHiddenStub;

  /**
   * Same object as rootView; bind casts the root a second time for it.
   */
  @NonNull
  public final ConstraintLayout peopleLayout;

  /**
   * Typed as the custom NestedParentRecyclerView, so the view at this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedParentRecyclerView peopleScroll;

  @NonNull
  public final LinearLayout peopleScrollRoot;

  @NonNull
  public final ViewStub peopleToolbar;

  @NonNull
  public final ImageButton rewindBtn;

  @NonNull
  public final ImageButton sendMsgBtn;

  /**
   * The account preview's summary (PreviewFragment inflates it).
   */
  @NonNull
  public final ViewStub summaryStub;

  public PeopleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull View buttonsGradient,
      @NonNull Group buttonsGroup, @NonNull TextView feedLimitCount, @NonNull ImageButton likeBtn,
      @NonNull ImageButton elmeToClose, @NonNull ImageView overlayAnimation,
      @NonNull ImageButton passBtn, @NonNull DimmingView peopleDimming,
      @NonNull ViewStub peopleEmptySearchStub, @NonNull ViewStub peopleFeedLimitReachedStub,
      @NonNull ViewStub peopleHiddenStub, @NonNull ConstraintLayout peopleLayout,
      @NonNull NestedParentRecyclerView peopleScroll, @NonNull LinearLayout peopleScrollRoot,
      @NonNull ViewStub peopleToolbar, @NonNull ImageButton rewindBtn,
      @NonNull ImageButton sendMsgBtn, @NonNull ViewStub summaryStub) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buttonsGradient = buttonsGradient;
    this.buttonsGroup = buttonsGroup;
    this.feedLimitCount = feedLimitCount;
    this.likeBtn = likeBtn;
    this.elmeToClose = elmeToClose;
    this.overlayAnimation = overlayAnimation;
    this.passBtn = passBtn;
    this.peopleDimming = peopleDimming;
    this.peopleEmptySearchStub = peopleEmptySearchStub;
    this.peopleFeedLimitReachedStub = peopleFeedLimitReachedStub;
    this.peopleHiddenStub = peopleHiddenStub;
    this.peopleLayout = peopleLayout;
    this.peopleScroll = peopleScroll;
    this.peopleScrollRoot = peopleScrollRoot;
    this.peopleToolbar = peopleToolbar;
    this.rewindBtn = rewindBtn;
    this.sendMsgBtn = sendMsgBtn;
    this.summaryStub = summaryStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached; parent is passed only so the inflater can build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The 18 lookups run in field order and stop at the first miss, with id left holding that
    // view's id. For example, if both likeBtn and sendMsgBtn are absent, the message names only
    // likeBtn.
    missingId: {
      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsGradient;
      View buttonsGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGradient == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.feedLimitCount;
      TextView feedLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (feedLimitCount == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.elmeToClose;
      ImageButton elmeToClose = ViewBindings.findChildViewById(rootView, id);
      if (elmeToClose == null) {
        break missingId;
      }

      id = R.id.overlayAnimation;
      ImageView overlayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (overlayAnimation == null) {
        break missingId;
      }

      id = R.id.passBtn;
      ImageButton passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.peopleDimming;
      DimmingView peopleDimming = ViewBindings.findChildViewById(rootView, id);
      if (peopleDimming == null) {
        break missingId;
      }

      id = R.id.peopleEmptySearchStub;
      // Stub lookups are typed as ViewStub, so the view found at each stub id must still be a
      // ViewStub, or the assignment throws ClassCastException.
      ViewStub peopleEmptySearchStub = ViewBindings.findChildViewById(rootView, id);
      if (peopleEmptySearchStub == null) {
        break missingId;
      }

      id = R.id.peopleFeedLimitReachedStub;
      ViewStub peopleFeedLimitReachedStub = ViewBindings.findChildViewById(rootView, id);
      if (peopleFeedLimitReachedStub == null) {
        break missingId;
      }

      id = R.id.peopleHiddenStub;
      ViewStub peopleHiddenStub = ViewBindings.findChildViewById(rootView, id);
      if (peopleHiddenStub == null) {
        break missingId;
      }

      // The root cast sits between the peopleHiddenStub and peopleScroll lookups. A missing view
      // among the first twelve is therefore reported before a wrong root type, and a
      // non-ConstraintLayout root throws before peopleScroll is checked.
      ConstraintLayout peopleLayout = (ConstraintLayout) rootView;

      id = R.id.peopleScroll;
      NestedParentRecyclerView peopleScroll = ViewBindings.findChildViewById(rootView, id);
      if (peopleScroll == null) {
        break missingId;
      }

      id = R.id.peopleScrollRoot;
      LinearLayout peopleScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (peopleScrollRoot == null) {
        break missingId;
      }

      id = R.id.peopleToolbar;
      ViewStub peopleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleToolbar == null) {
        break missingId;
      }

      id = R.id.rewindBtn;
      ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      ImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.summaryStub;
      ViewStub summaryStub = ViewBindings.findChildViewById(rootView, id);
      if (summaryStub == null) {
        break missingId;
      }

      // Casts the same root again for rootView, so rootView and peopleLayout are identical.
      return new PeopleFragmentBinding((ConstraintLayout) rootView, buttonsContainer, buttonsGradient,
          buttonsGroup, feedLimitCount, likeBtn, elmeToClose, overlayAnimation, passBtn,
          peopleDimming, peopleEmptySearchStub, peopleFeedLimitReachedStub, peopleHiddenStub,
          peopleLayout, peopleScroll, peopleScrollRoot, peopleToolbar, rewindBtn, sendMsgBtn, summaryStub);
    }
    // Reached only through a break. For example, if only summaryStub is missing, the seventeen
    // earlier lookups pass and the message names summaryStub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
