/*
 * Serves a fixed set of FragListShare pages to a ViewPager2, with a title for each page, and
 * passes login and logout events to every page. addFragment appends the fragment and its title to
 * parallel lists, so page position n uses the entries at index n in both.
 */
package com.calnera.calculator580pro.dapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calnera.calculator580pro.fragments.FragListShare;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerListShareAdapter extends FragmentStateAdapter {
    private final List<FragListShare> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerListShareAdapter(FragmentActivity fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    public void addFragment(FragListShare mFragment, String mTitle) {
        mFragmentList.add(mFragment);
        mFragmentTitleList.add(mTitle);
    }

    public String getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * Calls login on each added fragment, in the order the fragments were added.
     */
    public void loginDone() {
        for (FragListShare frag : mFragmentList) {
            frag.login();
        }
    }

    public void logoutDone() {
        for (FragListShare frag : mFragmentList) {
            frag.logout();
        }
    }
}
