// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels kept inside a range. Date mode -1 hides the date;
 * time mode -1 hides the time, 0 shows hours and minutes, 1 adds seconds (24-hour clock).
 */
public class DatimeWheelLayout extends LinearLayout {
    private final WheelView[] wheels = new WheelView[6];
    private final TextView[] labels = new TextView[6];
    private final TimeWheelLayout timeWheelLayout;
    private final int[] selected = new int[6];
    private int[] start;
    private int[] end;

    public DatimeWheelLayout(Context context) {
        super(context);
        WheelView[] dateWheels = new WheelView[3];
        TextView[] dateLabels = new TextView[3];
        TimeWheelLayout.addColumns(this, dateWheels, dateLabels);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(timeWheelLayout);
        for (int i = 0; i < 3; i++) {
            wheels[i] = dateWheels[i];
            labels[i] = dateLabels[i];
            wheels[i + 3] = timeWheelLayout.wheels[i];
            labels[i + 3] = timeWheelLayout.labels[i];
        }
        for (int i = 0; i < 6; i++) {
            final int index = i;
            wheels[i].setOnWheelChangedListener((view, position) -> {
                selected[index] = (Integer) view.getCurrentItem();
                refresh(index + 1);
            });
        }
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public void setDateLabel(String year, String month, String day) {
        setLabels(0, year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        setLabels(3, hour, minute, second);
    }

    private void setLabels(int from, String... texts) {
        for (int i = 0; i < 3; i++) labels[from + i].setText(texts[i]);
    }

    public void setDateMode(int mode) {
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(mode < 0 ? GONE : VISIBLE);
            labels[i].setVisibility(mode < 0 ? GONE : VISIBLE);
        }
    }

    public void setTimeMode(int mode) {
        timeWheelLayout.setVisibility(mode < 0 ? GONE : VISIBLE);
        wheels[5].setVisibility(mode == 1 ? VISIBLE : GONE);
        labels[5].setVisibility(mode == 1 ? VISIBLE : GONE);
    }

    /** Limits every wheel to [start, end] and selects start. */
    public void setRange(DatimeEntity start, DatimeEntity end) {
        this.start = values(start);
        this.end = values(end);
        System.arraycopy(this.start, 0, selected, 0, 6);
        refresh(0);
    }

    /** Year, month (1-12), day, hour, minute, second now selected. */
    public int[] getSelected() {
        return selected.clone();
    }

    private static int[] values(DatimeEntity d) {
        return new int[]{d.year, d.month, d.day, d.hour, d.minute, d.second};
    }

    // Rebuilds wheels from..5: a wheel is bounded by start/end only while all wheels before it sit on
    // start/end; the selection is kept when it still fits, else clamped.
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= selected[j] == start[j];
                atEnd &= selected[j] == end[j];
            }
            int lo = atStart ? start[i] : i < 3 ? 1 : 0;
            int hi = atEnd ? end[i] : i == 1 ? 12 : i == 2 ? daysInMonth(selected[0], selected[1]) : i == 3 ? 23 : 59;
            List<Integer> list = new ArrayList<>();
            for (int v = lo; v <= hi; v++) list.add(v);
            int value = Math.max(lo, Math.min(hi, selected[i]));
            wheels[i].setData(list);
            wheels[i].setDefaultPosition(value - lo);
            selected[i] = value;
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
