/*
 * Supplies the phone screen's pages in a fixed order: position 0 is PhoneNumberFragment and
 * position 1 is CountryCodeFragment.
 */
package com.selvavel.kippo.app.screen.onboarding.phone;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

public final class PhonePagerAdapter extends FragmentStateAdapter {
    public PhonePagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @SuppressWarnings("EnumSwitchStatementWhichMissesCases")
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return switch (position) {
            case 0 -> new PhoneNumberFragment();
            case 1 -> new CountryCodeFragment();
            // Any position beyond the two counted by getItemCount throws, so the count and this
            // switch must change together.
            default -> throw new IllegalArgumentException("Can't create fragment for position " + position);
        };
    }
}
