/*
 * Hands a ViewPager a caller-built list of fragments, position for position, and reports the
 * list's size as the page count.
 */
package base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fixed page each.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        // Only the visible page is resumed; the others stop at started, so a page's onResume runs
        // each time it is shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
