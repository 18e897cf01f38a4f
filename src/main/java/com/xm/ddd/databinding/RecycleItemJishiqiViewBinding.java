/*
 * Binds the recycle_item_jishiqi_view layout, whose root is a SwipeRevealLayout holding a
 * RoundLinearLayout, a RoundAppCompatTextView and two AppCompatTextView children. inflate
 * delegates to bind, which resolves the four children in field order and casts the root. The
 * resulting instance exposes the children as final fields and the root through getRoot.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.recycle.SwipeRevealLayout;
import com.xm.ddd.ui.round.RoundAppCompatTextView;
import com.xm.ddd.ui.round.RoundLinearLayout;

/**
 * 计时器 的布局
 */
public final class RecycleItemJishiqiViewBinding implements ViewBinding {
  /**
   * Typed as SwipeRevealLayout so callers can use getRoot without casting it themselves.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final RoundLinearLayout contentRl;

  @NonNull
  public final RoundAppCompatTextView deleteRat;

  @NonNull
  public final AppCompatTextView nameAtv;

  @NonNull
  public final AppCompatTextView timeAtv;

  /**
   * No null checks here, because bind passes only views it has already found.
   */
  private RecycleItemJishiqiViewBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull RoundLinearLayout contentRl, @NonNull RoundAppCompatTextView deleteRat,
      @NonNull AppCompatTextView nameAtv, @NonNull AppCompatTextView timeAtv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.deleteRat = deleteRat;
    this.nameAtv = nameAtv;
    this.timeAtv = timeAtv;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemJishiqiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemJishiqiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The optional addView keeps the returned root
    // equal to the layout's own top view, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_jishiqi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemJishiqiViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.contentRl;
      // A view with this id but of another type throws ClassCastException at this assignment,
      // because the generic lookup's result is cast to RoundLinearLayout.
      RoundLinearLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.deleteRat;
      RoundAppCompatTextView deleteRat = ViewBindings.findChildViewById(rootView, id);
      if (deleteRat == null) {
        break missingId;
      }

      id = R.id.nameAtv;
      AppCompatTextView nameAtv = ViewBindings.findChildViewById(rootView, id);
      if (nameAtv == null) {
        break missingId;
      }

      id = R.id.timeAtv;
      AppCompatTextView timeAtv = ViewBindings.findChildViewById(rootView, id);
      if (timeAtv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SwipeRevealLayout.
      return new RecycleItemJishiqiViewBinding((SwipeRevealLayout) rootView, contentRl, deleteRat,
          nameAtv, timeAtv);
    }
    // If contentRl and deleteRat exist but nameAtv does not, id is R.id.nameAtv here and the
    // exception names it; timeAtv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
