/*
 * Binds the perfect_text_view tree: a ConstraintLayout root holding an EditText, an ImageView, two
 * TextViews and a plain View. inflate passes the tree to bind. bind resolves the five children in
 * field order and builds an immutable binding only if every one is present.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class PerfectTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has a separate ID from tvValue, so the layout must contain both views for bind to succeed.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  private PerfectTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivMore, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivMore = ivMore;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. A true attachToParent makes addView below run,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.perfect_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectTextViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Uses v_line, an ID that layout_image_text_view also uses. The lookup is scoped to this
      // root, so the two layouts stay separate.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new PerfectTextViewBinding((ConstraintLayout) rootView, etValue, ivMore, tvKey,
          tvValue, vLine);
    }
    // Example: if etValue and ivMore are found but tvKey is not, id holds R.id.tvKey, and the text
    // ends with id/tvKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
