/*
 * Wraps the inflated console option selection card, so callers reach its brand label, option list
 * and save button through typed fields instead of repeated id lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind finds each required child, casts it, and then
 * either builds the holder or throws, naming the first absent id. The instance cannot change once
 * built, and every field refers to a view inside the single tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class ConsoleOptionsBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RatioLinearLayout contentRoot;

  @NonNull
  public final TextView consoleBrand;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView saveOptionsBtn;

  public ConsoleOptionsBinding(@NonNull RatioLinearLayout rootView,
      @NonNull RatioLinearLayout contentRoot, @NonNull TextView consoleBrand,
      @NonNull RecyclerView options, @NonNull TextView saveOptionsBtn) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.consoleBrand = consoleBrand;
    this.options = options;
    this.saveOptionsBtn = saveOptionsBtn;
  }

  @Override
  @NonNull
  public RatioLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsoleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsoleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view, and the add happens below only on request. When attachToParent is
    // true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.view_card_console_option_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsoleOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RatioLinearLayout contentRoot = (RatioLinearLayout) rootView;

      id = R.id.consoleBrand;
      TextView consoleBrand = ViewBindings.findChildViewById(rootView, id);
      if (consoleBrand == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.saveOptionsBtn;
      TextView saveOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveOptionsBtn == null) {
        break missingId;
      }

      return new ConsoleOptionsBinding((RatioLinearLayout) rootView, contentRoot, consoleBrand,
          options, saveOptionsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
