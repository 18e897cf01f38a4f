// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

/** Picks a date and time inside the layout's range. */
public class DatimePicker extends PickerDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        bodyView.addView(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        int[] v = wheelLayout.getSelected();
        if (listener != null) listener.onDatimePicked(v[0], v[1], v[2], v[3], v[4], v[5]);
    }
}
