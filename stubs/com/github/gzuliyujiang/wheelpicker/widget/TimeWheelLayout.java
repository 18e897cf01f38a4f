// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Hour, minute and second wheels, each followed by its label. */
public class TimeWheelLayout extends LinearLayout {
    final WheelView[] wheels = new WheelView[3];
    final TextView[] labels = new TextView[3];

    public TimeWheelLayout(Context context) {
        super(context);
        addColumns(this, wheels, labels);
    }

    /** Adds a wheel and a label to parent for each slot of the arrays. */
    static void addColumns(LinearLayout parent, WheelView[] wheels, TextView[] labels) {
        parent.setGravity(Gravity.CENTER);
        Context context = parent.getContext();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            parent.addView(wheels[i]);
            labels[i] = new TextView(context);
            labels[i].setTextColor(Color.BLACK);
            parent.addView(labels[i]);
        }
    }

    public WheelView getSecondWheelView() {
        return wheels[2];
    }

    public TextView getSecondLabelView() {
        return labels[2];
    }
}
