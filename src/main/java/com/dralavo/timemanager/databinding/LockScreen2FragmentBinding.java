/*
 * Binds the lock_screen2_fragment layout: a ConstraintLayout root and fifteen required child views
 * held in public final fields. Construction goes only through bind, whether it is reached from an
 * inflate overload or called on an existing root. bind gives up with an exception at the first
 * absent id, so no binding has a null field. Where the lock_screen1 binding has a tv_time
 * TextClock, this one holds an ll_time LinearLayout. Its field list matches the lock_screen3
 * binding exactly, while the layout resource differs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class LockScreen2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnVoice;

  @NonNull
  public final ImageView ivUsVoice;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llStudyBtns;

  /**
   * Takes the place the TextClock holds in the lock_screen1 binding; bind looks it up between
   * ll_study_btns and ll_unlock.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnVoice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUsVoice;

  @NonNull
  public final TextView tvWord;

  private LockScreen2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUse,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnVoice, @NonNull ImageView ivUsVoice,
      @NonNull Button leftBtn, @NonNull LinearLayout llStudy, @NonNull LinearLayout llStudyBtns,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUnlock, @NonNull Button rightBtn,
      @NonNull TextView tvDate, @NonNull TextView tvEnVoice, @NonNull TextView tvNote,
      @NonNull TextView tvUsVoice, @NonNull TextView tvWord) {
    // Only bind calls this, so every argument has already been checked as non-null.
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivBack = ivBack;
    this.ivEnVoice = ivEnVoice;
    this.ivUsVoice = ivUsVoice;
    this.leftBtn = leftBtn;
    this.llStudy = llStudy;
    this.llStudyBtns = llStudyBtns;
    this.llTime = llTime;
    this.llUnlock = llUnlock;
    this.rightBtn = rightBtn;
    this.tvDate = tvDate;
    this.tvEnVoice = tvEnVoice;
    this.tvNote = tvNote;
    this.tvUsVoice = tvUsVoice;
    this.tvWord = tvWord;
  }

  /**
   * Returns the same ConstraintLayout given to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the caller adds getRoot to a container itself.
   */
  @NonNull
  public static LockScreen2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreen2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because a true value would make it return the parent rather
    // than the new root. Attaching is done instead by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_screen2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree that contains all fifteen ids. Lookups follow field order.
   * Assigning findViewById's result to a typed local casts it, so a view of the wrong class throws
   * ClassCastException.
   */
  @NonNull
  public static LockScreen2FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_en_voice;
      ImageView ivEnVoice = rootView.findViewById(id);
      if (ivEnVoice == null) {
        break missingId;
      }

      id = R.id.iv_us_voice;
      ImageView ivUsVoice = rootView.findViewById(id);
      if (ivUsVoice == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_study_btns;
      LinearLayout llStudyBtns = rootView.findViewById(id);
      if (llStudyBtns == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = rootView.findViewById(id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_en_voice;
      TextView tvEnVoice = rootView.findViewById(id);
      if (tvEnVoice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_us_voice;
      TextView tvUsVoice = rootView.findViewById(id);
      if (tvUsVoice == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LockScreen2FragmentBinding((ConstraintLayout) rootView, btnUse, ivBack, ivEnVoice,
          ivUsVoice, leftBtn, llStudy, llStudyBtns, llTime, llUnlock, rightBtn, tvDate, tvEnVoice,
          tvNote, tvUsVoice, tvWord);
    }
    // Reached only after a break. It reports the missing id by resource name, e.g.
    // com.dralavo.timemanager:id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
