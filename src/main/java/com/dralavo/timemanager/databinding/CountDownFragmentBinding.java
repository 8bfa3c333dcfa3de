/*
 * View binding for the countdown screen. inflate loads count_down_fragment and passes its root to
 * bind, which finds nine required child views in a fixed order and stores them in final fields.
 * The first missing view stops the search and throws with its resource name, so a layout with
 * several missing ids reports only the earliest one in that order.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.dralavo.timemanager.R;

/**
 * Binding for count_down_fragment: the group head, the pinned card and the swipe list, under a LinearLayout root.
 */
public final class CountDownFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final LinearLayout llHead;

  /**
   * The events list is a library RecyclerView subclass with swipe support, not a plain
   * RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView rvEvents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  private CountDownFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMascot, @NonNull LinearLayout llHead,
      @NonNull SwipeRecyclerView rvEvents, @NonNull TextView tvDate, @NonNull TextView tvDays,
      @NonNull TextView tvGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivAdd = ivAdd;
    this.ivMascot = ivMascot;
    this.llHead = llHead;
    this.rvEvents = rvEvents;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while the parent still sets its
    // layout params, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.count_down_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so when break jumps out, id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView ivMascot = rootView.findViewById(id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_events;
      // findViewById casts implicitly, so if the layout uses another widget class under this id,
      // the assignment throws ClassCastException.
      SwipeRecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed, and the root cast needs a
      // LinearLayout root.
      return new CountDownFragmentBinding((LinearLayout) rootView, flTop, ivAdd, ivMascot, llHead,
          rvEvents, tvDate, tvDays, tvGroup, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
