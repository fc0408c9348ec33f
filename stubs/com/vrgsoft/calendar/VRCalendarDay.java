// Replacement for the VRCalendarView library (not served by any registry): one day cell of the calendar.
package com.vrgsoft.calendar;

import java.util.Date;

public class VRCalendarDay {

    private final Date date;

    public VRCalendarDay(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
