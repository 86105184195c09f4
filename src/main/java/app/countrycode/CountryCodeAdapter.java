/*
 * Shows a list of CountryCodeViewData rows in a RecyclerView and reports taps on them.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item at
 * each position to the holder's inherited bind. The holder supplies its per-row logic through
 * getOnBind, a function that fills the two labels and installs a click listener. A tap pushes a
 * ClickedAdapterItem, holding the row position and its data, into the adapter's clicks relay,
 * which the holder reaches through the enclosing adapter instance.
 */
package app.countrycode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ClickedAdapterItem;
import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;
import app.ext2.ViewExtensionsKt2;
import app.ui.binding.ListItemCountryCodeBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CountryCodeAdapter extends TypedRecyclerViewAdapter<CountryCodeViewData, CountryCodeAdapter.CountryCodeViewHolder> {
    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves attaching the row view to the RecyclerView, which
        // adds it itself.
        ListItemCountryCodeBinding binding =
                ListItemCountryCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CountryCodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position indexes getList() directly, so the list must stay in step with the item count
        // the adapter reports.
        CountryCodeViewData data = this.getList().get(position);
        holder.bind(data);
    }

    public final class CountryCodeViewHolder extends ItemViewHolder<CountryCodeViewData> {
        public final @NotNull ListItemCountryCodeBinding binding;
        public final @NotNull Function2<View, CountryCodeViewData, Unit> onBind;

        public CountryCodeViewHolder(@NotNull ListItemCountryCodeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
            this.binding = binding;

            // Runs on every bind and replaces the previous click listener, so the captured data
            // always belongs to the row's current item. The dialing code is turned into a string
            // and formatted through the console_decoration string resource.
            this.onBind = (view, data) -> {
                ViewExtensionsKt2.setSafeClickListenerDefault(view, v -> {
                    // getAdapterPosition is read when the tap happens, not when the row is bound,
                    // so the reported position follows later moves of the row.
                    CountryCodeAdapter.this.getClicksRelay().accept(new ClickedAdapterItem<>(getAdapterPosition(), data));
                    return Unit.INSTANCE;
                });

                // UI Bindings
                binding.codeNumberLabel.setText(
                        view.getResources().getString(com.selvavel.kippo.R.string.console_decoration,
                                String.valueOf(data.getDialingCode()))
                );
                binding.countryCodeName.setText(data.getName());

                // The function type is a Kotlin Function2, so the lambda must return Unit.INSTANCE
                // rather than nothing.
                return Unit.INSTANCE;
            };
        }

        public @NotNull ListItemCountryCodeBinding getBinding() {
            return binding;
        }

        @Override
        public @NotNull Function2<View, CountryCodeViewData, Unit> getOnBind() {
            return onBind;
        }
    }
}
