/*
 * Binds the chat screen layout, a ConstraintLayout root holding a TabLayout and a ViewPager2. bind
 * looks up both in order, tab layout first, and throws a NullPointerException naming the first
 * absent id. inflate builds the layout unattached, adds it to a parent only when asked, and passes
 * it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvavel.kippo.R;
import com.google.android.material.tabs.TabLayout;

public final class ChatFragmentBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  public ChatFragmentBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view exits the labeled block with break, which skips the return and falls
    // through to the throw while id still holds the failed lookup; if chatsTabLayout is missing,
    // the view pager is never searched.
    missingId: {
      id = R.id.chatsTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.chatsTabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.chatsViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.chatsViewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ChatFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Passing true with a null parent fails here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
