/*
 * Binds a name row. On each bind, the binder creates a view binding from the item view and then
 * runs bindDetails followed by bindBadge. bindDetails fills the name, age and username with
 * auto-sized text and toggles three badges, while bindBadge picks the lineBreak image from the
 * infinity state. The static bindBadgeFor and bindDetailsFor forward to the instance methods.
 * Every binding access is null-checked, so before the first bind the helpers set no views.
 */
package app.people.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.BaseViewHolder;
import app.ext2.ViewExtensionsKt;
import app.ui.binding.ListItemPeopleNameBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.InfinityState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPeopleNameViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PeopleNameViewHolder.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/PeopleNameViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,55:1\n262#2,2:56\n262#2,2:58\n262#2,2:60\n*S KotlinDebug\n*F\n+ 1 PeopleNameViewHolder.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/PeopleNameViewHolder\n*L\n31#1:56,2\n32#1:58,2\n34#1:60,2\n*E\n")
public final class PeopleNameViewHolder extends BaseViewHolder<ProfileItem.Name> {
    /**
     * Replaced from the item view on every bind; both helpers read it, so it must be set before
     * they run.
     */
    @Nullable
    public ListItemPeopleNameBinding binding;
    @NotNull
    public final Function2<View, ProfileItem.Name, Unit> onBind = new PeopleNameBinder();

    public PeopleNameViewHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.list_item_people_name);
    }

    @Nullable
    public final ListItemPeopleNameBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable ListItemPeopleNameBinding listItemPeopleNameBinding) {
        this.binding = listItemPeopleNameBinding;
    }

    @Override
    @NotNull
    public Function2<View, ProfileItem.Name, Unit> getOnBind() {
        return this.onBind;
    }

    /**
     * Writes the text fields and badge visibilities from the item; each view is skipped if the
     * binding or that view is null.
     */
    public final void bindDetails(ProfileItem.Name item) {
        AppCompatTextView appCompatTextView;
        TextView textView;
        AppCompatTextView appCompatTextView2;
        View view;
        ListItemPeopleNameBinding listItemPeopleNameBinding2 = this.binding;
        if (!(listItemPeopleNameBinding2 == null || (appCompatTextView2 = listItemPeopleNameBinding2.firstName) == null)) {
            ViewExtensionsKt.setAutoSizeText(appCompatTextView2, item.firstName, 4, 24, 1, 2);
        }
        ListItemPeopleNameBinding listItemPeopleNameBinding3 = this.binding;
        if (!(listItemPeopleNameBinding3 == null || (textView = listItemPeopleNameBinding3.age) == null)) {
            // The age is shown as its plain decimal string, for example 27 becomes "27".
            textView.setText(String.valueOf(item.age));
        }
        ListItemPeopleNameBinding listItemPeopleNameBinding4 = this.binding;
        if (!(listItemPeopleNameBinding4 == null || (appCompatTextView = listItemPeopleNameBinding4.username) == null)) {
            ViewExtensionsKt.setAutoSizeText(appCompatTextView, item.username, 8, 20, 1, 2);
        }
        ListItemPeopleNameBinding listItemPeopleNameBinding5 = this.binding;
        if (!(listItemPeopleNameBinding5 == null || (view = listItemPeopleNameBinding5.verifiedBadge) == null)) {
            // The badge is VISIBLE (0) or GONE (8), so a hidden badge takes no space in the row.
            view.setVisibility(item.isVerified ? 0 : 8);
        }
        ListItemPeopleNameBinding listItemPeopleNameBinding6 = this.binding;
        if (!(listItemPeopleNameBinding6 == null || (view = listItemPeopleNameBinding6.onlyFriendsBadge) == null)) {
            view.setVisibility(item.onlyFriends ? 0 : 8);
        }
        ListItemPeopleNameBinding listItemPeopleNameBinding7 = this.binding;
        if (!(listItemPeopleNameBinding7 == null || (view = listItemPeopleNameBinding7.elmeToBadge) == null)) {
            // The likes-you badge needs both elmeTo and a non-None infinity state.
            view.setVisibility(item.elmeTo && !(item.infinityState instanceof InfinityState.None) ? 0 : 8);
        }
    }

    /**
     * For state None, lineBreak shows a fixed drawable. For an Active state with the badge on, it
     * shows a drawable chosen by tier (Basic or Diamond); with the badge off, it shows the same
     * drawable as None. A state that is neither None nor Active leaves the image unchanged.
     */
    public final void bindBadge(ProfileItem.Name item) {
        ImageView imageView;
        ImageView imageView2;
        ImageView imageView3;
        InfinityState infinityState = item.infinityState;
        // None is compared by equality with its singleton, while Active and its tiers are matched
        // by type.
        if (Intrinsics.areEqual((Object) infinityState, (Object) InfinityState.None.INSTANCE)) {
            ListItemPeopleNameBinding listItemPeopleNameBinding = this.binding;
            if (!(listItemPeopleNameBinding == null || (imageView3 = listItemPeopleNameBinding.lineBreak) == null)) {
                imageView3.setImageResource(2131231521);
            }
        } else if (infinityState instanceof InfinityState.Active) {
            int infinityLogoResId;
            if (item.infinityState instanceof InfinityState.Active.Basic) {
                infinityLogoResId = 2131231520;
            } else if (item.infinityState instanceof InfinityState.Active.Diamond) {
                infinityLogoResId = 2131231519;
            } else {
                // An Active subtype that is neither Basic nor Diamond throws here, before any view
                // is touched.
                throw new NoWhenBranchMatchedException();
            }
            if (((InfinityState.Active) item.infinityState).isBadgeOn()) {
                ListItemPeopleNameBinding listItemPeopleNameBinding2 = this.binding;
                if (!(listItemPeopleNameBinding2 == null || (imageView2 = listItemPeopleNameBinding2.lineBreak) == null)) {
                    imageView2.setImageResource(infinityLogoResId);
                }
            } else {
                ListItemPeopleNameBinding listItemPeopleNameBinding3 = this.binding;
                if (!(listItemPeopleNameBinding3 == null || (imageView = listItemPeopleNameBinding3.lineBreak) == null)) {
                    imageView.setImageResource(2131231521);
                }
            }
        }
    }

    /**
     * Static forwarder that calls bindBadge on the given holder.
     */
    public static final void bindBadgeFor(PeopleNameViewHolder viewHolder, ProfileItem.Name item) {
        viewHolder.bindBadge(item);
    }

    /**
     * Static forwarder that calls bindDetails on the given holder.
     */
    public static final void bindDetailsFor(PeopleNameViewHolder viewHolder, ProfileItem.Name item) {
        viewHolder.bindDetails(item);
    }

    public final class PeopleNameBinder extends Lambda<Unit> implements Function2<View, ProfileItem.Name, Unit> {

        PeopleNameBinder() {
            super(2);
        }

        @Override
        public Unit invoke(@NotNull View itemView, @NotNull ProfileItem.Name item) {
            Intrinsics.checkNotNullParameter(itemView, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");
            // The binding must be created before bindDetails and bindBadge, since both read the
            // field rather than the view.
            binding = ListItemPeopleNameBinding.bind(itemView);
            bindDetails(item);
            bindBadge(item);
            return Unit.INSTANCE;
        }
    }
}
