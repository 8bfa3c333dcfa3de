/*
 * Presents a month calendar with previous and next arrows and a tappable year-month header, and
 * returns the picked day as a Date. The calendar's month and year callbacks keep the header text
 * in step with what the calendar shows. The select callback turns the chosen day into mSelectDate.
 * Confirm passes that value to the registered listener, while cancel just dismisses.
 */
package com.dralavo.timemanager.ui.view;

import android.os.Bundle;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dralavo.timemanager.R;
import com.dralavo.timemanager.databinding.DatePickerDialogBinding;
import com.dralavo.timemanager.ui.base.BaseDialogFragment;
import com.dralavo.timemanager.utils.TimeUtils;

import java.util.Date;

public class DatePickerDialog extends BaseDialogFragment implements View.OnClickListener {

    private final static String TAG = DatePickerDialog.class.getSimpleName();
    private OnClickListener onClickListener;
    private DatePickerDialogBinding mBinding;
    /**
     * Stays null until the calendar reports a selection, so sure receives null if confirm is
     * pressed before any day is selected.
     */
    private Date mSelectDate;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.date_picker_dialog;
    }

    @Override
    protected boolean onKeyBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

        mBinding = DatePickerDialogBinding.bind(rootView);

        initViews();
    }

    private void initViews() {
        // The header starts at the calendar's current year and month: the year followed by 年, then
        // the month followed by 月.
        mBinding.tvYearMonth.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
        mBinding.ivNext.setOnClickListener(this);
        mBinding.ivPrev.setOnClickListener(this);
        mBinding.tvYearMonth.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        mBinding.calendarView.setOnMonthChangeListener((year, month) ->
                mBinding.tvYearMonth.setText(year + "年" + month + "月"));
        // In year-selection mode the header shows the year alone. The next month change restores
        // the year-month form.
        mBinding.calendarView.setOnYearChangeListener(year ->
                mBinding.tvYearMonth.setText(year + "年"));
        mBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The parts are joined without zero padding, so month 3 day 5 yields "-3-5" after
                // the year. That text is handed to TimeUtils with the pattern "yyyy-MM-dd", and
                // the result replaces the previous selection on every select callback.
                mSelectDate = TimeUtils.string2Date(calendar.getYear() + "-" +calendar.getMonth() + "-"  +calendar.getDay(), "yyyy-MM-dd");
            }
        });
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_next:
                mBinding.calendarView.scrollToNext();
                break;
            case R.id.iv_prev:
                mBinding.calendarView.scrollToPre();
                break;
            case R.id.tv_year_month:
                // Opens the year grid at the calendar's current year, which the year listener then
                // reflects in the header.
                mBinding.calendarView.showYearSelectLayout(mBinding.calendarView.getCurYear());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                if (onClickListener != null) {
                    // Confirm does not dismiss the dialog here; only the cancel branch calls
                    // dismiss.
                    onClickListener.sure(mSelectDate);
                }
                break;

        }
    }

    public interface OnClickListener {
        void sure(Date date);
    }
}
