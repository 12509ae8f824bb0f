/*
 * Gives a ViewPager the pages of a fragment list by index, reports the list's size as the page
 * count, and takes titles from a parallel list.
 */
package com.client.ytkorean.library_base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed list of pages; without titles, getPageTitle throws if a title is asked for.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    public List<? extends Fragment> fragments = null;

    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, new ArrayList<>());
    }

    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept as given, not copied, so the adapter sees later changes to them.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public List<String> titles;

    @Override
    public CharSequence getPageTitle(int position) {
        // Index i of titles names page i of fragments.
        return titles.get(position);
    }

}
