// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (listener != null) listener.onOptionSelected(position, view.getCurrentItem());
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
}
