/*
 * Binds the time_pop_view layout, a ConstraintLayout holding three WheelView children and two
 * AppCompatButton children. Callers inflate once and then work with the wheels and buttons through
 * the public fields. bind finds the children in the order cancelAbt, fenWh, miaoWh, shiWh,
 * successAbt, and an instance exists only when all five are present.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.xm.ddd.R;

/**
 * 选择器弹窗
 */
public final class TimePopViewBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelAbt;

  @NonNull
  public final WheelView fenWh;

  @NonNull
  public final WheelView miaoWh;

  @NonNull
  public final WheelView shiWh;

  @NonNull
  public final AppCompatButton successAbt;

  /**
   * Stores references that bind has already found; it adds no checks of its own.
   */
  private TimePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelAbt, @NonNull WheelView fenWh, @NonNull WheelView miaoWh,
      @NonNull WheelView shiWh, @NonNull AppCompatButton successAbt) {
    this.rootView = rootView;
    this.cancelAbt = cancelAbt;
    this.fenWh = fenWh;
    this.miaoWh = miaoWh;
    this.shiWh = shiWh;
    this.successAbt = successAbt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the ConstraintLayout, not the parent; the
    // manual addView then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.time_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePopViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cancelAbt;
      AppCompatButton cancelAbt = ViewBindings.findChildViewById(rootView, id);
      if (cancelAbt == null) {
        break missingId;
      }

      id = R.id.fenWh;
      // A view with this id that is not a WheelView throws ClassCastException here, since the
      // generic result is cast on assignment.
      WheelView fenWh = ViewBindings.findChildViewById(rootView, id);
      if (fenWh == null) {
        break missingId;
      }

      id = R.id.miaoWh;
      WheelView miaoWh = ViewBindings.findChildViewById(rootView, id);
      if (miaoWh == null) {
        break missingId;
      }

      id = R.id.shiWh;
      WheelView shiWh = ViewBindings.findChildViewById(rootView, id);
      if (shiWh == null) {
        break missingId;
      }

      id = R.id.successAbt;
      AppCompatButton successAbt = ViewBindings.findChildViewById(rootView, id);
      if (successAbt == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new TimePopViewBinding((ConstraintLayout) rootView, cancelAbt, fenWh, miaoWh, shiWh,
          successAbt);
    }
    // If cancelAbt and fenWh are found but miaoWh is not, id is R.id.miaoWh here and shiWh and
    // successAbt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
