/*
 * Binds the photo_pop_view tree, a RoundLinearLayout root holding three AppCompatTextViews.
 * inflate creates the tree and bind resolves cancelAtv, patAtv and photoAtv in that order,
 * throwing at the first one that is absent. The resulting binding keeps fixed references to those
 * views.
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
import com.xm.ddd.ui.round.RoundLinearLayout;

public final class PhotoPopViewBinding implements ViewBinding {
  /**
   * Typed as the app's RoundLinearLayout, which is what getRoot returns.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelAtv;

  @NonNull
  public final AppCompatTextView patAtv;

  @NonNull
  public final AppCompatTextView photoAtv;

  private PhotoPopViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatTextView cancelAtv, @NonNull AppCompatTextView patAtv,
      @NonNull AppCompatTextView photoAtv) {
    this.rootView = rootView;
    this.cancelAtv = cancelAtv;
    this.patAtv = patAtv;
    this.photoAtv = photoAtv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.cancelAtv;
      AppCompatTextView cancelAtv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAtv == null) {
        break missingId;
      }

      id = R.id.patAtv;
      AppCompatTextView patAtv = ViewBindings.findChildViewById(rootView, id);
      if (patAtv == null) {
        break missingId;
      }

      id = R.id.photoAtv;
      AppCompatTextView photoAtv = ViewBindings.findChildViewById(rootView, id);
      if (photoAtv == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout. Any other class throws ClassCastException even
      // though all three children were found.
      return new PhotoPopViewBinding((RoundLinearLayout) rootView, cancelAtv, patAtv, photoAtv);
    }
    // Example: if cancelAtv is present but patAtv is not, photoAtv is never searched for, and the
    // message ends with id/patAtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
