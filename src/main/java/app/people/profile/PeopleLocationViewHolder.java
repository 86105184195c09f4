/*
 * Binds the location row of a profile. Each bind stores a fresh view binding, then fills the
 * distance text in kilometres or miles, chosen by the country's distance unit, and fills the
 * location text as a national or international address. The country that picks the unit is the
 * current user's, with the profile address's country as a fallback when the user's is empty.
 */
package app.people.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.ui.binding.PeopleLocationItemBinding;

import com.selvavel.kippo.R;
import com.selvavel.kippo.domain.entities.Address;
import com.selvavel.kippo.domain.entities.Country;
import com.selvavel.kippo.domain.entities.Distance;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeopleLocationViewHolder extends BaseViewHolder<ProfileItem.Location> {
    /**
     * Replaced from the item view on every bind; null until the first bind.
     */
    @Nullable
    public PeopleLocationItemBinding binding;
    /**
     * Returned from getOnBind; each invocation rebinds the binding field from the view it is
     * given.
     */
    @NotNull
    public final Function2<View, ProfileItem.Location, Unit> onBind = new PeopleLocationBinder();

    public PeopleLocationViewHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.list_item_people_location);
    }

    @Nullable
    public final PeopleLocationItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable PeopleLocationItemBinding peopleLocationItemBinding) {
        this.binding = peopleLocationItemBinding;
    }

    @Override
    @NotNull
    public Function2<View, ProfileItem.Location, Unit> getOnBind() {
        return this.onBind;
    }

    public final class PeopleLocationBinder extends Lambda<Unit> implements Function2<View, ProfileItem.Location, Unit> {

        PeopleLocationBinder() {
            super(2);
        }

        @Override
        public Unit invoke(@NotNull View itemView, @NotNull ProfileItem.Location viewData) {
            TextView textView;
            TextView textView2;
            TextView textView3;
            Intrinsics.checkNotNullParameter(itemView, "$this$null");
            Intrinsics.checkNotNullParameter(viewData, "viewData");
            binding = PeopleLocationItemBinding.bind(itemView);
            // If the current user's country is empty, the unit follows the address's country.
            // sameCountry still compares the original empty value, so an empty user country
            // against a non-empty address country gives the international format.
            String country = viewData.currentUserCountry;
            if (country.length() == 0) {
                country = viewData.address.getCountry();
            }
            boolean sameCountry = Intrinsics.areEqual((Object) viewData.currentUserCountry, (Object) viewData.address.getCountry());
            int distanceMi = viewData.distanceMi;
            // The converted kilometre count is used both as the plural selector and as the
            // formatted number; in the miles branch, distanceMi plays both roles.
            if (Country.Companion.getDistanceUnit(country) == Distance.Unit.KM) {
                int distanceKm = Distance.Companion.milesToKilometers(distanceMi);
                PeopleLocationItemBinding peopleLocationItemBinding = binding;
                if (!(peopleLocationItemBinding == null || (textView = peopleLocationItemBinding.distance) == null)) {
                    textView.setText(itemView.getResources().getQuantityString(R.plurals.people_within_km, distanceKm, new Object[]{Integer.valueOf(distanceKm)}));
                }
            } else {
                PeopleLocationItemBinding peopleLocationItemBinding2 = binding;
                if (!(peopleLocationItemBinding2 == null || (textView2 = peopleLocationItemBinding2.distance) == null)) {
                    textView2.setText(itemView.getResources().getQuantityString(R.plurals.people_within_miles, distanceMi, new Object[]{Integer.valueOf(distanceMi)}));
                }
            }
            Address address = viewData.address;
            CharSequence charSequence = address.getCity();
            // The location text is set only when both city and country are non-blank; otherwise
            // the TextView is cleared.
            if (binding != null && binding.location != null) {
                // Rows are recycled, so clearing first stops a row without a full address from
                // showing the previous item's text.
                binding.location.setText("");
            }
            if (!StringsKt.isBlank(charSequence)) {
                CharSequence charSequence2 = address.getCountry();
                if (!StringsKt.isBlank(charSequence2)) {
                    PeopleLocationItemBinding peopleLocationItemBinding3 = binding;
                    if (!(peopleLocationItemBinding3 == null || (textView3 = peopleLocationItemBinding3.location) == null)) {
                        // When the countries match, only the city goes into
                        // people_national_address. Otherwise the city and the country name from
                        // getCountryNameByAddress go into people_international_address.
                        String text = sameCountry ? itemView.getResources().getString(R.string.people_national_address, new Object[]{address.getCity()}) : itemView.getResources().getString(R.string.people_international_address, new Object[]{address.getCity(), Country.Companion.getCountryNameByAddress(address)});
                        textView3.setText(text);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
