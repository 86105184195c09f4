/*
 * Wraps a layout whose root is a ScrollView. bind checks the view for null and casts it, with no
 * child lookups, so root and scrollView end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

@SuppressWarnings("all")
public final class TestFontsBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ScrollView scrollView;

  public TestFontsBinding(@NonNull ScrollView root, @NonNull ScrollView scrollView) {
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TestFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_test_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFontsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The ScrollView is the root itself, and a root of any other class throws ClassCastException
    // here.
    ScrollView scrollView = (ScrollView) rootView;

    return new TestFontsBinding((ScrollView) rootView, scrollView);
  }
}
