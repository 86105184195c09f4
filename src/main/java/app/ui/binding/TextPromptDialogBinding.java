/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no child lookups. bind only
 * checks for null and casts. inflate builds the list unattached, optionally adds it to a parent,
 * then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvavel.kippo.R;

public final class TextPromptDialogBinding implements ViewBinding {

  @NonNull public final RecyclerView root;

  /**
   * bind sets this to the same RecyclerView as root.
   */
  @NonNull public final RecyclerView list;

  public TextPromptDialogBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static TextPromptDialogBinding bind(@NonNull View rootView) {
    // The explicit null check names the argument; a root that is not a RecyclerView fails on the
    // casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    RecyclerView list = (RecyclerView) rootView;

    return new TextPromptDialogBinding((RecyclerView) rootView, list);
  }

  @NonNull
  public static TextPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_create_text_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
