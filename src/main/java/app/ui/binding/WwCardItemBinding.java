/*
 * Binds a list item card whose root is a RatioConstraintLayout, exposing each named child (images,
 * labels, values, ConstraintLayout barriers, guidelines and groups, and a Space) as a final typed
 * field. inflate builds the item from its layout without attaching it during inflation, optionally
 * adds it to the parent afterwards, and hands the new view to bind. bind resolves every child id
 * in a fixed order, throws a NullPointerException naming the first id not found, and finally casts
 * the root to RatioConstraintLayout. That one root object fills both container and rootLayout, and
 * getRoot and getContainer both return it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioConstraintLayout;

/**
 * ViewBinding for {@code res/layout/list_item_ww_card.xml}.
 */
public final class WwCardItemBinding implements ViewBinding {
    /**
     * The card's root view itself, set from the cast in bind; rootLayout refers to this same
     * instance.
     */
    @NonNull
    public final RatioConstraintLayout container;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView frontHogwarts;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group frontWwCardGroup;

    @NonNull
    public final ImageView hallowsImage;

    @NonNull
    public final TextView hallowsLabel;

    /**
     * A Barrier draws nothing; it positions itself from the views it references, and other views
     * can constrain to it.
     */
    @NonNull
    public final Barrier houseBarrier;

    @NonNull
    public final LinearLayout houseContainer;

    @NonNull
    public final TextView houseDescription;

    @NonNull
    public final Barrier houseDescriptionBarrier;

    /**
     * A Guideline is an invisible fixed position inside the ConstraintLayout that other children
     * can align to.
     */
    @NonNull
    public final Guideline houseGuideline;

    @NonNull
    public final ImageView houseImage;

    @NonNull
    public final TextView houseName;

    @NonNull
    public final Barrier patrQuidBarrier;

    @NonNull
    public final Guideline patrQuidGuideline;

    @NonNull
    public final TextView patronusLabel;

    @NonNull
    public final TextView patronusValue;

    @NonNull
    public final ImageView petImage;

    @NonNull
    public final TextView petLabel;

    @NonNull
    public final TextView quidditchLabel;

    @NonNull
    public final TextView quidditchValue;

    /**
     * A Space takes up room in the layout without drawing anything.
     */
    @NonNull
    public final Space rearHackSpace;

    @NonNull
    public final ImageView rearHogwarts;

    @NonNull
    public final Group rearWwCardGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView virtuesText;

    /**
     * Same object as container, filled from the same cast in bind.
     */
    @NonNull
    public final RatioConstraintLayout rootLayout;

    /**
     * Stores the references as given without checking them; bind is the path that ensures each one
     * is non-null and found in one tree.
     */
    public WwCardItemBinding(
            @NonNull RatioConstraintLayout container,
            @NonNull ImageView bannerImage,
            @NonNull ImageView frontHogwarts,
            @NonNull Group frontWwCardGroup,
            @NonNull ImageView hallowsImage,
            @NonNull TextView hallowsLabel,
            @NonNull Barrier houseBarrier,
            @NonNull LinearLayout houseContainer,
            @NonNull TextView houseDescription,
            @NonNull Barrier houseDescriptionBarrier,
            @NonNull Guideline houseGuideline,
            @NonNull ImageView houseImage,
            @NonNull TextView houseName,
            @NonNull Barrier patrQuidBarrier,
            @NonNull Guideline patrQuidGuideline,
            @NonNull TextView patronusLabel,
            @NonNull TextView patronusValue,
            @NonNull ImageView petImage,
            @NonNull TextView petLabel,
            @NonNull TextView quidditchLabel,
            @NonNull TextView quidditchValue,
            @NonNull Space rearHackSpace,
            @NonNull ImageView rearHogwarts,
            @NonNull Group rearWwCardGroup,
            @NonNull TextView title,
            @NonNull TextView virtuesText,
            @NonNull RatioConstraintLayout rootLayout) {
        this.container = container;
        this.bannerImage = bannerImage;
        this.frontHogwarts = frontHogwarts;
        this.frontWwCardGroup = frontWwCardGroup;
        this.hallowsImage = hallowsImage;
        this.hallowsLabel = hallowsLabel;
        this.houseBarrier = houseBarrier;
        this.houseContainer = houseContainer;
        this.houseDescription = houseDescription;
        this.houseDescriptionBarrier = houseDescriptionBarrier;
        this.houseGuideline = houseGuideline;
        this.houseImage = houseImage;
        this.houseName = houseName;
        this.patrQuidBarrier = patrQuidBarrier;
        this.patrQuidGuideline = patrQuidGuideline;
        this.patronusLabel = patronusLabel;
        this.patronusValue = patronusValue;
        this.petImage = petImage;
        this.petLabel = petLabel;
        this.quidditchLabel = quidditchLabel;
        this.quidditchValue = quidditchValue;
        this.rearHackSpace = rearHackSpace;
        this.rearHogwarts = rearHogwarts;
        this.rearWwCardGroup = rearWwCardGroup;
        this.title = title;
        this.virtuesText = virtuesText;
        this.rootLayout = rootLayout;
    }

