/*
 * Stand-in for com.haibin.calendarview (no version of it is served here): a month of days to tap,
 * built from XML. It starts at today's month; scrolling changes the month shown and reports it,
 * tapping a day selects and reports it, and the year list picks the year shown.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int YEARS_SHOWN = 12;

    private final int mCurYear;
    private final int mCurMonth;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;

    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        showMonth();
    }

    /** Today's year. */
    public int getCurYear() {
        return mCurYear;
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return mCurMonth;
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    /**
     * Replaces the days with a list of years starting at year; tapping one shows that year.
     */
    public void showYearSelectLayout(int year) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < YEARS_SHOWN; i++) {
            if (i % 3 == 0) {
                row = addRow();
            }
            int y = year + i;
            TextView cell = addCell(row, String.valueOf(y), y == mShowYear);
            cell.setOnClickListener(v -> {
                mShowYear = y;
                showMonth();
                if (mYearChangeListener != null) {
                    mYearChangeListener.onYearChange(y);
                }
                notifyMonthChange();
            });
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    private void moveMonth(int step) {
        int index = mShowYear * 12 + (mShowMonth - 1) + step;
        mShowYear = index / 12;
        mShowMonth = index % 12 + 1;
        showMonth();
        notifyMonthChange();
    }

    private void notifyMonthChange() {
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    /** A row of weekday names, then the month's days under their weekdays. */
    private void showMonth() {
        removeAllViews();
        LinearLayout header = addRow();
        for (String name : WEEK) {
            addCell(header, name, false).setTextColor(Color.GRAY);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShowYear, mShowMonth - 1, 1);
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cellIndex = 0; cellIndex < blanks + days; cellIndex++) {
            if (cellIndex % 7 == 0) {
                row = addRow();
            }
            if (cellIndex < blanks) {
                addCell(row, "", false);
                continue;
            }
            int day = cellIndex - blanks + 1;
            boolean selected = mSelected != null && mSelected.getYear() == mShowYear
                    && mSelected.getMonth() == mShowMonth && mSelected.getDay() == day;
            addCell(row, String.valueOf(day), selected).setOnClickListener(v -> {
                mSelected = new Calendar(mShowYear, mShowMonth, day);
                showMonth();
                if (mSelectListener != null) {
                    mSelectListener.onCalendarSelect(mSelected, true);
                }
            });
        }
        // Pads the last week so every cell keeps a seventh of the width.
        while (row != null && row.getChildCount() < 7) {
            addCell(row, "", false);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, boolean selected) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        cell.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        if (selected) {
            cell.setBackgroundColor(Color.parseColor("#3F51B5"));
        }
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    /**
     * This stub never calls onCalendarOutOfRange. In the library, that callback reports a tap on a
     * day outside the range set on the view.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
