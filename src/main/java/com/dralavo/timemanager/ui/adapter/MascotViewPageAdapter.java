/*
 * Pages through mascots, one MascotFragment for each CountMascot at the same index of the list
 * given to setCountMascotList; a null list yields no pages.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dralavo.timemanager.entity.CountMascot;
import com.dralavo.timemanager.ui.fragment.MascotFragment;

import java.util.List;

public class MascotViewPageAdapter extends FragmentStateAdapter {
    private Context context;
    private List<CountMascot> countMascotList;

    public void setCountMascotList(List<CountMascot> countMascotList) {
        this.countMascotList = countMascotList;
    }

    public MascotViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        context = fragmentActivity;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages are built on demand by position, so the list must already be set when ViewPager2
        // asks for a page.
        return MascotFragment.newInstance(countMascotList.get(position));
    }

    @Override
    public int getItemCount() {
        return countMascotList == null ? 0 : countMascotList.size();
    }

}
