/*
 * Binds the fragment_base layout, whose root is a ClickRelativeLayout that also serves as
 * rlContent, together with a ViewStub for the error refresh view. Unlike the other bindings, one
 * field is not looked up by id: bind casts the root and stores it twice, and only the stub can
 * trigger the missing-id exception.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.layout.ClickRelativeLayout;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ClickRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ClickRelativeLayout rlContent;

  /**
   * Holds the stub itself; whatever it inflates later is not tracked by this binding.
   */
  @NonNull
  public final ViewStub vsErrorRefresh;

  private FragmentBaseBinding(@NonNull ClickRelativeLayout rootView,
      @NonNull ClickRelativeLayout rlContent, @NonNull ViewStub vsErrorRefresh) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.vsErrorRefresh = vsErrorRefresh;
  }

  @Override
  @NonNull
  public ClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens for rlContent, so it can never trigger the missing-id path; a root of
      // another type throws ClassCastException here instead.
      ClickRelativeLayout rlContent = (ClickRelativeLayout) rootView;

      id = R.id.vs_error_refresh;
      ViewStub vsErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vsErrorRefresh == null) {
        break missingId;
      }

      return new FragmentBaseBinding((ClickRelativeLayout) rootView, rlContent, vsErrorRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
