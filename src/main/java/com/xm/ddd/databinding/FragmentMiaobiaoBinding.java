/*
 * Holds typed references to the views of the fragment_miaobiao layout under a ConstraintLayout
 * root: three image views, four text views and a RecyclerView. Both inflate overloads end in bind,
 * which finds the eight children by id one after another and returns a binding only when all of
 * them exist, otherwise throwing a NullPointerException whose message carries the resource name of
 * the first missing id. The fields are final and set once in the private constructor, so instances
 * come only from bind.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class FragmentMiaobiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fwAiv;

  /**
   * item1, item2 and item3 are three independent text views bound by separate ids; no array or
   * list groups them.
   */
  @NonNull
  public final AppCompatTextView item1;

  @NonNull
  public final AppCompatTextView item2;

  @NonNull
  public final AppCompatTextView item3;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final AppCompatImageView jsAiv;

  @NonNull
  public final AppCompatImageView ksAiv;

  @NonNull
  public final AppCompatTextView timeAtv;

  private FragmentMiaobiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fwAiv, @NonNull AppCompatTextView item1,
      @NonNull AppCompatTextView item2, @NonNull AppCompatTextView item3,
      @NonNull RecyclerView itemRv, @NonNull AppCompatImageView jsAiv,
      @NonNull AppCompatImageView ksAiv, @NonNull AppCompatTextView timeAtv) {
    this.rootView = rootView;
    this.fwAiv = fwAiv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.itemRv = itemRv;
    this.jsAiv = jsAiv;
    this.ksAiv = ksAiv;
    this.timeAtv = timeAtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiaobiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_miaobiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiaobiaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fwAiv, item1, item2, item3, itemRv, jsAiv, ksAiv, timeAtv; when
    // several are absent, only the earliest in this order appears in the exception.
    missingId: {
      id = R.id.fwAiv;
      AppCompatImageView fwAiv = ViewBindings.findChildViewById(rootView, id);
      if (fwAiv == null) {
        break missingId;
      }

      id = R.id.item1;
      AppCompatTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      AppCompatTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatTextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.itemRv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.jsAiv;
      AppCompatImageView jsAiv = ViewBindings.findChildViewById(rootView, id);
      if (jsAiv == null) {
        break missingId;
      }

      id = R.id.ksAiv;
      AppCompatImageView ksAiv = ViewBindings.findChildViewById(rootView, id);
      if (ksAiv == null) {
        break missingId;
      }

      id = R.id.timeAtv;
      AppCompatTextView timeAtv = ViewBindings.findChildViewById(rootView, id);
      if (timeAtv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMiaobiaoBinding((ConstraintLayout) rootView, fwAiv, item1, item2, item3,
          itemRv, jsAiv, ksAiv, timeAtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
