/*
 * Wraps the activity_privacy_agr layout, whose root is a NestedScrollView holding one required
 * AppCompatTextView. bind finds that text view by id and returns a holder, or throws a
 * NullPointerException naming R.id.contentAtv when it is absent.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class ActivityPrivacyAgrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView contentAtv;

  private ActivityPrivacyAgrBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView contentAtv) {
    this.rootView = rootView;
    this.contentAtv = contentAtv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, so adding this root to a container adds the scrolling
    // wrapper, not the text view.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the NestedScrollView. Attaching is done by addView below
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_agr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contentAtv;
      AppCompatTextView contentAtv = ViewBindings.findChildViewById(rootView, id);
      if (contentAtv == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new ActivityPrivacyAgrBinding((NestedScrollView) rootView, contentAtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
