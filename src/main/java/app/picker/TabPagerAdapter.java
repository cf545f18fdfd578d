/*
 * Supplies three pages to a ViewPager, each an IntroPageFragment created from its position 0, 1 or
 * 2. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package app.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import intro.IntroPageFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return 3;
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return IntroPageFragment.Companion.newInstance(position);
    }
}
