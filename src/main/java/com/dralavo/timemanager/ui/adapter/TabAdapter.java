/*
 * Drives the main tabbed screen: each Tab entry selects a page fragment by its fragment number and
 * describes the label shown for it. getTabView and getTabSelectedView build the same layout, one
 * with the idle icon and color and the other with the active ones, so a caller can switch a tab's
 * look by building the other view.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dralavo.timemanager.databinding.TabItemBinding;
import com.dralavo.timemanager.entity.Tab;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.fragment.CalendarFragment;
import com.dralavo.timemanager.ui.fragment.ClockFragment;
import com.dralavo.timemanager.ui.fragment.CountDownFragment;
import com.dralavo.timemanager.ui.fragment.ProfileFragment;

import java.util.List;

public class TabAdapter extends FragmentStateAdapter {
    private Context context;
    private List<Tab> tabList;

    public void setTabList(List<Tab> tabList) {
        this.tabList = tabList;
    }

    /**
     * Resources and inflation use this separate context argument, not the activity passed to the
     * FragmentStateAdapter parent.
     */
    public TabAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull Context context) {
        super(fragmentActivity);
        this.context = context;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Tab tab = tabList.get(position);

        BaseFragment fragment;
        // Fragment numbers 1 to 4 map to CountDownFragment, ClockFragment, CalendarFragment and
        // ProfileFragment in that order; any other number throws IllegalStateException.
        switch (tab.getFragment()) {
            case 1:
                fragment = CountDownFragment.newInstance();
                break;
            case 2:
                fragment = ClockFragment.newInstance();
                break;
            case 3:
                fragment = CalendarFragment.newInstance();
                break;
            case 4:
                fragment = ProfileFragment.newInstance();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + tab.getFragment());
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabList == null ? 0 : tabList.size();
    }

    public View getTabView(int position) {
        AdaptScreenUtils.closeAdapt(context.getResources());
        TabItemBinding tabItemBinding =
                TabItemBinding.inflate(LayoutInflater.from(context), null, false);
        Tab tab = tabList.get(position);
        // The icon string is a drawable resource name, looked up in the app's own package.
        int imgId = context.getResources().getIdentifier(tab.getIcon(), "drawable", AppUtils.getAppPackageName());
        tabItemBinding.ivIcon.setImageResource(imgId);
        tabItemBinding.tvName.setText(tab.getName());
        // The color string goes through Color.parseColor, so it must be in a form that method
        // accepts, such as #999999, or it throws IllegalArgumentException.
        tabItemBinding.tvName.setTextColor(Color.parseColor(tab.getTextColor()));
        return tabItemBinding.getRoot();
    }

    public View getTabSelectedView(int position) {
        AdaptScreenUtils.closeAdapt(context.getResources());
        TabItemBinding tabItemBinding =
                TabItemBinding.inflate(LayoutInflater.from(context), null, false);
        Tab tab = tabList.get(position);
        // Same steps as getTabView, except that the active icon name and active color are used.
        int imgId = context.getResources().getIdentifier(tab.getActiveIcon(), "drawable", AppUtils.getAppPackageName());
        tabItemBinding.ivIcon.setImageResource(imgId);
        tabItemBinding.tvName.setText(tab.getName());
        tabItemBinding.tvName.setTextColor(Color.parseColor(tab.getActiveColor()));
        return tabItemBinding.getRoot();
    }
}
