/*
 * Study page whose tabs are word courses fetched from the server through a fragment-scoped
 * WordCourseViewModel. The request is sent once the activity is created. The observer handles each
 * result: a failure shows a toast, while a success builds a fresh WordCourseTabAdapter, binds it
 * to the pager and attaches a TabLayoutMediator. Selecting a tab tells the adapter its position
 * and rebuilds every tab view, as ClockFragment does, so the highlight follows the selection.
 */
package com.dralavo.timemanager.ui.fragment.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dralavo.timemanager.databinding.ClockStudyFragmentBinding;
import com.dralavo.timemanager.entity.WordCourse;
import com.dralavo.timemanager.entity.response.DataResult;
import com.dralavo.timemanager.ui.adapter.WordCourseTabAdapter;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.viewmodel.WordCourseViewModel;

import java.util.List;

/**
 * 单词学习: one page per word course, with the course tabs asked from the server.
 */
public class ClockStudyFragment extends BaseFragment {
    private ClockStudyFragmentBinding mBinding;
    private WordCourseViewModel mViewModel;
    private WordCourseTabAdapter mTabAdapter;

    public static ClockStudyFragment newInstance() {
        return new ClockStudyFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ClockStudyFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = getFragmentScopeViewModel(WordCourseViewModel.class);
        // The observer is tied to the view's lifecycle, so delivery stops when the view is
        // destroyed. The latest result is delivered again to the observer of a new view.
        mViewModel.getResultWordTabListLiveData().observe(getViewLifecycleOwner(), this::updateTabs);
        // pid 0 asks for the course tabs.
        mViewModel.wordCourseList(0);
    }

    private void updateTabs(DataResult<List<WordCourse>> result) {
        // On failure the pager keeps whatever adapter it already had, so tabs from an earlier
        // successful load stay shown.
        if (!result.isSuccess()) {
            showShortToast("课程加载失败");
            return;
        }
        // A new adapter is made for each successful result. It is given the child fragment manager
        // and the view's lifecycle rather than the activity's.
        mTabAdapter = new WordCourseTabAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), mActivity);
        mTabAdapter.setWordCourseList(result.getResult());
        mBinding.pager.setAdapter(mTabAdapter);

        // attach asks the adapter for each position's view at once, so setWordCourseList must come
        // before it.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.pager,
                (tab, position) -> tab.setCustomView(mTabAdapter.getItemView(position))).attach();

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is set first, so the views rebuilt below are made after it has
                // changed.
                mTabAdapter.setCurrentPosition(tab.getPosition());
                for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab itemTab = mBinding.tabLayout.getTabAt(i);
                    if (itemTab != null) {
                        itemTab.setCustomView(null);
                        itemTab.setCustomView(mTabAdapter.getItemView(i));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
