/*
 * Pages through countdown events, building one CountEventDetailFragment for each event in
 * countEventList. getItem returns the event at the same index the pager uses, so a caller can map
 * the current page back to its event; a null list reports zero pages.
 */
package com.dralavo.timemanager.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.ui.fragment.CountEventDetailFragment;

import java.util.List;

public class CountEventViewPageAdapter extends FragmentStateAdapter {

    private Context context;
    private List<CountEvent> countEventList;

    public void setCountEventList(List<CountEvent> countEventList) {
        this.countEventList = countEventList;
    }

    public CountEventViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return CountEventDetailFragment.newInstance(countEventList.get(position));
    }

    @Override
    public int getItemCount() {
        return countEventList == null ? 0 : countEventList.size();
    }

    public CountEvent getItem(int position) {
        return countEventList.get(position);
    }
}
