// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

/** Three linked wheels: a new first or second selection refills the wheels after it. */
public class LinkageWheelLayout extends LinearLayout {
    private final WheelView first;
    private final WheelView second;
    private final WheelView third;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        first = addWheel(context);
        second = addWheel(context);
        third = addWheel(context);
        first.setOnWheelChangedListener((view, position) -> {
            second.setData(children(first));
            third.setData(children(second));
            notifySelected();
        });
        second.setOnWheelChangedListener((view, position) -> {
            third.setData(children(second));
            notifySelected();
        });
        third.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<AddressEntity> children(WheelView wheel) {
        AddressEntity item = (AddressEntity) wheel.getCurrentItem();
        return item == null ? Collections.<AddressEntity>emptyList() : item.getChildren();
    }

    /**
     * Takes the province list directly, whereas the library's LinkageWheelLayout is filled through
     * a LinkageProvider.
     */
    public void setData(List<AddressEntity> provinces) {
        first.setData(provinces);
        second.setData(children(first));
        third.setData(children(second));
    }

    public void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }
}
