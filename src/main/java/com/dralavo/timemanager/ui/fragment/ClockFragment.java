/*
 * Clock page with two tabs, lock screen settings (id 1) and study (id 2), whose pages come from
 * ClockTabAdapter in a ViewPager2. TabLayoutMediator ties the tab strip to the pager and gives
 * each tab the adapter's custom view. When a tab is selected, the adapter is told the new position
 * and every tab view is rebuilt, so the styling follows the selection. The adapter must already
 * hold its list when the mediator is attached, since attach asks it for each tab view.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dralavo.timemanager.databinding.ClockFragmentBinding;
import com.dralavo.timemanager.entity.ClockTab;
import com.dralavo.timemanager.ui.adapter.ClockTabAdapter;
import com.dralavo.timemanager.ui.base.BaseFragment;

import java.util.Arrays;

/**
 * Clock tab: the lock screen settings page and the study page, under their own tabs.
 */
public class ClockFragment extends BaseFragment {

    private ClockFragmentBinding mBinding;
    private ClockTabAdapter mClockTabAdapter;

    public static ClockFragment newInstance() {
        return new ClockFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ClockFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The tab list is set before the adapter goes to the pager, so the pager sees both pages
        // from the start.
        mClockTabAdapter = new ClockTabAdapter(mActivity);
        mClockTabAdapter.setTabList(Arrays.asList(new ClockTab(1, "锁屏设置"), new ClockTab(2, "学习")));
        mBinding.pager.setAdapter(mClockTabAdapter);

        // attach fills the tab strip right away, calling the lambda once per position. It refills
        // the strip whenever the adapter's data changes.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.pager,
                (tab, position) -> tab.setCustomView(mClockTabAdapter.getTabView(position))).attach();

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection is handled; reselecting the current tab changes nothing, so no
                // rebuild is needed.
                highLightTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Rebuilds every tab view, since the adapter only styles views it builds after the change.
     */
    private void highLightTab(int selectPosition) {
        mClockTabAdapter.setCurrentPosition(selectPosition);
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab itemTab = mBinding.tabLayout.getTabAt(i);
            if (itemTab != null) {
                // The old custom view is cleared first. The tab then takes a fresh view from
                // getTabView, made after the position was set.
                itemTab.setCustomView(null);
                itemTab.setCustomView(mClockTabAdapter.getTabView(i));
            }
        }
    }
}
