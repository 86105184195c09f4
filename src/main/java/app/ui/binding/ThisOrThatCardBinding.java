/*
 * Gives typed access to a card's title text and five ThisOrThatGroupView children found in one
 * view tree, held in final fields set once by the constructor. bind looks each id up in turn and
 * throws on the first missing one, using missingView to turn the numeric id into its resource name
 * for the message. inflate adds the card layout's views straight into a supplied parent and binds
 * that parent, so root ends up as the parent rather than a new view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.card.ThisOrThatGroupView;

/**
 * ViewBinding for {@code res/layout/view_this_or_that_card.xml}.
 */
public final class ThisOrThatCardBinding implements ViewBinding {
    /**
     * The view bind searched; after inflate this is the parent that was passed in.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ThisOrThatGroupView group1;

    @NonNull
    public final ThisOrThatGroupView group2;

    @NonNull
    public final ThisOrThatGroupView group3;

    @NonNull
    public final ThisOrThatGroupView group4;

    @NonNull
    public final ThisOrThatGroupView group5;

    @NonNull
    public final TextView title;

    public ThisOrThatCardBinding(
            @NonNull View root,
            @NonNull ThisOrThatGroupView group1,
            @NonNull ThisOrThatGroupView group2,
            @NonNull ThisOrThatGroupView group3,
            @NonNull ThisOrThatGroupView group4,
            @NonNull ThisOrThatGroupView group5,
            @NonNull TextView title) {
        this.root = root;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.title = title;
    }

    @NonNull
    public static ThisOrThatCardBinding bind(@NonNull View rootView) {
        // Holds the id about to be reported; each branch assigns it just before throwing, so it is
        // never read unset.
        int missingId;

        ThisOrThatGroupView group1 = ViewBindings.findChildViewById(rootView, R.id.group1);
        if (group1 == null) {
            missingId = R.id.group1;
            throw missingView(rootView, missingId);
        }

        ThisOrThatGroupView group2 = ViewBindings.findChildViewById(rootView, R.id.group2);
        if (group2 == null) {
            missingId = R.id.group2;
            throw missingView(rootView, missingId);
        }

        ThisOrThatGroupView group3 = ViewBindings.findChildViewById(rootView, R.id.group3);
        if (group3 == null) {
            missingId = R.id.group3;
            throw missingView(rootView, missingId);
        }

        ThisOrThatGroupView group4 = ViewBindings.findChildViewById(rootView, R.id.group4);
        if (group4 == null) {
            missingId = R.id.group4;
            throw missingView(rootView, missingId);
        }

        ThisOrThatGroupView group5 = ViewBindings.findChildViewById(rootView, R.id.group5);
        if (group5 == null) {
            missingId = R.id.group5;
            throw missingView(rootView, missingId);
        }

        // Unlike the other lookups, the title id constant comes from androidx.media.R, so bind
        // matches whichever descendant carries that resource id.
        TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
        if (title == null) {
            missingId = androidx.media.R.id.title;
            throw missingView(rootView, missingId);
        }

        return new ThisOrThatCardBinding(rootView, group1, group2, group3, group4, group5, title);
    }

    @NonNull
    public static ThisOrThatCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at runtime despite @NonNull, because bind is called on parent itself and a null
        // parent leaves nothing to inflate into or search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_this_or_that_card, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    private static NullPointerException missingView(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
