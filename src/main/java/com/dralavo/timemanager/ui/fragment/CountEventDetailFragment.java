/*
 * Renders one countdown event read-only. newInstance puts the event into the arguments under
 * "data", onCreate reads it back, and onActivityCreated fills the name, date, day count and note
 * views. Dates are formatted with the library's TimeUtils, and the day difference comes from
 * LunarCalender.
 */
package com.dralavo.timemanager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.CountEventDetailFragmentBinding;
import com.dralavo.timemanager.entity.CountEvent;
import com.dralavo.timemanager.ui.base.BaseFragment;
import com.dralavo.timemanager.utils.LunarCalender;

import java.util.Date;

public class CountEventDetailFragment extends BaseFragment {

    /**
     * onActivityCreated reads this without a check, so the fragment must be created through
     * newInstance.
     */
    private CountEvent mCountEvent;
    private CountEventDetailFragmentBinding mBinding;

    public static CountEventDetailFragment newInstance(CountEvent countEvent) {
        CountEventDetailFragment fragment = new CountEventDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", countEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCountEvent = (CountEvent) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CountEventDetailFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Date targetDate = mCountEvent.getTargetDate();
        // The sign picks the wording, as on the home card. Above zero uses R.string.hava, below
        // zero uses R.string.alreadly, and zero shows the bare name.
        int compare = LunarCalender.init().getDaysOfToday(targetDate);
        String name = mCountEvent.getName();
        if (compare > 0) {
            name = String.format(mActivity.getResources().getString(R.string.hava), name);
        } else if (compare < 0){
            name = String.format(mActivity.getResources().getString(R.string.alreadly), name);
        }
        String date = TimeUtils.date2String(mCountEvent.getTargetDate(), "yyyy-MM-dd");
        String week = TimeUtils.getChineseWeek(mCountEvent.getTargetDate());

        date += " " + week;

        mBinding.tvDate.setText(date);
        mBinding.tvName.setText(name);
        // Only the magnitude is shown, so compare values of -3 and 3 both display "3". The name's
        // wording carries the direction.
        mBinding.tvDays.setText(String.valueOf(Math.abs(compare)));


        // A null or empty note hides the view entirely.
        if (StringUtils.isEmpty(mCountEvent.getNote())) {
            mBinding.tvNote.setVisibility(View.GONE);
        } else {
            mBinding.tvNote.setVisibility(View.VISIBLE);
            mBinding.tvNote.setText(mCountEvent.getNote());
        }
    }
}
