/*
 * Holds typed references to the views of the date_picker_dialog layout, found once so callers
 * never repeat findViewById. Both inflate overloads build the view tree and pass its root to bind,
 * which is the only caller of the private constructor. bind also works on a root inflated
 * elsewhere. A binding either has every field set or is never created, because bind throws on the
 * first view it cannot find.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.dralavo.timemanager.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYearMonth;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CalendarView calendarView, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull TextView tvCancel, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvCancel = tvCancel;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams, and attaching is left to addView below, so the
    // flag is never passed on to the inflater. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that finds nothing breaks out with id still
   * holding that value. The root itself must be a LinearLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      return new DatePickerDialogBinding((LinearLayout) rootView, btnSure, calendarView, ivNext,
          ivPrev, tvCancel, tvYearMonth);
    }
    // For example, a layout without calendar_view yields com.dralavo.timemanager:id/calendar_view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
