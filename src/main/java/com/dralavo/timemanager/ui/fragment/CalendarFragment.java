/*
 * Calendar page that shows the calendar view's year and month as a title, with a random saying
 * beneath. The title is set once from the current year and month, then again on every month
 * change. A new saying is drawn from the view model each time its list of sayings is posted. A tap
 * on either refresh control also draws a new saying.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralavo.timemanager.databinding.CalendarFragmentBinding;
import com.dralavo.timemanager.entity.Saying;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.ui.viewmodel.CalendarViewModel;

/**
 * Calendar tab: a month calendar with its year and month, and a random saying to refresh.
 */
public class CalendarFragment extends BaseFragment {

    private CalendarFragmentBinding mBinding;
    private CalendarViewModel mViewModel;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CalendarFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the title for the month shown at start; the listener registered next covers later
        // changes.
        updateTitle(mBinding.calendarView.getCurYear(), mBinding.calendarView.getCurMonth());
        mBinding.calendarView.setOnMonthChangeListener(this::updateTitle);

        mViewModel = getFragmentScopeViewModel(CalendarViewModel.class);
        // The observer ignores the list it receives and asks randSaying for one entry. The first
        // saying therefore appears as soon as the list is posted.
        mViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), sayings -> updateSaying());

        mBinding.ivRefresh.setOnClickListener(v -> updateSaying());
        mBinding.tvRefresh.setOnClickListener(v -> updateSaying());
    }

    private void updateTitle(int year, int month) {
        // For example, year 2024 and month 5 give "2024年5月"; both numbers are used as given,
        // without padding.
        mBinding.tvTitle.setText(year + "年" + month + "月");
    }

    private void updateSaying() {
        Saying saying = mViewModel.randSaying();
        // When randSaying returns null, the previous saying and speaker stay on screen.
        if (saying != null) {
            mBinding.tvSaying.setText(saying.getWord());
            mBinding.tvSayingActor.setText(saying.getFrom());
        }
    }
}
