/*
 * Binds the lock_screen1_fragment layout, whose ConstraintLayout root holds fifteen required
 * views: Buttons, ImageViews, LinearLayouts, TextViews and one TextClock. The inflate overloads
 * create the tree and pass its root to bind. bind resolves every id in field order and only then
 * calls the private constructor, so each public final field is non-null for the binding's life.
 * Its field set differs from the two other lock screen bindings: it has tv_time as a TextClock
 * where they have an ll_time LinearLayout.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class LockScreen1FragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than View.
   */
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

  /**
   * Typed as TextClock rather than TextView, so a view with this id of another class makes bind
   * throw ClassCastException instead of returning.
   */
  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvUsVoice;

  @NonNull
  public final TextView tvWord;

  private LockScreen1FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUse,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnVoice, @NonNull ImageView ivUsVoice,
      @NonNull Button leftBtn, @NonNull LinearLayout llStudy, @NonNull LinearLayout llStudyBtns,
      @NonNull LinearLayout llUnlock, @NonNull Button rightBtn, @NonNull TextView tvDate,
      @NonNull TextView tvEnVoice, @NonNull TextView tvNote, @NonNull TextClock tvTime,
      @NonNull TextView tvUsVoice, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivBack = ivBack;
    this.ivEnVoice = ivEnVoice;
    this.ivUsVoice = ivUsVoice;
    this.leftBtn = leftBtn;
    this.llStudy = llStudy;
    this.llStudyBtns = llStudyBtns;
    this.llUnlock = llUnlock;
    this.rightBtn = rightBtn;
    this.tvDate = tvDate;
    this.tvEnVoice = tvEnVoice;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvUsVoice = tvUsVoice;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against,
   * and the result is not attached.
   */
  @NonNull
  public static LockScreen1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreen1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, because passing true here
    // would make the inflater return parent instead of the new root. This way bind always receives
    // the inflated root itself. When the flag is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lock_screen1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the tree under rootView, and its generic result is cast to the
   * local's declared type. The first id that finds nothing ends the block with id still pointing
   * at it, and no later lookups run.
   */
  @NonNull
  public static LockScreen1FragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_time;
      TextClock tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast still requires a
      // ConstraintLayout root.
      return new LockScreen1FragmentBinding((ConstraintLayout) rootView, btnUse, ivBack, ivEnVoice,
          ivUsVoice, leftBtn, llStudy, llStudyBtns, llUnlock, rightBtn, tvDate, tvEnVoice, tvNote,
          tvTime, tvUsVoice, tvWord);
    }
    // Only a failed lookup reaches here, e.g. a layout without tv_word reports
    // com.dralavo.timemanager:id/tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
