/*
 * Binds the fragment_base_rv layout, a LinearLayout root around one included layout with id
 * icBase. bind finds the included root by id and hands it to RecycleBaseViewBinding.bind, so the
 * result nests a second binding rather than holding a plain view.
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

public final class FragmentBaseRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through this field's own
   * members.
   */
  @NonNull
  public final RecycleBaseViewBinding icBase;

  private FragmentBaseRvBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icBase;
      // Typed as a plain View, so no type check on the included root happens at this step.
      View icBase = ViewBindings.findChildViewById(rootView, id);
      if (icBase == null) {
        break missingId;
      }
      // Runs only after the null check, and nothing catches around it, so any exception the nested
      // bind throws for its own views passes straight to the caller.
      RecycleBaseViewBinding binding_icBase = RecycleBaseViewBinding.bind(icBase);

      return new FragmentBaseRvBinding((LinearLayout) rootView, binding_icBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
