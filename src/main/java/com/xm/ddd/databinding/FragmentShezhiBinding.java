/*
 * Gives typed access to the fragment_shezhi view tree: its ConstraintLayout root, four text views
 * and one image view. inflate builds the tree and passes it to bind. bind checks the children in
 * field order and builds the binding only if all five exist. The result holds fixed references
 * into that single tree.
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

public final class FragmentShezhiBinding implements ViewBinding {
  /**
   * Reached only through getRoot, so callers get the ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bbAtv;

  @NonNull
  public final AppCompatImageView logoAiv;

  @NonNull
  public final AppCompatTextView nameAtv;

  @NonNull
  public final AppCompatTextView versionAtv;

  @NonNull
  public final AppCompatTextView xyAtv;

  private FragmentShezhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bbAtv, @NonNull AppCompatImageView logoAiv,
      @NonNull AppCompatTextView nameAtv, @NonNull AppCompatTextView versionAtv,
      @NonNull AppCompatTextView xyAtv) {
    this.rootView = rootView;
    this.bbAtv = bbAtv;
    this.logoAiv = logoAiv;
    this.nameAtv = nameAtv;
    this.versionAtv = versionAtv;
    this.xyAtv = xyAtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params here, and the
    // explicit addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShezhiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID still held in id.
    int id;
    missingId: {
      id = R.id.bbAtv;
      AppCompatTextView bbAtv = ViewBindings.findChildViewById(rootView, id);
      if (bbAtv == null) {
        break missingId;
      }

      id = R.id.logoAiv;
      AppCompatImageView logoAiv = ViewBindings.findChildViewById(rootView, id);
      if (logoAiv == null) {
        break missingId;
      }

      id = R.id.nameAtv;
      AppCompatTextView nameAtv = ViewBindings.findChildViewById(rootView, id);
      if (nameAtv == null) {
        break missingId;
      }

      id = R.id.versionAtv;
      AppCompatTextView versionAtv = ViewBindings.findChildViewById(rootView, id);
      if (versionAtv == null) {
        break missingId;
      }

      id = R.id.xyAtv;
      AppCompatTextView xyAtv = ViewBindings.findChildViewById(rootView, id);
      if (xyAtv == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The cast still requires a ConstraintLayout
      // root, or ClassCastException is thrown.
      return new FragmentShezhiBinding((ConstraintLayout) rootView, bbAtv, logoAiv, nameAtv,
          versionAtv, xyAtv);
    }
    // Example: with bbAtv, logoAiv and nameAtv present but versionAtv absent, the break leaves id
    // at R.id.versionAtv and the exception text ends with id/versionAtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
