/*
 * Binds the profile_fragment layout, a LinearLayout root with six LinearLayout containers and five
 * TextViews. inflate builds the view tree and passes its root to bind, which checks eleven IDs in
 * a fixed order and stops at the first absent one. On success every public field is final and
 * non-null, so callers can attach listeners and set text without further checks.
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

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCountCourse;

  @NonNull
  public final TextView tvCountEvent;

  @NonNull
  public final TextView tvPrivacy;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCourse, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvAgreement, @NonNull TextView tvCache, @NonNull TextView tvCountCourse,
      @NonNull TextView tvCountEvent, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.llCache = llCache;
    this.llComment = llComment;
    this.llCourse = llCourse;
    this.llEvent = llEvent;
    this.llShare = llShare;
    this.llUpdate = llUpdate;
    this.tvAgreement = tvAgreement;
    this.tvCache = tvCache;
    this.tvCountCourse = tvCountCourse;
    this.tvCountEvent = tvCountEvent;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, such as a fragment's existing view, as long as it
   * contains all eleven IDs; findViewById searches the root's whole subtree, so nesting depth does
   * not matter.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The check order decides which ID an error reports: with both ll_cache and tv_privacy
      // missing, the exception names ll_cache because the block exits at the first break.
      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = rootView.findViewById(id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_count_course;
      TextView tvCountCourse = rootView.findViewById(id);
      if (tvCountCourse == null) {
        break missingId;
      }

      id = R.id.tv_count_event;
      TextView tvCountEvent = rootView.findViewById(id);
      if (tvCountEvent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ProfileFragmentBinding((LinearLayout) rootView, llCache, llComment, llCourse,
          llEvent, llShare, llUpdate, tvAgreement, tvCache, tvCountCourse, tvCountEvent, tvPrivacy);
    }
    // getResourceName turns the numeric ID back into its full package:type/name form for the
    // message; the failure surfaces as a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
