/*
 * Binds the recycle_item_nz_view layout, whose root is a SwipeRevealLayout containing an
 * AppCompatImageView, a RoundConstraintLayout, a RoundAppCompatTextView and two AppCompatTextView
 * children. inflate delegates to bind, which looks the five children up in a fixed order and stops
 * at the first one not found. The private constructor then stores them, so every public field of
 * an instance is non-null and fixed for its lifetime.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.recycle.SwipeRevealLayout;
import com.xm.ddd.ui.round.RoundAppCompatTextView;
import com.xm.ddd.ui.round.RoundConstraintLayout;

/**
 * 闹钟 的样式布局
 */
public final class RecycleItemNzViewBinding implements ViewBinding {
  /**
   * The SwipeRevealLayout is kept private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView checkAiv;

  @NonNull
  public final RoundConstraintLayout contentRcl;

  @NonNull
  public final AppCompatTextView dateAtv;

  @NonNull
  public final RoundAppCompatTextView deleteTv;

  @NonNull
  public final AppCompatTextView weekAtv;

  /**
   * Only bind calls this, once every child lookup has succeeded.
   */
  private RecycleItemNzViewBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView checkAiv, @NonNull RoundConstraintLayout contentRcl,
      @NonNull AppCompatTextView dateAtv, @NonNull RoundAppCompatTextView deleteTv,
      @NonNull AppCompatTextView weekAtv) {
    this.rootView = rootView;
    this.checkAiv = checkAiv;
    this.contentRcl = contentRcl;
    this.dateAtv = dateAtv;
    this.deleteTv = deleteTv;
    this.weekAtv = weekAtv;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemNzViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemNzViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the SwipeRevealLayout itself. When
    // attachToParent is true it is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_nz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemNzViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.checkAiv;
      // The generic lookup is cast to AppCompatImageView at this assignment, so a view of another
      // type with this id throws ClassCastException.
      AppCompatImageView checkAiv = ViewBindings.findChildViewById(rootView, id);
      if (checkAiv == null) {
        break missingId;
      }

      id = R.id.contentRcl;
      RoundConstraintLayout contentRcl = ViewBindings.findChildViewById(rootView, id);
      if (contentRcl == null) {
        break missingId;
      }

      id = R.id.dateAtv;
      AppCompatTextView dateAtv = ViewBindings.findChildViewById(rootView, id);
      if (dateAtv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      RoundAppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.weekAtv;
      AppCompatTextView weekAtv = ViewBindings.findChildViewById(rootView, id);
      if (weekAtv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SwipeRevealLayout.
      return new RecycleItemNzViewBinding((SwipeRevealLayout) rootView, checkAiv, contentRcl,
          dateAtv, deleteTv, weekAtv);
    }
    // Lookups run checkAiv, contentRcl, dateAtv, deleteTv, weekAtv. If only deleteTv is absent, id
    // is R.id.deleteTv here, its name goes into the message, and weekAtv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
