/*
 * Wraps the view tree of the dialog_fragment_create_cp_card layout in typed references to its
 * buttons, texts, guidelines, page recycler, page indicator, view stub and title container. The
 * two inflate overloads create the tree and pass its root to bind. bind resolves each required
 * child in a fixed order and builds the binding. If any child is absent, it stops at that child
 * and throws with its resource name. The root view itself is exposed twice, as rootView and as
 * contentFrame, so both fields must point to the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.PageIndicator;
import com.selvavel.kippo.app.widget.RatioLinearLayout;
import com.google.android.material.button.MaterialButton;

public final class CreateCpCardDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RatioLinearLayout mainDataContainer;

  @NonNull
  public final MaterialButton nextPageBtn;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView pageRecycler;

  @NonNull
  public final MaterialButton prevPageBtn;

  @NonNull
  public final MaterialButton saveCardBtn;

  /**
   * Held as the stub itself; this binding never inflates it, so whatever the stub later inflates
   * is not referenced here.
   */
  @NonNull
  public final ViewStub selectionViewStub;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  public CreateCpCardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull FrameLayout contentFrame,
      @NonNull TextView description, @NonNull TextView errorMessage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull RatioLinearLayout mainDataContainer,
      @NonNull MaterialButton nextPageBtn, @NonNull PageIndicator pageIndicator,
      @NonNull RecyclerView pageRecycler, @NonNull MaterialButton prevPageBtn,
      @NonNull MaterialButton saveCardBtn, @NonNull ViewStub selectionViewStub,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentFrame = contentFrame;
    this.description = description;
    this.errorMessage = errorMessage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.mainDataContainer = mainDataContainer;
    this.nextPageBtn = nextPageBtn;
    this.pageIndicator = pageIndicator;
    this.pageRecycler = pageRecycler;
    this.prevPageBtn = prevPageBtn;
    this.saveCardBtn = saveCardBtn;
    this.selectionViewStub = selectionViewStub;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCpCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which suits callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCpCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays unattached. The root is added below
    // only when attachToParent is true, and that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_create_cp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCpCardDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A missing view breaks out of this block with id still holding that view's id, and the code
    // after the block turns it into the error. Views checked later are never looked up once one
    // fails.
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The content frame is the root itself, cast rather than searched for, because the child
      // lookups only cover views beneath the root. The cast throws if the root is not a
      // FrameLayout.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.mainDataContainer;
      RatioLinearLayout mainDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainDataContainer == null) {
        break missingId;
      }

      id = R.id.nextPageBtn;
      MaterialButton nextPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextPageBtn == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pageRecycler;
      RecyclerView pageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pageRecycler == null) {
        break missingId;
      }

      id = R.id.prevPageBtn;
      MaterialButton prevPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevPageBtn == null) {
        break missingId;
      }

      id = R.id.saveCardBtn;
      MaterialButton saveCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCardBtn == null) {
        break missingId;
      }

      id = R.id.selectionViewStub;
      ViewStub selectionViewStub = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewStub == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // contentFrame fills both the rootView and contentFrame slots, so getRoot and contentFrame
      // return one view.
      return new CreateCpCardDialogBinding(contentFrame, cancelBtn, contentFrame,
          description, errorMessage, guideline1, guideline2, mainDataContainer, nextPageBtn,
          pageIndicator, pageRecycler, prevPageBtn, saveCardBtn, selectionViewStub, title,
          titleContainer);
    }
    // Converts the numeric id into its full package, type and entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
