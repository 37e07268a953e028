/*
 * Implements every ViewPager page-change callback as an empty method, so a subclass can override
 * only the callbacks it needs.
 */
package com.xm98.core.pager;

import androidx.viewpager.widget.ViewPager;

public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
