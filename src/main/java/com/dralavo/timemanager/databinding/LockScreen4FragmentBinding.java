/*
 * Wraps the views of the lock_screen4_fragment layout in one object with a typed public field for
 * each of fifteen child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child by ID in a fixed order and casts the root to ConstraintLayout.
 * It either returns a binding whose fields are all set, or throws a NullPointerException naming
 * the first ID it could not find.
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

/**
 * As a ViewBinding, getRoot() is the view a host shows, while the public fields give direct access
 * to children without further lookups.
 */
public final class LockScreen4FragmentBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the passed view to that type; a root of any
   * other type fails there with ClassCastException.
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

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes each
   * argument only after checking it is non-null.
   */
  private LockScreen4FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUse,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnVoice, @NonNull ImageView ivUsVoice,
      @NonNull Button leftBtn, @NonNull LinearLayout llStudy, @NonNull LinearLayout llStudyBtns,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUnlock, @NonNull Button rightBtn,
      @NonNull TextView tvDate, @NonNull TextView tvEnVoice, @NonNull TextView tvNote,
      @NonNull TextView tvUsVoice, @NonNull TextView tvWord) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreen4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreen4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can fit layout parameters to it, but attachToParent is
    // always false here so that the layout's own root is returned rather than the parent;
    // attaching is done just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_screen4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LockScreen4FragmentBinding bind(@NonNull View rootView) {
    // Set before every findViewById, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only the final
    // return leaves the method normally.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both btn_use and tv_word were
      // absent the message would name btn_use only.
      id = R.id.btn_use;
      // findViewById also matches rootView itself as well as its descendants; a view with this ID
      // but another type fails the cast with ClassCastException.
      Button btnUse = (Button) rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_en_voice;
      ImageView ivEnVoice = (ImageView) rootView.findViewById(id);
      if (ivEnVoice == null) {
        break missingId;
      }

      id = R.id.iv_us_voice;
      ImageView ivUsVoice = (ImageView) rootView.findViewById(id);
      if (ivUsVoice == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = (Button) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = (LinearLayout) rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_study_btns;
      LinearLayout llStudyBtns = (LinearLayout) rootView.findViewById(id);
      if (llStudyBtns == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = (LinearLayout) rootView.findViewById(id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = (Button) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_en_voice;
      TextView tvEnVoice = (TextView) rootView.findViewById(id);
      if (tvEnVoice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_us_voice;
      TextView tvUsVoice = (TextView) rootView.findViewById(id);
      if (tvUsVoice == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast here, after the
      // children, so a wrong root type surfaces only once every ID was found.
      return new LockScreen4FragmentBinding((ConstraintLayout) rootView, btnUse, ivBack, ivEnVoice,
          ivUsVoice, leftBtn, llStudy, llStudyBtns, llTime, llUnlock, rightBtn, tvDate, tvEnVoice,
          tvNote, tvUsVoice, tvWord);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so a caller never gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
