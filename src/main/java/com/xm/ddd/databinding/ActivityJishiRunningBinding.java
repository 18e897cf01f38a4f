/*
 * Wraps the activity_jishi_running layout and exposes only its ConstraintLayout root, since no
 * child is looked up. bind therefore cannot fail on a missing view, only on a null or wrongly
 * typed root.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.ddd.R;

public final class ActivityJishiRunningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityJishiRunningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJishiRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJishiRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jishi_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJishiRunningBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast below and produce a holder whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityJishiRunningBinding((ConstraintLayout) rootView);
  }
}
