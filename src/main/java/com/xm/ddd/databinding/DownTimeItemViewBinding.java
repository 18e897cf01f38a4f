/*
 * Gives typed access to the seven text views of the down_time_item_view layout under a
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind, which looks
 * up the views by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id. Day, hours and minutes each have a value view
 * and a symbol view, while seconds has only a value view.
 */
package com.xm.ddd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xm.ddd.R;

public final class DownTimeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDayItem;

  @NonNull
  public final AppCompatTextView tvDaySymbol;

  @NonNull
  public final AppCompatTextView tvHoursItem;

  @NonNull
  public final AppCompatTextView tvHoursSymbol;

  @NonNull
  public final AppCompatTextView tvMinutesItem;

  @NonNull
  public final AppCompatTextView tvMinutesSymbol;

  @NonNull
  public final AppCompatTextView tvSecondsItem;

  private DownTimeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDayItem, @NonNull AppCompatTextView tvDaySymbol,
      @NonNull AppCompatTextView tvHoursItem, @NonNull AppCompatTextView tvHoursSymbol,
      @NonNull AppCompatTextView tvMinutesItem, @NonNull AppCompatTextView tvMinutesSymbol,
      @NonNull AppCompatTextView tvSecondsItem) {
    this.rootView = rootView;
    this.tvDayItem = tvDayItem;
    this.tvDaySymbol = tvDaySymbol;
    this.tvHoursItem = tvHoursItem;
    this.tvHoursSymbol = tvHoursSymbol;
    this.tvMinutesItem = tvMinutesItem;
    this.tvMinutesSymbol = tvMinutesSymbol;
    this.tvSecondsItem = tvSecondsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownTimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; it only supplies layout params, and the inflater itself never
    // attaches the new root.
    View root = inflater.inflate(R.layout.down_time_item_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, since this is
      // the only call that uses parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTimeItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_day_item;
      // findChildViewById is generic, so the result is cast to AppCompatTextView at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // reaching the null check.
      AppCompatTextView tvDayItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDayItem == null) {
        break missingId;
      }

      id = R.id.tv_day_symbol;
      AppCompatTextView tvDaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySymbol == null) {
        break missingId;
      }

      id = R.id.tv_hours_item;
      AppCompatTextView tvHoursItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursItem == null) {
        break missingId;
      }

      id = R.id.tv_hours_symbol;
      AppCompatTextView tvHoursSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursSymbol == null) {
        break missingId;
      }

      id = R.id.tv_minutes_item;
      AppCompatTextView tvMinutesItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesItem == null) {
        break missingId;
      }

      id = R.id.tv_minutes_symbol;
      AppCompatTextView tvMinutesSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesSymbol == null) {
        break missingId;
      }

      id = R.id.tv_seconds_item;
      AppCompatTextView tvSecondsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, for example
      // when bind is handed a child view instead of the layout root.
      return new DownTimeItemViewBinding((LinearLayout) rootView, tvDayItem, tvDaySymbol,
          tvHoursItem, tvHoursSymbol, tvMinutesItem, tvMinutesSymbol, tvSecondsItem);
    }
    // Example: if tv_hours_item is absent, id still holds R.id.tv_hours_item from the last
    // assignment, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
