/*
 * Binds a server row: a LinearLayout root with two TextViews for the server and its name. rootView
 * and rootLayout both reference that root and are set together in the constructor. inflate creates
 * the row and optionally attaches it. bind finds the two text views by id in order and throws with
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

/** Binding for {@code list_item_summoner_server.xml}. */
public final class SummonerServerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /** The row itself, under the name the server row's holder reads. */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView serverText;

  @NonNull public final TextView serverNameText;

  public SummonerServerBinding(@NonNull LinearLayout rootView, @NonNull TextView serverText,
      @NonNull TextView serverNameText) {
    this.rootView = rootView;
    // This field aliases the root rather than looking up a child, so the row needs no extra id for
    // it.
    this.rootLayout = rootView;
    this.serverText = serverText;
    this.serverNameText = serverNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummonerServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummonerServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the row layout params matched
    // to parent. Attaching waits for the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_summoner_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummonerServerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.server;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverNameText = ViewBindings.findChildViewById(rootView, id);
      if (serverNameText == null) {
        break missingId;
      }

      // Only one LinearLayout reference is passed; the constructor fills both root fields from it.
      return new SummonerServerBinding((LinearLayout) rootView, serverText, serverNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
