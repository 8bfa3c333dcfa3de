/*
 * Hosts the main tabs as a ViewPager2 linked to a TabLayout, with tabs supplied by MainViewModel's
 * LiveData. The selected position is kept in the view model, and each tab's custom view is swapped
 * between a selected and an unselected version from TabAdapter whenever the selection changes.
 * selectFragment lets callers jump to the page whose Tab carries a given fragment id. Back needs
 * two presses: the first shows a toast, and the second sends the task to the background.
 */
package com.dralavo.timemanager.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dralavo.timemanager.databinding.MainActivityBinding;
import com.dralavo.timemanager.entity.Tab;
import com.dralavo.timemanager.ui.adapter.TabAdapter;
import com.dralavo.timemanager.ui.base.BaseActivity;
import com.dralavo.timemanager.ui.viewmodel.MainViewModel;

import java.util.List;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    private MainActivityBinding mBinding;
    private MainViewModel mViewModel;
    private TabAdapter mTabAdapter;
    /**
     * This is reset to true in every onResume, so the first back press after returning to the
     * screen always shows the toast.
     */
    private boolean mShowBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = getActivityScopeViewModel(MainViewModel.class);
        mViewModel.getTabList().observe(this, this::updateTabView);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mShowBack = true;
    }

    public static void show(Context allContext) {
        allContext.startActivity(new Intent(allContext, MainActivity.class));
    }

    private void updateTabView(List<Tab> tabList) {
        if (mTabAdapter == null) {
            mTabAdapter = new TabAdapter(this, this);

            // The adapter is created once. Swiping is turned off, so pages change only through tab
            // taps or selectFragment.
            mBinding.pager.setAdapter(mTabAdapter);
            mBinding.pager.setUserInputEnabled(false);
        }

        mTabAdapter.setTabList(tabList);

        // Each tab draws the selected view if its position matches the view model's current
        // position, so the highlight follows that stored position when the tabs are rebuilt.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.pager, true, false, (tab, position) -> {
            tab.setCustomView(null);
            if (position == mViewModel.getCurrentTabPosition()) {
                tab.setCustomView(mTabAdapter.getTabSelectedView(position));
            } else {
                tab.setCustomView(mTabAdapter.getTabView(position));
            }
        }).attach();

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                highLightTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                highLightTab(tab.getPosition());
            }
        });
    }

    /**
     * The position is stored first, and then every tab's custom view is cleared and replaced, so
     * exactly one tab shows the selected view.
     */
    private void highLightTab(int selectPosition) {
        mViewModel.setCurrentTabPosition(selectPosition);
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab itemTab = mBinding.tabLayout.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(null);
                if (selectPosition == i) {
                    itemTab.setCustomView(mTabAdapter.getTabSelectedView(selectPosition));
                } else {
                    itemTab.setCustomView(mTabAdapter.getTabView(i));
                }
            }
        }
    }

    public void selectFragment(int frag) {
        // This returns early before the tabs are loaded or when the list is empty.
        if (mTabAdapter == null || CollectionUtils.isEmpty(mViewModel.getTabList().getValue())) {
            return;
        }


        List<Tab> tabList = mViewModel.getTabList().getValue();
        int position = 0;
        for (Tab tab : tabList) {
            // Every matching tab moves the pager, so when several tabs share a fragment id, the
            // last one wins. No match leaves the page unchanged.
            if (tab.getFragment() == frag) {
                mBinding.pager.setCurrentItem(position);
            }
            position++;
        }
    }

    @Override
    public void onBackPressed() {
        if (mShowBack) {
            mShowBack = false;
            showShortToast("再按一次退出");
        } else {
            // 退到后台而不结束应用
            try {
                // The task moves to the background without finishing the activity. The activity
                // finishes only if moveTaskToBack throws.
                moveTaskToBack(true);
            } catch (Exception e) {
                finish();
            }
        }
    }

}
