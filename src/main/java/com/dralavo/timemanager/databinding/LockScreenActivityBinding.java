/*
 * Wraps the lock_screen_activity layout, whose root is a FrameLayout. inflate builds the tree and
 * passes its root to bind, which makes no ID lookups and stores the root twice: once as getRoot()
 * and once as fl.
 */
package com.dralavo.timemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralavo.timemanager.R;

public final class LockScreenActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private LockScreenActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenActivityBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup on rootView would fail first, and casting null succeeds in
    // Java, so without it the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl is the root itself, so fl and getRoot() refer to the same FrameLayout; a root of another
    // type throws ClassCastException here.
    FrameLayout fl = (FrameLayout) rootView;

    return new LockScreenActivityBinding((FrameLayout) rootView, fl);
  }
}
