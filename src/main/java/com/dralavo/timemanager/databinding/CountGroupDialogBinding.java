/*
 * View binding for the group picker dialog. inflate loads count_group_dialog, and bind finds its
 * button and its group RecyclerView, throwing with the first missing view's resource name.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

/**
 * Binding for count_group_dialog: the group grid and its confirm button, under a LinearLayout root.
 */
public final class CountGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView rvGroups;

  private CountGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rvGroups) {
    this.rootView = rootView;
    this.btn = btn;
    this.rvGroups = rvGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout params, and
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.count_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the list, and that order decides which missing id is
    // reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      // The layout must use a RecyclerView or a subclass under this id, or the assignment throws
      // ClassCastException.
      RecyclerView rvGroups = rootView.findViewById(id);
      if (rvGroups == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout.
      return new CountGroupDialogBinding((LinearLayout) rootView, btn, rvGroups);
    }
    // The failed id is resolved to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
