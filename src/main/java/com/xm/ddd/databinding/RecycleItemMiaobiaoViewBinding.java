/*
 * Binds the recycle_item_miaobiao_view layout, a ConstraintLayout with three AppCompatTextView
 * children named jgAtv, jsAtv and totalAtv. Either inflate overload ends in bind, which finds the
 * three children in that order and builds the instance only when all are present. Otherwise it
 * throws with the name of the first missing id.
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

/**
 * 秒表 的列表项布局
 */
public final class RecycleItemMiaobiaoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jgAtv;

  @NonNull
  public final AppCompatTextView jsAtv;

  @NonNull
  public final AppCompatTextView totalAtv;

  /**
   * Private and reached only from bind, so all three text fields are guaranteed non-null.
   */
  private RecycleItemMiaobiaoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jgAtv, @NonNull AppCompatTextView jsAtv,
      @NonNull AppCompatTextView totalAtv) {
    this.rootView = rootView;
    this.jgAtv = jgAtv;
    this.jsAtv = jsAtv;
    this.totalAtv = totalAtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMiaobiaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view that is not attached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMiaobiaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific layout parameters
    // without adding it; adding it is left to the attachToParent check, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycle_item_miaobiao_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMiaobiaoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.jgAtv;
      // A matching id on a view that is not an AppCompatTextView throws ClassCastException at this
      // assignment.
      AppCompatTextView jgAtv = ViewBindings.findChildViewById(rootView, id);
      if (jgAtv == null) {
        break missingId;
      }

      id = R.id.jsAtv;
      AppCompatTextView jsAtv = ViewBindings.findChildViewById(rootView, id);
      if (jsAtv == null) {
        break missingId;
      }

      id = R.id.totalAtv;
      AppCompatTextView totalAtv = ViewBindings.findChildViewById(rootView, id);
      if (totalAtv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RecycleItemMiaobiaoViewBinding((ConstraintLayout) rootView, jgAtv, jsAtv,
          totalAtv);
    }
    // getResourceName gives the full package:type/entry name for the failed id, so a missing jsAtv
    // is reported by its resource name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
