/*
 * Gives typed access to the fragment_naozhong view tree: its ConstraintLayout root and five
 * children, one final field each. Both inflate overloads build the tree and pass it to bind. bind
 * resolves each child once, then calls the private constructor, so the fields never change and
 * stay tied to that one tree.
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

public final class FragmentNaozhongBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addAiv;

  @NonNull
  public final AppCompatTextView amAtv;

  @NonNull
  public final RecyclerView nzRv;

  @NonNull
  public final AppCompatTextView timeAtv;

  @NonNull
  public final AppCompatTextView titleAtv;

  private FragmentNaozhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addAiv, @NonNull AppCompatTextView amAtv,
      @NonNull RecyclerView nzRv, @NonNull AppCompatTextView timeAtv,
      @NonNull AppCompatTextView titleAtv) {
    this.rootView = rootView;
    this.addAiv = addAiv;
    this.amAtv = amAtv;
    this.nzRv = nzRv;
    this.timeAtv = timeAtv;
    this.titleAtv = titleAtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaozhongBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaozhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_naozhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaozhongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.addAiv;
      AppCompatImageView addAiv = ViewBindings.findChildViewById(rootView, id);
      if (addAiv == null) {
        break missingId;
      }

      id = R.id.amAtv;
      AppCompatTextView amAtv = ViewBindings.findChildViewById(rootView, id);
      if (amAtv == null) {
        break missingId;
      }

      id = R.id.nzRv;
      RecyclerView nzRv = ViewBindings.findChildViewById(rootView, id);
      if (nzRv == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new FragmentNaozhongBinding((ConstraintLayout) rootView, addAiv, amAtv, nzRv, timeAtv,
          titleAtv);
    }
    // Example: if addAiv and amAtv are found but nzRv is not, id still holds R.id.nzRv, and the
    // message carries its full name in package:type/entry form, ending in id/nzRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