    /**
     * Each lookup is followed by its null check, so the first missing id stops binding and later
     * ids are never examined. Field names can differ from ids: for example, bannerImage is found
     * under R.id.bannerImg and frontWwCardGroup under R.id.frontWWCardGroup.
     */
    @NonNull
    public static WwCardItemBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches rootView's descendants for the id and returns
        // null when none matches; the check turns that null into a descriptive exception.
        ImageView bannerImage = ViewBindings.findChildViewById(rootView, R.id.bannerImg);
        if (bannerImage == null) {
            throw missingView(rootView, R.id.bannerImg);
        }

        ImageView frontHogwarts = ViewBindings.findChildViewById(rootView, R.id.frontHogwarts);
        if (frontHogwarts == null) {
            throw missingView(rootView, R.id.frontHogwarts);
        }

        Group frontWwCardGroup = ViewBindings.findChildViewById(rootView, R.id.frontWWCardGroup);
        if (frontWwCardGroup == null) {
            throw missingView(rootView, R.id.frontWWCardGroup);
        }

        ImageView hallowsImage = ViewBindings.findChildViewById(rootView, R.id.hallowsImg);
        if (hallowsImage == null) {
            throw missingView(rootView, R.id.hallowsImg);
        }

        TextView hallowsLabel = ViewBindings.findChildViewById(rootView, R.id.hallowsLabel);
        if (hallowsLabel == null) {
            throw missingView(rootView, R.id.hallowsLabel);
        }

        Barrier houseBarrier = ViewBindings.findChildViewById(rootView, R.id.houseBarrier);
        if (houseBarrier == null) {
            throw missingView(rootView, R.id.houseBarrier);
        }

        LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, R.id.houseContainer);
        if (houseContainer == null) {
            throw missingView(rootView, R.id.houseContainer);
        }

        TextView houseDescription = ViewBindings.findChildViewById(rootView, R.id.houseDescription);
        if (houseDescription == null) {
            throw missingView(rootView, R.id.houseDescription);
        }

        Barrier houseDescriptionBarrier = ViewBindings.findChildViewById(rootView, R.id.houseDescriptionBarrier);
        if (houseDescriptionBarrier == null) {
            throw missingView(rootView, R.id.houseDescriptionBarrier);
        }

        Guideline houseGuideline = ViewBindings.findChildViewById(rootView, R.id.houseGuideline);
        if (houseGuideline == null) {
            throw missingView(rootView, R.id.houseGuideline);
        }

        ImageView houseImage = ViewBindings.findChildViewById(rootView, R.id.houseImg);
        if (houseImage == null) {
            throw missingView(rootView, R.id.houseImg);
        }

        TextView houseName = ViewBindings.findChildViewById(rootView, R.id.houseName);
        if (houseName == null) {
            throw missingView(rootView, R.id.houseName);
        }

        Barrier patrQuidBarrier = ViewBindings.findChildViewById(rootView, R.id.patrQuidBarrier);
        if (patrQuidBarrier == null) {
            throw missingView(rootView, R.id.patrQuidBarrier);
        }

        Guideline patrQuidGuideline = ViewBindings.findChildViewById(rootView, R.id.patrQuidGuideline);
        if (patrQuidGuideline == null) {
            throw missingView(rootView, R.id.patrQuidGuideline);
        }

        TextView patronusLabel = ViewBindings.findChildViewById(rootView, R.id.patronusLabel);
        if (patronusLabel == null) {
            throw missingView(rootView, R.id.patronusLabel);
        }

        TextView patronusValue = ViewBindings.findChildViewById(rootView, R.id.patronusValue);
        if (patronusValue == null) {
            throw missingView(rootView, R.id.patronusValue);
        }

        ImageView petImage = ViewBindings.findChildViewById(rootView, R.id.petImg);
        if (petImage == null) {
            throw missingView(rootView, R.id.petImg);
        }

        TextView petLabel = ViewBindings.findChildViewById(rootView, R.id.petLabel);
        if (petLabel == null) {
            throw missingView(rootView, R.id.petLabel);
        }

        TextView quidditchLabel = ViewBindings.findChildViewById(rootView, R.id.quidditchLabel);
        if (quidditchLabel == null) {
            throw missingView(rootView, R.id.quidditchLabel);
        }

        TextView quidditchValue = ViewBindings.findChildViewById(rootView, R.id.quidditchValue);
        if (quidditchValue == null) {
            throw missingView(rootView, R.id.quidditchValue);
        }

        Space rearHackSpace = ViewBindings.findChildViewById(rootView, R.id.rearHackSpace);
        if (rearHackSpace == null) {
            throw missingView(rootView, R.id.rearHackSpace);
        }

        ImageView rearHogwarts = ViewBindings.findChildViewById(rootView, R.id.rearHogwarts);
        if (rearHogwarts == null) {
            throw missingView(rootView, R.id.rearHogwarts);
        }

        Group rearWwCardGroup = ViewBindings.findChildViewById(rootView, R.id.rearWWCardGroup);
        if (rearWwCardGroup == null) {
            throw missingView(rootView, R.id.rearWWCardGroup);
        }

        // The title id constant is taken from androidx.media.R rather than the app's R, so any
        // descendant with that id satisfies the lookup.
        TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
        if (title == null) {
            throw missingView(rootView, androidx.media.R.id.title);
        }

        TextView virtuesText = ViewBindings.findChildViewById(rootView, R.id.virtuesText);
        if (virtuesText == null) {
            throw missingView(rootView, R.id.virtuesText);
        }

        // The cast comes only after every child is found, so a root of any other type fails here
        // with a ClassCastException rather than the missing-view NullPointerException.
        RatioConstraintLayout container = (RatioConstraintLayout) rootView;
        // container is passed twice, filling both the first parameter and rootLayout.
        return new WwCardItemBinding(
                container,
                bannerImage,
                frontHogwarts,
                frontWwCardGroup,
                hallowsImage,
                hallowsLabel,
                houseBarrier,
                houseContainer,
                houseDescription,
                houseDescriptionBarrier,
                houseGuideline,
                houseImage,
                houseName,
                patrQuidBarrier,
                patrQuidGuideline,
                patronusLabel,
                patronusValue,
                petImage,
                petLabel,
                quidditchLabel,
                quidditchValue,
                rearHackSpace,
                rearHogwarts,
                rearWwCardGroup,
                title,
                virtuesText,
                container);
    }

    @NonNull
    public static WwCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params generated by a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WwCardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params from
        // parent's type while still returning the item's own root, so bind receives the card view
        // rather than the parent.
        View itemView = inflater.inflate(R.layout.list_item_ww_card, parent, false);
        // Attachment happens only after inflation, and addView is called on parent directly, so a
        // true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }

    @NonNull
    public RatioConstraintLayout getContainer() {
        return container;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the inflated card root, unlike NumberedSpinnerBinding and ThisOrThatCardBinding,
        // whose root is the parent they were inflated into.
        return container;
    }

    @NonNull
    private static NullPointerException missingView(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
