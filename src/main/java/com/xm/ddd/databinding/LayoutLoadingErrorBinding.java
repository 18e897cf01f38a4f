/*
 * Binds the layout_loading_error tree: a ConstraintLayout root that also serves as clError, plus
 * an ImageView and a TextView. bind takes clError from the root first, then looks up img_err and
 * text_tip in that order. inflate builds the tree and hands it to bind.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView imgErr;

  @NonNull
  public final TextView textTip;

  private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull ImageView imgErr, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.clError = clError;
    this.imgErr = imgErr;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below runs only when attachToParent is true and
    // then needs parent non-null.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // The root layout doubles as clError.
    ConstraintLayout clError = (ConstraintLayout) rootView;

    // A missing child view breaks out with its ID still held in id.
    int id;
    // The root cast runs before this block. A root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-child check.
    missingId: {
      id = R.id.img_err;
      ImageView imgErr = ViewBindings.findChildViewById(rootView, id);
      if (imgErr == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // rootView is cast again for the root field and is the same object already stored as
      // clError.
      return new LayoutLoadingErrorBinding((ConstraintLayout) rootView, clError, imgErr, textTip);
    }
    // Example: img_err present but text_tip absent leaves id at R.id.text_tip, so the message ends
    // with id/text_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
