// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/** One wheel of options. */
public class OptionPicker extends PickerDialog {
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        bodyView.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBodyWidth(int dp) {
        bodyView.getLayoutParams().width = dp(dp);
        bodyView.requestLayout();
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public void setData(List<?> data) {
        getWheelView().setData(data);
    }

    public void setDefaultPosition(int position) {
        getWheelView().setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        WheelView wheel = getWheelView();
        if (listener != null) listener.onOptionPicked(wheel.getCurrentPosition(), wheel.getCurrentItem());
    }
}
