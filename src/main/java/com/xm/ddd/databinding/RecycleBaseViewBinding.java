/*
 * Gives typed access to the recycle_base_view layout, whose root is a SmartRefreshLayout around a
 * RecyclerView. inflate delegates to bind, which needs only the RecyclerView lookup to succeed and
 * reuses the root for both getRoot and the refresh field.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm.ddd.R;

/**
 * rootView and refresh point at the same SmartRefreshLayout object, so anything set through either
 * reference acts on one view.
 */
public final class RecycleBaseViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private RecycleBaseViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching happens by
    // hand below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBaseViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path can report it; only recyclerView can be
    // missing in this layout.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself is the refresh layout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // This cast and the one above both throw ClassCastException when the root is not a
      // SmartRefreshLayout.
      return new RecycleBaseViewBinding((SmartRefreshLayout) rootView, recyclerView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
