/*
 * Exposes a prompt-response layout rooted in a RatioLinearLayout: a back image, the prompt title,
 * an editable input field and a text view named responseLength. inflate builds the tree and passes
 * the root to bind. bind resolves the four children in order and casts the root only after all of
 * them are found. Any absent child stops binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioLinearLayout;

public final class TextPromptResponseBinding implements ViewBinding {
  @NonNull
  public final RatioLinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView promptTitle;

  /**
   * Held as an EditText, so callers can read and change the typed response. The assignment in bind
   * throws ClassCastException if the view with this id is a plain TextView.
   */
  @NonNull
  public final EditText responseInputField;

  @NonNull
  public final TextView responseLength;

  /**
   * Set by bind to the same object as rootView.
   */
  @NonNull
  public final RatioLinearLayout rootAlias;

  public TextPromptResponseBinding(@NonNull RatioLinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView promptTitle,
      @NonNull EditText responseInputField, @NonNull TextView responseLength,
      @NonNull RatioLinearLayout rootAlias) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.promptTitle = promptTitle;
    this.responseInputField = responseInputField;
    this.responseLength = responseLength;
    this.rootAlias = rootAlias;
  }

  @NonNull
  public RatioLinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPromptResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPromptResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_prompt_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPromptResponseBinding bind(@NonNull View rootView) {
    int id;
    // Left early with id set to the first required view that is missing.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.promptTitle;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.responseInputField;
      EditText responseInputField = ViewBindings.findChildViewById(rootView, id);
      if (responseInputField == null) {
        break missingId;
      }

      id = R.id.responseLength;
      TextView responseLength = ViewBindings.findChildViewById(rootView, id);
      if (responseLength == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so any missing child is reported before a root type
      // mismatch.
      RatioLinearLayout rootView2 = (RatioLinearLayout) rootView;

      return new TextPromptResponseBinding((RatioLinearLayout) rootView, backBtn, promptTitle,
          responseInputField, responseLength, rootView2);
    }
    // id holds the last value assigned before the break, which is the missing child's id.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
