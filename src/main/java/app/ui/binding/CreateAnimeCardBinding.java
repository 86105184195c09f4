/*
 * Wraps the view tree inflated from dialog_fragment_create_anime_card and exposes nineteen
 * required child views plus the root as final fields. Both inflate overloads inflate the layout
 * and then call bind. A caller may also hand an already-inflated root straight to bind. bind looks
 * up each child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first id that was absent. The fields are final, so an instance
 * keeps pointing at the same views for as long as it is held.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class CreateAnimeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText animeSearch;

  @NonNull
  public final LinearLayout animeSearchContainer;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageButton clearAnimeSearch;

  /**
   * Not found by id: bind casts the root view itself, so when built by bind this field and
   * rootView refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootContainer;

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

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAnimeSubheader;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView validationErrorMessage;

  public CreateAnimeCardBinding(@NonNull FrameLayout rootView, @NonNull EditText animeSearch,
      @NonNull LinearLayout animeSearchContainer, @NonNull MaterialButton cancelBtn,
      @NonNull ImageButton clearAnimeSearch, @NonNull FrameLayout rootContainer,
      @NonNull TextView description, @NonNull TextView errorMessage,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RatioLinearLayout mainDataContainer, @NonNull MaterialButton nextPageBtn,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView pageRecycler,
      @NonNull MaterialButton prevPageBtn, @NonNull MaterialButton saveCardBtn,
      @NonNull RecyclerView searchRecycler, @NonNull TextView title,
      @NonNull TextView titleAnimeSubheader, @NonNull LinearLayout titleContainer,
      @NonNull TextView validationErrorMessage) {
    this.rootView = rootView;
    this.animeSearch = animeSearch;
    this.animeSearchContainer = animeSearchContainer;
    this.cancelBtn = cancelBtn;
    this.clearAnimeSearch = clearAnimeSearch;
    this.rootContainer = rootContainer;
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
    this.searchRecycler = searchRecycler;
    this.title = title;
    this.titleAnimeSubheader = titleAnimeSubheader;
    this.titleContainer = titleContainer;
    this.validationErrorMessage = validationErrorMessage;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top of the tree; when built by bind this
   * is the same object as rootContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static CreateAnimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static CreateAnimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still lets parent supply layout params but returns the
    // layout's own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_create_anime_card, parent, false);
    // Attaching by hand after inflation keeps root as the view bound below, whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, so it can bind a tree that was inflated
   * elsewhere.
   */
  @NonNull
  public static CreateAnimeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. For example, if errorMessage is absent, the four lookups before it and the root cast
    // succeed, the block is left with id equal to R.id.errorMessage, and the later lookups never
    // run.
    missingId: {
      id = R.id.animeSearch;
      EditText animeSearch = ViewBindings.findChildViewById(rootView, id);
      if (animeSearch == null) {
        break missingId;
      }

      id = R.id.animeSearchContainer;
      LinearLayout animeSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (animeSearchContainer == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clearAnimeSearch;
      ImageButton clearAnimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearAnimeSearch == null) {
        break missingId;
      }

      // Needs no id because it is the root itself. The cast is unchecked, so a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view error
      // below.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class instead of the app's own, so the layout's
      // title view must carry the id value that class defines.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleAnimeSubheader;
      TextView titleAnimeSubheader = ViewBindings.findChildViewById(rootView, id);
      if (titleAnimeSubheader == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.validationErrorMessage;
      TextView validationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationErrorMessage == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer parameters.
      return new CreateAnimeCardBinding(rootContainer, animeSearch, animeSearchContainer,
          cancelBtn, clearAnimeSearch, rootContainer, description, errorMessage, guideline1,
          guideline2, mainDataContainer, nextPageBtn, pageIndicator, pageRecycler, prevPageBtn,
          saveCardBtn, searchRecycler, title, titleAnimeSubheader, titleContainer,
          validationErrorMessage);
    }
    // Turns the numeric id left by the break into its resource name for the message; only the
    // first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a binding with an
    // unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
