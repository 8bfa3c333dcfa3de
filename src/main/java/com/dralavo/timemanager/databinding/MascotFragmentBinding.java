/*
 * Inflates or wraps the mascot_fragment layout and exposes typed references to its two images, its
 * button, its two text views and its ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each required child by ID and either builds the holder or throws an error naming
 * the first missing ID. All fields are final, so callers keep one instance for the life of the
 * view.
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

public final class MascotFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMascot;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivMascot;

  /**
   * The same object as rootView: bind assigns the root itself rather than a looked-up child, so
   * this field and getRoot() refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mascot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  private MascotFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMascot,
      @NonNull Button btn, @NonNull ImageView ivMascot, @NonNull ConstraintLayout mascot,
      @NonNull TextView tvName, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.bgMascot = bgMascot;
    this.btn = btn;
    this.ivMascot = ivMascot;
    this.mascot = mascot;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MascotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MascotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attach is forced to
    // false, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.mascot_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MascotFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_mascot;
      ImageView bgMascot = rootView.findViewById(id);
      if (bgMascot == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView ivMascot = rootView.findViewById(id);
      if (ivMascot == null) {
        break missingId;
      }

      // This field gets no lookup; the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID error.
      ConstraintLayout mascot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      return new MascotFragmentBinding((ConstraintLayout) rootView, bgMascot, btn, ivMascot,
          mascot, tvName, tvSummary);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if btn is
    // absent, id is R.id.btn and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
