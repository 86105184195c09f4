/*
 * Binds a summary row through one shared binder that keeps no state. Each call creates a view
 * binding, shows the address city, hiding it as INVISIBLE when empty so that it keeps its space,
 * shows the first name, and gives the report button a click handler that does nothing. The holder
 * keeps no binding field, unlike the location and name holders.
 */
package app.people.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.ext2.ViewExtensionsKt2;
import app.ui.binding.ListItemPeopleSummaryBinding;

import com.selvavel.kippo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class PeopleSummaryViewHolder extends BaseViewHolder<ProfileItem.Summary> {
    /**
     * A single binder instance serves every summary holder, which works because it keeps nothing
     * between calls.
     */
    @NotNull
    public final Function2<View, ProfileItem.Summary, Unit> onBind = PeopleSummaryViewHolder.PeopleSummaryBinder.INSTANCE;

    public PeopleSummaryViewHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.list_item_people_summary);
    }

    @Override
    @NotNull
    public Function2<View, ProfileItem.Summary, Unit> getOnBind() {
        return this.onBind;
    }

    @SourceDebugExtension("SMAP\nPeopleSummaryViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PeopleSummaryViewHolder.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/PeopleSummaryViewHolder$onBind$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,28:1\n283#2,2:29\n*S KotlinDebug\n*F\n+ 1 PeopleSummaryViewHolder.kt\ncom/covalent/kippo/app/screen/main/profiles/people/base/PeopleSummaryViewHolder$onBind$1\n*L\n22#1:29,2\n*E\n")
    public static final class PeopleSummaryBinder extends Lambda<Unit> implements Function2<View, ProfileItem.Summary, Unit> {
        public static final PeopleSummaryBinder INSTANCE = new PeopleSummaryBinder();

        PeopleSummaryBinder() {
            super(2);
        }

        /**
         * Click handler that only returns Unit; one shared instance is used for every row.
         */
        public static final class NoOpClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            public static final NoOpClickListener INSTANCE = new NoOpClickListener();

            NoOpClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
        }

        public final void bindSummary(@NotNull View itemView, @NotNull ProfileItem.Summary viewData) {
            // For example, city "" gives INVISIBLE (4), and the view still occupies its layout
            // space. Any non-empty city, even whitespace, stays VISIBLE.
            boolean cityEmpty = false;
            ListItemPeopleSummaryBinding binding = ListItemPeopleSummaryBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            binding.peopleSummaryCity.setText(viewData.address.getCity());
            View peopleSummaryCity = binding.peopleSummaryCity;
            Intrinsics.checkNotNullExpressionValue(peopleSummaryCity, "peopleSummaryCity");
            if (viewData.address.getCity().length() == 0) {
                cityEmpty = true;
            }
            peopleSummaryCity.setVisibility(cityEmpty ? 4 : 0);
            binding.peopleSummaryName.setText(viewData.firstName);
            ImageView summaryReportBtn = binding.summaryReportBtn;
            Intrinsics.checkNotNullExpressionValue(summaryReportBtn, "summaryReportBtn");
            // The report button gets the shared no-op handler, so a tap runs no action from this
            // binder.
            ViewExtensionsKt2.setSafeClickListenerDefault(summaryReportBtn, NoOpClickListener.INSTANCE);
        }

        @Override
        public Unit invoke(View itemView, ProfileItem.Summary viewData) {
            // Delegates the whole bind to bindSummary and returns Unit as the Function2 contract
            // requires.
            bindSummary(itemView, viewData);
            return Unit.INSTANCE;
        }
    }
}
