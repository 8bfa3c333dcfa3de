/*
 * Supplies the pages and tab labels for a clock screen with two kinds of page. createFragment
 * picks the page class from each ClockTab's id, while getTabView builds a label view styled by
 * whether its position equals currentPosition.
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
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.ClockTabItemBinding;
import com.dralavo.timemanager.entity.ClockTab;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.fragment.clock.ClockSettingFragment;
import com.dralavo.timemanager.ui.fragment.clock.ClockStudyFragment;

import java.util.List;

public class ClockTabAdapter extends FragmentStateAdapter {
    private Context context;
    private List<ClockTab> tabList;
    /**
     * Index of the highlighted tab; only read by getTabView, so changing it affects tab views
     * built afterwards, not ones already returned.
     */
    private int currentPosition = 0;

    public ClockTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        context = fragmentActivity;
    }

    public void setTabList(List<ClockTab> tabList) {
        this.tabList = tabList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ClockTab clockTab = tabList.get(position);
        BaseFragment fragment;
        // Id 1 yields ClockSettingFragment and id 2 ClockStudyFragment; any other id throws, so
        // every ClockTab in the list must carry one of these two ids.
        switch (clockTab.getId()) {
            case 1:
                fragment = ClockSettingFragment.newInstance();
                break;
            case 2:
                fragment = ClockStudyFragment.newInstance();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + clockTab.getId());
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabList == null ? 0 : tabList.size();
    }

    public View getTabView(int position) {
        AdaptScreenUtils.closeAdapt(context.getResources());
        // A new view is inflated on every call, with no parent attached.
        ClockTabItemBinding clockTabItemBinding = ClockTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        ClockTab clockTab = tabList.get(position);
        clockTabItemBinding.tvName.setText(clockTab.getName());
        // For example, with currentPosition 1, tab 1 gets white text on the black rounded
        // background and tab 0 gets grey text with no background.
        if (position == currentPosition) {
            clockTabItemBinding.tvName.setTextColor(Color.parseColor("#ffffff"));
            clockTabItemBinding.tvName.setBackgroundResource(R.drawable.bg_black_radius_16dp);
        } else {
            clockTabItemBinding.tvName.setTextColor(Color.parseColor("#999999"));
            clockTabItemBinding.tvName.setBackground(null);
        }
        return clockTabItemBinding.getRoot();
    }
}
