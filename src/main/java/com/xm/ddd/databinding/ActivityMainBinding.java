/*
 * Wraps the activity_main layout: a LinearLayout root with a FragmentContainerView and four
 * AppCompatTextViews. bind resolves them by id in the order flMain, menu1, menu2, menu3, menu4. It
 * stops at the first one that is missing and throws a NullPointerException with its resource name.
 * Only a complete set produces a holder, so every public field is non-null.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flMain;

  @NonNull
  public final AppCompatTextView menu1;

  @NonNull
  public final AppCompatTextView menu2;

  @NonNull
  public final AppCompatTextView menu3;

  @NonNull
  public final AppCompatTextView menu4;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flMain, @NonNull AppCompatTextView menu1,
      @NonNull AppCompatTextView menu2, @NonNull AppCompatTextView menu3,
      @NonNull AppCompatTextView menu4) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. With true, the inflater
    // would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.flMain;
      FragmentContainerView flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // The four menu lookups differ only in id, and each failure leaves id set to its own id. For
      // example, a missing menu3 after menu1 and menu2 succeed reports R.id.menu3.
      id = R.id.menu1;
      AppCompatTextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      AppCompatTextView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      AppCompatTextView menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      AppCompatTextView menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, flMain, menu1, menu2, menu3, menu4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
