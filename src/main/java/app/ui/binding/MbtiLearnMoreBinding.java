/*
 * Binds the MBTI learn-more layout: bind looks up five child views under a RatioLinearLayout root
 * and stores them, along with the root, in final fields. inflate creates the view tree and passes
 * its root to bind. The first absent child stops bind with a NullPointerException naming that id.
 * The root is stored twice, as root and layout, and both getRoot and getRootLayout return it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class MbtiLearnMoreBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout root;

  /**
   * Found under the id dismissBtn, which differs from this field's name.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final NestedScrollView helpTextContainer;

  @NonNull
  public final RatioLinearLayout layout;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleContainer;

  public MbtiLearnMoreBinding(@NonNull RatioLinearLayout root, @NonNull TextView dismissButton,
      @NonNull NestedScrollView helpTextContainer, @NonNull RatioLinearLayout layout,
      @NonNull TextView learnMoreText, @NonNull TextView title,
      @NonNull FrameLayout titleContainer) {
    this.root = root;
    this.dismissButton = dismissButton;
    this.helpTextContainer = helpTextContainer;
    this.layout = layout;
    this.learnMoreText = learnMoreText;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static MbtiLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error after a break names the view that failed.
      id = R.id.dismissBtn;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, R.id.dismissBtn);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.helpTextContainer;
      NestedScrollView helpTextContainer = ViewBindings.findChildViewById(rootView, R.id.helpTextContainer);
      if (helpTextContainer == null) {
        break missingId;
      }

      // The layout field is the root itself rather than a lookup, so it needs no id and cannot
      // trigger the missing-view path. The cast runs here, before the remaining lookups, and
      // throws ClassCastException if the root has another type.
      RatioLinearLayout layout = (RatioLinearLayout) rootView;

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, R.id.learnMoreText);
      if (learnMoreText == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class rather than the app's own, so the title view
      // in the layout must carry that id.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as layout.
      return new MbtiLearnMoreBinding((RatioLinearLayout) rootView, dismissButton, helpTextContainer,
          layout, learnMoreText, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name returned by getResourceName is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MbtiLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mbti_learn_more, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RatioLinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
