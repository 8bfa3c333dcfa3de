/*
 * Holds typed references to 24 views of the calendar_fragment layout, whose root is a
 * LinearLayout. These are a CalendarLayout and a CalendarView from the imported calendar library,
 * two RecyclerViews, a ScrollView, three LinearLayout containers, four ImageViews and twelve
 * TextViews. Both inflate methods inflate the layout and then call bind. bind finds every view by
 * ID and either returns a complete binding or throws on the first ID it cannot find. No view is
 * configured here; callers read the public fields and set them up themselves.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dralavo.timemanager.R;

public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, returned by getRoot. It is private, so callers
   * reach it only through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calendarLayout and calendarView types come from the imported calendar library, not from
   * the Android platform.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivCol;

  @NonNull
  public final ImageView ivCosp;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llCosp;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llsaying;

  /**
   * rvDays and rvStar are plain RecyclerViews here. bind attaches no adapter or layout manager, so
   * nothing shows in them until a caller adds both.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCol;

  @NonNull
  public final TextView tvColDate;

  @NonNull
  public final TextView tvCosp;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLunarBad;

  @NonNull
  public final TextView tvLunarDesc;

  @NonNull
  public final TextView tvLunarGood;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSaying;

  @NonNull
  public final TextView tvSayingActor;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the root plus all 24 views in the same order that bind looks them up. It
   * is private, so only bind can create an instance, and only after its null checks, which keeps
   * every public field non-null.
   */
  private CalendarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivCol, @NonNull ImageView ivCosp, @NonNull ImageView ivLike,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llCosp, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llsaying, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvStar,
      @NonNull ScrollView scrollView, @NonNull TextView tvCol, @NonNull TextView tvColDate,
      @NonNull TextView tvCosp, @NonNull TextView tvDay, @NonNull TextView tvLike,
      @NonNull TextView tvLunarBad, @NonNull TextView tvLunarDesc, @NonNull TextView tvLunarGood,
      @NonNull TextView tvRefresh, @NonNull TextView tvSaying, @NonNull TextView tvSayingActor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivCol = ivCol;
    this.ivCosp = ivCosp;
    this.ivLike = ivLike;
    this.ivRefresh = ivRefresh;
    this.llCosp = llCosp;
    this.llHead = llHead;
    this.llsaying = llsaying;
    this.rvDays = rvDays;
    this.rvStar = rvStar;
    this.scrollView = scrollView;
    this.tvCol = tvCol;
    this.tvColDate = tvColDate;
    this.tvCosp = tvCosp;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvLunarBad = tvLunarBad;
    this.tvLunarDesc = tvLunarDesc;
    this.tvLunarGood = tvLunarGood;
    this.tvRefresh = tvRefresh;
    this.tvSaying = tvSaying;
    this.tvSayingActor = tvSayingActor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root itself. The manual addView
    // below attaches it when asked, and bind still receives that root rather than the parent.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The views are checked in field order, so when several are missing only the first is
    // reported. For example, if both tv_day and tv_title are absent, the message names tv_day,
    // because tv_day is checked earlier.
    missingId: {
      id = R.id.calendar_layout;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // of the layout, including inside the ScrollView.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_col;
      ImageView ivCol = rootView.findViewById(id);
      if (ivCol == null) {
        break missingId;
      }

      id = R.id.iv_cosp;
      ImageView ivCosp = rootView.findViewById(id);
      if (ivCosp == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_cosp;
      LinearLayout llCosp = rootView.findViewById(id);
      if (llCosp == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      // llsaying is looked up under its own ID, R.id.llsaying, which has no underscore, unlike the
      // other IDs.
      id = R.id.llsaying;
      LinearLayout llsaying = rootView.findViewById(id);
      if (llsaying == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = rootView.findViewById(id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_col;
      TextView tvCol = rootView.findViewById(id);
      if (tvCol == null) {
        break missingId;
      }

      id = R.id.tv_col_date;
      TextView tvColDate = rootView.findViewById(id);
      if (tvColDate == null) {
        break missingId;
      }

      id = R.id.tv_cosp;
      TextView tvCosp = rootView.findViewById(id);
      if (tvCosp == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lunar_bad;
      TextView tvLunarBad = rootView.findViewById(id);
      if (tvLunarBad == null) {
        break missingId;
      }

      id = R.id.tv_lunar_desc;
      TextView tvLunarDesc = rootView.findViewById(id);
      if (tvLunarDesc == null) {
        break missingId;
      }

      id = R.id.tv_lunar_good;
      TextView tvLunarGood = rootView.findViewById(id);
      if (tvLunarGood == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_saying;
      TextView tvSaying = rootView.findViewById(id);
      if (tvSaying == null) {
        break missingId;
      }

      id = R.id.tv_saying_actor;
      TextView tvSayingActor = rootView.findViewById(id);
      if (tvSayingActor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all 24 lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new CalendarFragmentBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivCol, ivCosp, ivLike, ivRefresh, llCosp, llHead, llsaying, rvDays, rvStar, scrollView,
          tvCol, tvColDate, tvCosp, tvDay, tvLike, tvLunarBad, tvLunarDesc, tvLunarGood, tvRefresh,
          tvSaying, tvSayingActor, tvTitle);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
