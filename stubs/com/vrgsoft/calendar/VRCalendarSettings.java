// Replacement for the VRCalendarView library (not served by any registry): the calendar's click listener and selected day.
package com.vrgsoft.calendar;

import java.util.Date;

public class VRCalendarSettings {

    public interface OnCalendarClickListener {
        void onCalendarDayClick(VRCalendarDay day);
    }

    private final VRCalendarView view;
    OnCalendarClickListener listener;
    Date selected;

    VRCalendarSettings(VRCalendarView view) {
        this.view = view;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    public void setDaySelected(VRCalendarDay day, boolean isSelected) {
        selected = isSelected ? day.getDate() : null;
        view.showMonth();
    }
}
