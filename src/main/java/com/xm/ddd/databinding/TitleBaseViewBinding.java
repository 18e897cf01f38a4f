/*
 * Binds the title_base_view layout, a FrameLayout holding a Toolbar, two TextView children, an
 * ImageView and a plain View. inflate delegates to bind, which resolves the five children by id in
 * a fixed order. It returns an instance with every field non-null, or throws a
 * NullPointerException that names the first id not found.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

/**
 * 通用的标题
 */
public final class TitleBaseViewBinding implements ViewBinding {
  /**
   * FrameLayout root of the layout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * Private; bind is the only caller, and it supplies views it has already checked.
   */
  private TitleBaseViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull Toolbar titleBar, @NonNull TextView tvCenterTitle, @NonNull TextView tvRight,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is detached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the FrameLayout itself; the parent only shapes
    // its layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.title_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup result is cast to Toolbar on assignment, so a view of another type with this id
      // throws ClassCastException.
      Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TitleBaseViewBinding((FrameLayout) rootView, ivRight, titleBar, tvCenterTitle,
          tvRight, vTitleLine);
    }
    // Only the first missing id is reported. If iv_right is absent, the message names it even when
    // the other four are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
