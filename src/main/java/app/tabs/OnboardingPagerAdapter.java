/*
 * Supplies exactly two pages to a ViewPager2 hosted by the given fragment. Position 0 is a new
 * BuildFragment, position 1 is a ProfileFragment made by createWithNav(false), and any other
 * position throws IllegalArgumentException.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.account.viewmodel.ProfileFragment;
import app.profile.cards.BuildFragment;
import app.screen.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
  public OnboardingPagerAdapter(@NotNull Fragment fragment) {
    super(fragment);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
  }

  @Override
  public int getItemCount() {
    // Must match the positions handled in createFragment; a larger count would hit the throw
    // branch there.
    return 2;
  }

  @Override
  @NotNull
  public Fragment createFragment(int position) {
    BaseActivity page;
    if (position != 0) {
      if (position != 1) {
        throw new IllegalArgumentException("Can't create fragment for position " + position);
      }
      page = ProfileFragment.createWithNav(false);
    } else {
      BuildFragment.Companion.getClass();
      page = new BuildFragment();
    }
    return page;
  }
}
