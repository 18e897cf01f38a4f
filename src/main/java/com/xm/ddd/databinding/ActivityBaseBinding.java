/*
 * Wraps the activity_base layout: a LinearLayout root holding a ClickRelativeLayout, a
 * TitleToolBar and two ViewStubs. bind looks the four children up in that order and builds the
 * holder only if all are present. A missing one ends in a NullPointerException carrying its
 * resource name. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, then call bind.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.layout.ClickRelativeLayout;
import com.xm.ddd.ui.toolbar.TitleToolBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickRelativeLayout container;

  @NonNull
  public final TitleToolBar toolbar;

  /**
   * Both stub fields keep the ViewStub objects found at bind time. ViewStub.inflate removes the
   * stub from the tree and returns the view it inflated, and these fields do not track that view.
   */
  @NonNull
  public final ViewStub vsErrorRefresh;

  @NonNull
  public final ViewStub vsLoading;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ClickRelativeLayout container, @NonNull TitleToolBar toolbar,
      @NonNull ViewStub vsErrorRefresh, @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, and the layout root
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ClickRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vs_error_refresh;
      ViewStub vsErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vsErrorRefresh == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, container, toolbar, vsErrorRefresh,
          vsLoading);
    }
    // If toolbar is present but vs_error_refresh is absent, id is R.id.vs_error_refresh when the
    // block is left, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
