/*
 * Binds the layout_loading_empty tree, which needs only one child lookup, emptyAtv. The root
 * ConstraintLayout is stored twice, as rootView and as llProgressBar, so one binding hands out the
 * same view under two names.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class LayoutLoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyAtv;

  /**
   * The same object as getRoot(). Changing its visibility or children affects the whole layout,
   * not a nested part.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  private LayoutLoadingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyAtv, @NonNull ConstraintLayout llProgressBar) {
    this.rootView = rootView;
    this.emptyAtv = emptyAtv;
    this.llProgressBar = llProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a non-null parent can be attached by the addView below. With attachToParent false,
    // parent just supplies layout params.
    View root = inflater.inflate(R.layout.layout_loading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding bind(@NonNull View rootView) {
    // With a single child to resolve, a plain if replaces the labelled block used by the other
    // bindings.
    int id = R.id.emptyAtv;
    AppCompatTextView emptyAtv = ViewBindings.findChildViewById(rootView, id);
    if (emptyAtv == null) {
      // Example: if emptyAtv is absent, the NullPointerException text ends with id/emptyAtv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout doubles as llProgressBar.
    return new LayoutLoadingEmptyBinding((ConstraintLayout) rootView, emptyAtv, (ConstraintLayout) rootView);
  }
}
