/*
 * Inflates a people-summary list row and binds its city, name and user-name texts, an infinity
 * badge and a report button image. The root ConstraintLayout is stored twice, as rootView and as
 * container. bind resolves the children in a fixed order and throws on the first id it cannot
 * find, so a returned binding never has a null field. Either inflate overload reaches the same
 * checks through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

public final class ListItemPeopleSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView peopleSummaryCity;

  @NonNull
  public final TextView peopleSummaryName;

  /**
   * The same object as rootView, taken from the root in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView peopleSummaryUserName;

  @NonNull
  public final ImageView summaryInfinityBadge;

  @NonNull
  public final ImageView summaryReportBtn;

  public ListItemPeopleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView peopleSummaryCity, @NonNull TextView peopleSummaryName,
      @NonNull ConstraintLayout container, @NonNull TextView peopleSummaryUserName,
      @NonNull ImageView summaryInfinityBadge, @NonNull ImageView summaryReportBtn) {
    this.rootView = rootView;
    this.peopleSummaryCity = peopleSummaryCity;
    this.peopleSummaryName = peopleSummaryName;
    this.container = container;
    this.peopleSummaryUserName = peopleSummaryUserName;
    this.summaryInfinityBadge = summaryInfinityBadge;
    this.summaryReportBtn = summaryReportBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeopleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPeopleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the root is attached to parent
    // only below, and only when the flag is true.
    View root = inflater.inflate(R.layout.list_item_people_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPeopleSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.peopleSummaryCity;
      TextView peopleSummaryCity = ViewBindings.findChildViewById(rootView, id);
      if (peopleSummaryCity == null) {
        break missingId;
      }

      id = R.id.peopleSummaryName;
      TextView peopleSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (peopleSummaryName == null) {
        break missingId;
      }

      // The cast sits between the name and user-name lookups. If peopleSummaryCity is missing,
      // bind breaks out first and reports that id. If both name texts are found but the root is
      // not a ConstraintLayout, ClassCastException is thrown here instead of the missing-view
      // error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.peopleSummaryUserName;
      TextView peopleSummaryUserName = ViewBindings.findChildViewById(rootView, id);
      if (peopleSummaryUserName == null) {
        break missingId;
      }

      id = R.id.summaryInfinityBadge;
      ImageView summaryInfinityBadge = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfinityBadge == null) {
        break missingId;
      }

      id = R.id.summaryReportBtn;
      ImageView summaryReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (summaryReportBtn == null) {
        break missingId;
      }

      return new ListItemPeopleSummaryBinding((ConstraintLayout) rootView, peopleSummaryCity,
          peopleSummaryName, container, peopleSummaryUserName, summaryInfinityBadge,
          summaryReportBtn);
    }
    // For example, a row without summaryReportBtn passes the first four checks, leaves the block
    // with id set to R.id.summaryReportBtn, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
