package app.picker;

import androidx.fragment.app.z0_2;

public final class TabPagerAdapter extends z0_2 {
    @Override
    public final int getCount() {
        // Always three pages, so page indexes run from 0 to 2.
        return 3;
    }

    protected TabPagerAdapter() {
        super(null);
    }
}
