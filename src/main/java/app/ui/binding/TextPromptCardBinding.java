/*
 * Binds a prompt card whose RatioConstraintLayout root holds an icon and two text views. bind
 * resolves the three children in order and throws on the first absent one, naming its resource.
 * inflate builds the tree from the list_item_text_prompt_card layout and passes its root to bind.
 * Both getRoot and getRootLayout return the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.app.widget.RatioConstraintLayout;

public final class TextPromptCardBinding implements ViewBinding {
  @NonNull
  public final RatioConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView response;

  public TextPromptCardBinding(@NonNull RatioConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView prompt, @NonNull TextView response) {
    this.root = root;
    this.icon = icon;
    this.prompt = prompt;
    this.response = response;
  }

  @NonNull
  public static TextPromptCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here R is the imported androidx.media R class, so the icon id is that library's id. The
      // two ids below are written out against the app's own R class.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.selvavel.kippo.R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, com.selvavel.kippo.R.id.prompt);
      if (prompt == null) {
        break missingId;
      }

      id = com.selvavel.kippo.R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, com.selvavel.kippo.R.id.response);
      if (response == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root of another type then throws
      // ClassCastException.
      return new TextPromptCardBinding((RatioConstraintLayout) rootView, icon, prompt, response);
    }
    // Resolves the numeric id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextPromptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPromptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's fully qualified R class because the short name R
    // refers to the androidx.media class in this file.
    View root = inflater.inflate(com.selvavel.kippo.R.layout.list_item_text_prompt_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RatioConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
