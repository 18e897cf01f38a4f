/*
 * Binds the layout_loading_view tree, whose root is the app's RoundLinearLayout holding an
 * ImageView and a TextView. inflate passes the new tree to bind, which finds img_progress and then
 * text_tip before building the binding.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.round.RoundLinearLayout;

public final class LayoutLoadingViewBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns that type directly and the layout's root must
   * be of that class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final TextView textTip;

  private LayoutLoadingViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imgProgress, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imgProgress = imgProgress;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.img_progress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      // text_tip is also an ID in layout_loading_error. The lookup searches only beneath this
      // rootView, so the two layouts do not interfere.
      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout throws ClassCastException here, after both children
      // have been found.
      return new LayoutLoadingViewBinding((RoundLinearLayout) rootView, imgProgress, textTip);
    }
    // Example: if img_progress is missing, the lookup of text_tip never runs, and the message ends
    // with id/img_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
