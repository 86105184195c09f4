/*
 * Gives typed access to a header TextView and a number TextView inside one view tree, held in
 * final fields set once by the constructor. bind searches an existing tree and throws a
 * NullPointerException naming the first id it cannot find. inflate adds the layout's views
 * directly into a supplied parent and then binds that parent, so root is the parent rather than a
 * separate inflated view.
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

/**
 * {@link ViewBinding} for {@code res/layout/view_numbered_spinner.xml}.
 */
public final class NumberedSpinnerBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView spinnerHeader;

    @NonNull
    public final TextView spinnerNumber;

    public NumberedSpinnerBinding(
            @NonNull View root,
            @NonNull TextView spinnerHeader,
            @NonNull TextView spinnerNumber) {
        this.root = root;
        this.spinnerHeader = spinnerHeader;
        this.spinnerNumber = spinnerNumber;
    }

    @NonNull
    public static NumberedSpinnerBinding bind(@NonNull View rootView) {
        // Header is checked before number, so when both are missing the message names only the
        // spinnerHeader id.
        TextView spinnerHeader = ViewBindings.findChildViewById(rootView, R.id.spinnerHeader);
        if (spinnerHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.id.spinnerHeader);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView spinnerNumber = ViewBindings.findChildViewById(rootView, R.id.spinnerNumber);
        if (spinnerNumber == null) {
            String missingId = rootView.getResources().getResourceName(R.id.spinnerNumber);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new NumberedSpinnerBinding(rootView, spinnerHeader, spinnerNumber);
    }

    @NonNull
    public static NumberedSpinnerBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the layout's children to parent, which is why bind
        // runs on parent; a null parent is rejected first because there would be nothing to attach
        // to or search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_numbered_spinner, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
