/*
 * Presents a caller-supplied fragment list as FragmentPagerAdapter pages, one page per entry,
 * holding the given list itself rather than a copy.
 */
package com.xm98.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragments = fragmentList;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return getCount() <= 0 || position < 0 || position >= getCount() ? null : mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, which getItem also checks before indexing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
