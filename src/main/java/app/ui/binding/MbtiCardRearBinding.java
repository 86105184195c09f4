/*
 * Binds the views of the view_mbti_card_rear layout once it has been inflated into an existing
 * parent. Unlike the other bindings, inflate takes no attach flag. It always adds the layout's
 * views into the given parent and then binds against that parent, so the parent becomes the root.
 * bind resolves fourteen required children in a fixed order, from the four trait views and the
 * help controls to the two constraint groups and the type text. It throws with the name of the
 * first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.PersonalityTraitView;

public final class MbtiCardRearBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view is passed to bind, usually the parent
   * given to inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PersonalityTraitView atTrait;

  @NonNull
  public final TextView breakdown;

  @NonNull
  public final TextView categoryRear;

  @NonNull
  public final ImageButton closeHelpBtn;

  @NonNull
  public final PersonalityTraitView eiTrait;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final NestedScrollView helpTextContainer;

  @NonNull
  public final PersonalityTraitView isTrait;

  @NonNull
  public final PersonalityTraitView jpTrait;

  @NonNull
  public final Group rearCardGroup;

  @NonNull
  public final Group rearCardHelp;

  @NonNull
  public final PersonalityTraitView tfTrait;

  @NonNull
  public final TextView typeRear;

  /**
   * Stores the references without checking them. bind is the path that confirms each view exists
   * before calling this.
   */
  public MbtiCardRearBinding(@NonNull View rootView, @NonNull PersonalityTraitView atTrait,
      @NonNull TextView breakdown, @NonNull TextView categoryRear,
      @NonNull ImageButton closeHelpBtn, @NonNull PersonalityTraitView eiTrait,
      @NonNull ImageButton helpBtn, @NonNull TextView helpText,
      @NonNull NestedScrollView helpTextContainer, @NonNull PersonalityTraitView isTrait,
      @NonNull PersonalityTraitView jpTrait, @NonNull Group rearCardGroup,
      @NonNull Group rearCardHelp, @NonNull PersonalityTraitView tfTrait,
      @NonNull TextView typeRear) {
    this.rootView = rootView;
    this.atTrait = atTrait;
    this.breakdown = breakdown;
    this.categoryRear = categoryRear;
    this.closeHelpBtn = closeHelpBtn;
    this.eiTrait = eiTrait;
    this.helpBtn = helpBtn;
    this.helpText = helpText;
    this.helpTextContainer = helpTextContainer;
    this.isTrait = isTrait;
    this.jpTrait = jpTrait;
    this.rearCardGroup = rearCardGroup;
    this.rearCardHelp = rearCardHelp;
    this.tfTrait = tfTrait;
    this.typeRear = typeRear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiCardRearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would make the inflater return a detached tree that is never bound. Failing
    // here instead reports the null parent by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater attaches by default, so the inflated
    // views become children of parent.
    inflater.inflate(R.layout.view_mbti_card_rear, parent);
    // Binding against the parent means the lookups search every child of parent in order,
    // including any it held before. The first child carrying a given id is the one bound.
    return bind(parent);
  }

  @NonNull
  public static MbtiCardRearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are tried in the listed order, with id updated before each lookup. The first null
    // ends the block with id naming that view.
    missingId: {
      id = R.id.atTrait;
      PersonalityTraitView atTrait = ViewBindings.findChildViewById(rootView, id);
      if (atTrait == null) {
        break missingId;
      }

      id = R.id.breakdown;
      TextView breakdown = ViewBindings.findChildViewById(rootView, id);
      if (breakdown == null) {
        break missingId;
      }

      id = R.id.categoryRear;
      TextView categoryRear = ViewBindings.findChildViewById(rootView, id);
      if (categoryRear == null) {
        break missingId;
      }

      id = R.id.closeHelpBtn;
      ImageButton closeHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeHelpBtn == null) {
        break missingId;
      }

      id = R.id.eiTrait;
      PersonalityTraitView eiTrait = ViewBindings.findChildViewById(rootView, id);
      if (eiTrait == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.helpTextContainer;
      NestedScrollView helpTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpTextContainer == null) {
        break missingId;
      }

      id = R.id.isTrait;
      PersonalityTraitView isTrait = ViewBindings.findChildViewById(rootView, id);
      if (isTrait == null) {
        break missingId;
      }

      id = R.id.jpTrait;
      PersonalityTraitView jpTrait = ViewBindings.findChildViewById(rootView, id);
      if (jpTrait == null) {
        break missingId;
      }

      id = R.id.rearCardGroup;
      Group rearCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rearCardGroup == null) {
        break missingId;
      }

      id = R.id.rearCardHelp;
      Group rearCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (rearCardHelp == null) {
        break missingId;
      }

      id = R.id.tfTrait;
      PersonalityTraitView tfTrait = ViewBindings.findChildViewById(rootView, id);
      if (tfTrait == null) {
        break missingId;
      }

      id = R.id.typeRear;
      TextView typeRear = ViewBindings.findChildViewById(rootView, id);
      if (typeRear == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root here.
      return new MbtiCardRearBinding(rootView, atTrait, breakdown, categoryRear, closeHelpBtn,
          eiTrait, helpBtn, helpText, helpTextContainer, isTrait, jpTrait, rearCardGroup,
          rearCardHelp, tfTrait, typeRear);
    }
    // The message carries the full resource name, for example the entry name of typeRear when only
    // that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
