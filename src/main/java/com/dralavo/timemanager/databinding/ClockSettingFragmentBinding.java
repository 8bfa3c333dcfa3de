/*
 * Holds typed references to the clock_setting_fragment layout, whose root is a LinearLayout. The
 * layout holds two image, switch and text-pair groups named for clock and study, plus a
 * RecyclerView of clock styles. The inflate methods build the layout and pass it to bind. bind
 * resolves all nine views by ID and throws, naming the ID, as soon as one is missing. Nothing here
 * sets listeners, switch states or an adapter; callers do that through the public fields.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class ClockSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final RecyclerView rvClockStyles;

  /**
   * switchClock and switchStudy are the platform android.widget.Switch, not a support-library
   * switch.
   */
  @NonNull
  public final Switch switchClock;

  @NonNull
  public final Switch switchStudy;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvClockDesc;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvStudyDesc;

  /**
   * The constructor is private and is reached only from bind after all nine lookups succeed, so
   * none of the public fields is ever null.
   */
  private ClockSettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivStudy, @NonNull RecyclerView rvClockStyles,
      @NonNull Switch switchClock, @NonNull Switch switchStudy, @NonNull TextView tvClock,
      @NonNull TextView tvClockDesc, @NonNull TextView tvStudy, @NonNull TextView tvStudyDesc) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivStudy = ivStudy;
    this.rvClockStyles = rvClockStyles;
    this.switchClock = switchClock;
    this.switchStudy = switchStudy;
    this.tvClock = tvClock;
    this.tvClockDesc = tvClockDesc;
    this.tvStudy = tvStudy;
    this.tvStudyDesc = tvStudyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach. The root's own layout attributes are then not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always yields the layout root. The optional addView below
    // attaches it when the caller asks.
    View root = inflater.inflate(R.layout.clock_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The order of checks decides which ID is reported when several are missing. For example, if
    // iv_study and tv_clock are both absent, the message names iv_study.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = rootView.findViewById(id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.rv_clock_styles;
      // rvClockStyles comes back with no adapter or layout manager set.
      RecyclerView rvClockStyles = rootView.findViewById(id);
      if (rvClockStyles == null) {
        break missingId;
      }

      id = R.id.switch_clock;
      Switch switchClock = rootView.findViewById(id);
      if (switchClock == null) {
        break missingId;
      }

      id = R.id.switch_study;
      Switch switchStudy = rootView.findViewById(id);
      if (switchStudy == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_clock_desc;
      TextView tvClockDesc = rootView.findViewById(id);
      if (tvClockDesc == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_study_desc;
      TextView tvStudyDesc = rootView.findViewById(id);
      if (tvStudyDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new ClockSettingFragmentBinding((LinearLayout) rootView, ivClock, ivStudy,
          rvClockStyles, switchClock, switchStudy, tvClock, tvClockDesc, tvStudy, tvStudyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first ID that was not found, shown in full package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
