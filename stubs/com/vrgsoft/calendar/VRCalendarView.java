// Replacement for the VRCalendarView library (not served by any registry): a month grid with previous/next arrows.
package com.vrgsoft.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class VRCalendarView extends LinearLayout {

    private final VRCalendarSettings settings = new VRCalendarSettings(this);
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final TextView[] cells = new TextView[42];

    public VRCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView previous = cell(header, "<");
        title = cell(header, "");
        TextView next = cell(header, ">");
        previous.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                cells[row * 7 + column] = cell(week, "");
            }
            addView(week);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    public VRCalendarSettings getSettings() {
        return settings;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void moveMonth(int months) {
        month.add(Calendar.MONTH, months);
        showMonth();
    }

    void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        for (TextView cell : cells) {
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            VRCalendarDay calendarDay = new VRCalendarDay(day.getTime());
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setOnClickListener(inMonth ? v -> settings.listener.onCalendarDayClick(calendarDay) : null);
            boolean selected = inMonth && settings.selected != null && sameDay(day, settings.selected.getTime());
            cell.setBackgroundColor(selected ? Color.parseColor("#1DB183") : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.parseColor("#39486A"));
            day.add(Calendar.DATE, 1);
        }
    }

    private static boolean sameDay(Calendar day, long time) {
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(time);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
