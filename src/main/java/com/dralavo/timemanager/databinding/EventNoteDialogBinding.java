/*
 * Binds the event_note_dialog layout: an EditText and two TextViews kept as final fields next to
 * the LinearLayout root. Both inflate overloads build the tree and end in bind, which checks every
 * view before the private constructor runs.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class EventNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private EventNoteDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.et = et;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the root's
   * layout attributes have no container to build LayoutParams against.
   */
  @NonNull
  public static EventNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call, not by the inflater, so the same bind step
    // follows either way. When the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.event_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et, then tv_cancel, then tv_sure. id keeps the last one tried, which is the one
   * reported if a lookup fails. A root of any type other than LinearLayout fails the cast on
   * return.
   */
  @NonNull
  public static EventNoteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new EventNoteDialogBinding((LinearLayout) rootView, et, tvCancel, tvSure);
    }
    // Reached only by a break. It names the missing id, e.g. com.dralavo.timemanager:id/tv_sure,
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
