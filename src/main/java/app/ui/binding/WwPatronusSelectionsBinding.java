/*
 * Binds a panel whose root is a RatioLinearLayout holding one required RecyclerView. inflate
 * creates the root detached and optionally adds it to a parent, then bind looks up R.id.options
 * and builds the binding. rootLayout, container and getWwOptionsContainer all give the same root
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class WwPatronusSelectionsBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout rootLayout;

  /**
   * The only child looked up; bind throws if no view is found at R.id.options, and
   * ClassCastException if the view there is not a RecyclerView.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final RatioLinearLayout container;

  public WwPatronusSelectionsBinding(@NonNull RatioLinearLayout rootLayout,
      @NonNull RecyclerView options, @NonNull RatioLinearLayout container) {
    this.rootLayout = rootLayout;
    this.options = options;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public RatioLinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static WwPatronusSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WwPatronusSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below is called on it.
    View root = inflater.inflate(R.layout.view_ww_patronus_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WwPatronusSelectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The root is cast twice, once for container and once for rootLayout, and both casts give
      // the same object; a root of another class throws ClassCastException here.
      RatioLinearLayout container = (RatioLinearLayout) rootView;

      return new WwPatronusSelectionsBinding((RatioLinearLayout) rootView, options, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The patronus panel itself (id wwOptionsContainer), which the dialog shows and hides. */
  @NonNull
  public RatioLinearLayout getWwOptionsContainer() {
    // Another accessor for the root, identical in result to getRoot and getRootLayout.
    return rootLayout;
  }
}
