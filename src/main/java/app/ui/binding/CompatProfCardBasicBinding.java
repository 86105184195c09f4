/*
 * Binds the list_item_compat_prof_card_basic layout: a FrameLayout root holding a
 * NestedScrollView, an image, two UntouchableRecyclerView lists, and pronoun, relation and header
 * text views. inflate builds the view tree and hands it to bind. bind resolves ten child ids in a
 * fixed order and either returns a binding with every field set or throws for the first absent id.
 * No lookups happen after construction, so the fields keep pointing at the views found at bind
 * time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.UntouchableRecyclerView;

public final class CompatProfCardBasicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final UntouchableRecyclerView intInInfoList;

  @NonNull
  public final TextView intInInfoHeader;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pronouns;

  @NonNull
  public final TextView pronounsHeader;

  @NonNull
  public final TextView relations;

  @NonNull
  public final TextView relationsHeader;

  @NonNull
  public final UntouchableRecyclerView userInfoList;

  @NonNull
  public final TextView userInfoHeader;

  /**
   * Only stores the references. The NonNull annotations are not checked at runtime, so the
   * guarantee that no field is null comes from bind, not from here.
   */
  public CompatProfCardBasicBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull UntouchableRecyclerView intInInfoList,
      @NonNull TextView intInInfoHeader, @NonNull ImageView pageImage, @NonNull TextView pronouns,
      @NonNull TextView pronounsHeader, @NonNull TextView relations,
      @NonNull TextView relationsHeader, @NonNull UntouchableRecyclerView userInfoList,
      @NonNull TextView userInfoHeader) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.intInInfoList = intInInfoList;
    this.intInInfoHeader = intInInfoHeader;
    this.pageImage = pageImage;
    this.pronouns = pronouns;
    this.pronounsHeader = pronounsHeader;
    this.relations = relations;
    this.relationsHeader = relationsHeader;
    this.userInfoList = userInfoList;
    this.userInfoHeader = userInfoHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same FrameLayout as getRoot, returned with its concrete type.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the XML root are not resolved against any
   * container, and the view is not attached anywhere.
   */
  @NonNull
  public static CompatProfCardBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatProfCardBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // the parent without adding the view. The check below adds it only when asked.
    View root = inflater.inflate(R.layout.list_item_compat_prof_card_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findChildViewById's generic return type, so assigning the result to the
   * declared variable also casts it. A view with the right id but another class fails with
   * ClassCastException, not the missing-view path.
   */
  @NonNull
  public static CompatProfCardBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compatProfCardBasicsScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.intInInfo;
      UntouchableRecyclerView intInInfoList = ViewBindings.findChildViewById(rootView, id);
      if (intInInfoList == null) {
        break missingId;
      }

      id = R.id.intInInfoHeader;
      TextView intInInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (intInInfoHeader == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. With both
      // pageImg and relations absent, only pageImg appears in the message, because the labeled
      // break skips every later lookup.
      id = R.id.pageImg;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pronouns;
      TextView pronouns = ViewBindings.findChildViewById(rootView, id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.pronounsHeader;
      TextView pronounsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pronounsHeader == null) {
        break missingId;
      }

      id = R.id.relations;
      TextView relations = ViewBindings.findChildViewById(rootView, id);
      if (relations == null) {
        break missingId;
      }

      id = R.id.relationsHeader;
      TextView relationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (relationsHeader == null) {
        break missingId;
      }

      id = R.id.userInfo;
      UntouchableRecyclerView userInfoList = ViewBindings.findChildViewById(rootView, id);
      if (userInfoList == null) {
        break missingId;
      }

      id = R.id.userInfoHeader;
      TextView userInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all ten children are found.
      return new CompatProfCardBasicBinding((FrameLayout) rootView, scrollView, intInInfoList,
          intInInfoHeader, pageImage, pronouns, pronounsHeader, relations, relationsHeader,
          userInfoList, userInfoHeader);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/pronounsHeader. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
