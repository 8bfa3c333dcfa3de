/*
 * View binding for the event edit form. inflate loads count_event_edit_activity, and bind finds
 * eleven required views in a fixed order: the delete and save buttons, the name field, the date
 * and note rows, the group list, the toolbar and the text views. Each view it finds is kept in a
 * final field, and the first absent one ends the search with a NullPointerException that names it.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

/**
 * Binding for count_event_edit_activity: the event form, under a LinearLayout root.
 */
public final class CountEventEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNote;

  /**
   * This is a plain RecyclerView, unlike the swipe list in the countdown binding.
   */
  @NonNull
  public final RecyclerView rvGroups;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one, and the layout must use the
   * same class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private CountEventEditActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull EditText etName, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNote, @NonNull RecyclerView rvGroups, @NonNull Toolbar toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etName = etName;
    this.llDate = llDate;
    this.llNote = llNote;
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountEventEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountEventEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only sets layout params, and addView
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.count_event_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountEventEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so break leaves id on the view that failed and the later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      // The lookup is typed, so a widget of another class under this id throws ClassCastException
      // at the assignment, not at the null check.
      RecyclerView rvGroups = rootView.findViewById(id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven views are present, and the root must be a
      // LinearLayout.
      return new CountEventEditActivityBinding((LinearLayout) rootView, btnDelete, btnSave, etName,
          llDate, llNote, rvGroups, toolbar, tvDate, tvNote, tvSave, tvTitle);
    }
    // getResourceName yields the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
