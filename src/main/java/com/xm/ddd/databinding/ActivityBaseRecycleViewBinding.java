/*
 * Wraps the activity_base_recycle_view layout, whose LinearLayout root contains one child with id
 * icBase. bind finds that child and hands it to RecycleBaseViewBinding.bind. It stores the
 * resulting nested holder, so callers reach the included views through icBase.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class ActivityBaseRecycleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleBaseViewBinding icBase;

  private ActivityBaseRecycleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleBaseViewBinding icBase) {
    this.rootView = rootView;
    this.icBase = icBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecycleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icBase;
      // The lookup is typed as plain View because only its presence is checked here; the child's
      // own views are resolved by the nested bind.
      View icBase = ViewBindings.findChildViewById(rootView, id);
      if (icBase == null) {
        break missingId;
      }
      // Anything this call throws is not caught and passes straight out of bind.
      RecycleBaseViewBinding binding_icBase = RecycleBaseViewBinding.bind(icBase);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityBaseRecycleViewBinding((LinearLayout) rootView, binding_icBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
