/*
 * Wraps the flow_two_view layout, whose FrameLayout root holds a single FlexboxLayout exposed as
 * box. Both inflate overloads end in bind, which resolves box by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.xm.ddd.R;

public final class FlowTwoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout box;

  private FlowTwoViewBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout box) {
    this.rootView = rootView;
    this.box = box;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowTwoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.box;
      // A view with this id that is not a FlexboxLayout throws ClassCastException on assignment
      // instead of reaching the null check.
      FlexboxLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      return new FlowTwoViewBinding((FrameLayout) rootView, box);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
