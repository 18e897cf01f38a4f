// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/** A date and time; month is 1-12. */
public class DatimeEntity {
    public final int year, month, day, hour, minute, second;

    private DatimeEntity(Calendar c) {
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }

    public static DatimeEntity now() {
        return new DatimeEntity(Calendar.getInstance());
    }

    public static DatimeEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DatimeEntity(c);
    }
}
