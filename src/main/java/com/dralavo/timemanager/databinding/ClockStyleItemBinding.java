/*
 * Holds typed references to the clock_style_item layout: a ConstraintLayout root with a button, an
 * icon image and a name text. The inflate methods build one item view and pass it to bind, which
 * resolves the three views by ID and throws, naming the ID, if any is missing.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class ClockStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn, ivIcon and tvName are returned as found. bind sets no text, image or click listener on
   * them.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ClockStyleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so an adapter can pass its parent just for layout
    // params and leave attachment to the RecyclerView.
    View root = inflater.inflate(R.layout.clock_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockStyleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The views are checked in the order btn, iv_icon, tv_name, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if the layout's top
      // element is another type.
      return new ClockStyleItemBinding((ConstraintLayout) rootView, btn, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the failing ID in package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
