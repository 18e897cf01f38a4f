/*
 * Holds typed references to the views of the fragment_jishi layout under a ConstraintLayout root:
 * three WheelView instances, a RecyclerView, two text views, an image view and a background view.
 * The inflate overloads build the tree and delegate to bind, which resolves all eight children by
 * id in alphabetical field order and throws a NullPointerException naming the first absent one. A
 * returned binding therefore has every field set, and since the fields are final, a binding never
 * follows views swapped in later.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.xm.ddd.R;

public final class FragmentJishiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addAtv;

  /**
   * Declared as a plain View, so the bg lookup accepts a view of any class and cannot fail with a
   * cast error.
   */
  @NonNull
  public final View bg;

  /**
   * fenWh, miaoWh and shiWh are separate WheelView instances; nothing in this class links their
   * values.
   */
  @NonNull
  public final WheelView fenWh;

  @NonNull
  public final RecyclerView jsRv;

  @NonNull
  public final AppCompatTextView keyAtv;

  @NonNull
  public final WheelView miaoWh;

  @NonNull
  public final WheelView shiWh;

  @NonNull
  public final AppCompatImageView startAiv;

  private FragmentJishiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addAtv, @NonNull View bg, @NonNull WheelView fenWh,
      @NonNull RecyclerView jsRv, @NonNull AppCompatTextView keyAtv, @NonNull WheelView miaoWh,
      @NonNull WheelView shiWh, @NonNull AppCompatImageView startAiv) {
    this.rootView = rootView;
    this.addAtv = addAtv;
    this.bg = bg;
    this.fenWh = fenWh;
    this.jsRv = jsRv;
    this.keyAtv = keyAtv;
    this.miaoWh = miaoWh;
    this.shiWh = shiWh;
    this.startAiv = startAiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so the caller decides
    // it, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_jishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJishiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if keyAtv is missing but addAtv, bg, fenWh and jsRv are present, the four earlier
    // lookups succeed, id is set to R.id.keyAtv, the break skips the later lookups, and the thrown
    // message names keyAtv.
    missingId: {
      id = R.id.addAtv;
      AppCompatTextView addAtv = ViewBindings.findChildViewById(rootView, id);
      if (addAtv == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fenWh;
      WheelView fenWh = ViewBindings.findChildViewById(rootView, id);
      if (fenWh == null) {
        break missingId;
      }

      id = R.id.jsRv;
      RecyclerView jsRv = ViewBindings.findChildViewById(rootView, id);
      if (jsRv == null) {
        break missingId;
      }

      id = R.id.keyAtv;
      AppCompatTextView keyAtv = ViewBindings.findChildViewById(rootView, id);
      if (keyAtv == null) {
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

      id = R.id.startAiv;
      AppCompatImageView startAiv = ViewBindings.findChildViewById(rootView, id);
      if (startAiv == null) {
        break missingId;
      }

      return new FragmentJishiBinding((ConstraintLayout) rootView, addAtv, bg, fenWh, jsRv, keyAtv,
          miaoWh, shiWh, startAiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
