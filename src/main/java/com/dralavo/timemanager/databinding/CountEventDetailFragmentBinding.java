/*
 * View binding for one event detail page. inflate loads count_event_detail_fragment, and bind
 * looks up the date, day count, name and note TextViews in that order, stopping at the first one
 * that is absent.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

/**
 * Binding for count_event_detail_fragment: one event page, under a LinearLayout root.
 */
public final class CountEventDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  private CountEventDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDays, @NonNull TextView tvName, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountEventDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here, and it receives the view through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.count_event_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountEventDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the final fields, and the labelled block exits early on the
    // first null.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // All four TextViews exist at this point, and the cast requires a LinearLayout root.
      return new CountEventDetailFragmentBinding((LinearLayout) rootView, tvDate, tvDays, tvName,
          tvNote);
    }
    // The message carries the resource name of the id that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
