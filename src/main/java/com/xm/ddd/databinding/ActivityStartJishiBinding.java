/*
 * Wraps the activity_start_jishi layout: a ConstraintLayout root with two AppCompatImageViews and
 * two AppCompatTextViews. bind looks them up in the order deleteAiv, startAiv, timeAtv, titleAtv
 * and builds the holder only when all four are found. The first missing one ends the search and is
 * named in a NullPointerException. Both inflate overloads finish by calling bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class ActivityStartJishiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteAiv;

  @NonNull
  public final AppCompatImageView startAiv;

  @NonNull
  public final AppCompatTextView timeAtv;

  @NonNull
  public final AppCompatTextView titleAtv;

  private ActivityStartJishiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteAiv, @NonNull AppCompatImageView startAiv,
      @NonNull AppCompatTextView timeAtv, @NonNull AppCompatTextView titleAtv) {
    this.rootView = rootView;
    this.deleteAiv = deleteAiv;
    this.startAiv = startAiv;
    this.timeAtv = timeAtv;
    this.titleAtv = titleAtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartJishiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartJishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the layout root instead of parent, and the
    // layout root is what bind must cast.
    View root = inflater.inflate(R.layout.activity_start_jishi, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartJishiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteAiv;
      AppCompatImageView deleteAiv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAiv == null) {
        break missingId;
      }

      id = R.id.startAiv;
      AppCompatImageView startAiv = ViewBindings.findChildViewById(rootView, id);
      if (startAiv == null) {
        break missingId;
      }

      id = R.id.timeAtv;
      AppCompatTextView timeAtv = ViewBindings.findChildViewById(rootView, id);
      if (timeAtv == null) {
        break missingId;
      }

      id = R.id.titleAtv;
      AppCompatTextView titleAtv = ViewBindings.findChildViewById(rootView, id);
      if (titleAtv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityStartJishiBinding((ConstraintLayout) rootView, deleteAiv, startAiv,
          timeAtv, titleAtv);
    }
    // id holds whichever lookup broke out. With both image views found and timeAtv missing, the
    // message names R.id.timeAtv and titleAtv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
