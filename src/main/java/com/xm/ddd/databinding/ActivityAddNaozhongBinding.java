/*
 * Binds the activity_add_naozhong layout to a holder with a ConstraintLayout root and three
 * required children. They use the same ids that ActivityAddJishiqiBinding reads from its own
 * layout: nameAet, sendRbtn and timeAt. Each inflate overload ends in bind, so a holder only
 * exists once all three lookups succeed.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;
import com.xm.ddd.ui.round.RoundAppCompatButton;

public final class ActivityAddNaozhongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText nameAet;

  @NonNull
  public final RoundAppCompatButton sendRbtn;

  @NonNull
  public final AppCompatTextView timeAt;

  private ActivityAddNaozhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText nameAet, @NonNull RoundAppCompatButton sendRbtn,
      @NonNull AppCompatTextView timeAt) {
    this.rootView = rootView;
    this.nameAet = nameAet;
    this.sendRbtn = sendRbtn;
    this.timeAt = timeAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNaozhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNaozhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so the
    // inflater returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_add_naozhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNaozhongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order nameAet, sendRbtn, timeAt, and the first null leaves the block,
      // so later children are not searched.
      id = R.id.nameAet;
      AppCompatEditText nameAet = ViewBindings.findChildViewById(rootView, id);
      if (nameAet == null) {
        break missingId;
      }

      id = R.id.sendRbtn;
      RoundAppCompatButton sendRbtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRbtn == null) {
        break missingId;
      }

      id = R.id.timeAt;
      AppCompatTextView timeAt = ViewBindings.findChildViewById(rootView, id);
      if (timeAt == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityAddNaozhongBinding((ConstraintLayout) rootView, nameAet, sendRbtn, timeAt);
    }
    // Reached only through a break, with id still holding the failed lookup. If nameAet is found
    // but sendRbtn is not, id is R.id.sendRbtn and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
