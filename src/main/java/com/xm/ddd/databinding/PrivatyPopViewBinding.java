/*
 * Wraps the inflated privaty_pop_view layout so callers get typed references to its
 * NestedScrollView, its two AppCompatTextView children and its two RoundAppCompatTextView
 * children, without calling findViewById themselves. Both inflate overloads end in bind, which
 * looks up every child by id and casts the root to RoundConstraintLayout. bind then either returns
 * a fully populated instance or throws. Instances come only from bind, so each public field is set
 * once and is never null.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.round.RoundAppCompatTextView;
import com.xm.ddd.ui.round.RoundConstraintLayout;

/**
 * 隐私政策弹窗
 */
public final class PrivatyPopViewBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot with its concrete
   * RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final NestedScrollView cententNsv;

  @NonNull
  public final AppCompatTextView contentAtv;

  @NonNull
  public final AppCompatTextView titleAtv;

  @NonNull
  public final RoundAppCompatTextView tvCancel;

  @NonNull
  public final RoundAppCompatTextView tvConfirm;

  /**
   * Private, so bind is the only way to create an instance; it just stores references that bind
   * has already checked.
   */
  private PrivatyPopViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull NestedScrollView cententNsv, @NonNull AppCompatTextView contentAtv,
      @NonNull AppCompatTextView titleAtv, @NonNull RoundAppCompatTextView tvCancel,
      @NonNull RoundAppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.cententNsv = cententNsv;
    this.contentAtv = contentAtv;
    this.titleAtv = titleAtv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivatyPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that was built without any
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivatyPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while the parent still supplies matching layout parameters. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.privaty_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivatyPopViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cententNsv;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of yielding null.
      NestedScrollView cententNsv = ViewBindings.findChildViewById(rootView, id);
      if (cententNsv == null) {
        break missingId;
      }

      id = R.id.contentAtv;
      AppCompatTextView contentAtv = ViewBindings.findChildViewById(rootView, id);
      if (contentAtv == null) {
        break missingId;
      }

      id = R.id.titleAtv;
      AppCompatTextView titleAtv = ViewBindings.findChildViewById(rootView, id);
      if (titleAtv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundAppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundAppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RoundConstraintLayout.
      return new PrivatyPopViewBinding((RoundConstraintLayout) rootView, cententNsv, contentAtv,
          titleAtv, tvCancel, tvConfirm);
    }
    // Turns the id of the first child not found into its full resource name. For example, if
    // cententNsv and contentAtv are found but titleAtv is not, the message names titleAtv and the
    // last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
