package alarm;

import java.util.Calendar;

/**
 * Moves a call's calendar on to its next time by its repeat mode: RECURRING_DAILY a day at a time,
 * RECURRING_WEEKLY a week at a time, until it is later than now. RECURRING_NO leaves the time as it
 * is. With a weekday set, build puts the call on the first such day from now.
 */
public class AlarmBuilder {

    private Calendar calendar;
    private String mode;
    private int dayOfWeek;

    public AlarmBuilder setCalendar(Calendar calendar) {
        this.calendar = calendar;
        return this;
    }

    public AlarmBuilder setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public AlarmBuilder setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        return this;
    }

    public AlarmBuilder calculate() {
        // Any other mode, null included, steps 0 days, so the loop below never runs.
        int days = "RECURRING_DAILY".equals(mode) ? 1 : "RECURRING_WEEKLY".equals(mode) ? 7 : 0;
        long now = Calendar.getInstance().getTimeInMillis();
        // A time equal to now also moves on. For example, daily at 08:00 read at 09:00 gives 08:00
        // tomorrow.
        while (days > 0 && calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DATE, days);
        }
        return this;
    }

    public long build() {
        // A dayOfWeek of 0 keeps the calendar's own date.
        if (dayOfWeek > 0) {
            // The first such weekday from today, at the call's time of day; calculate moves it on if it is past.
            Calendar today = Calendar.getInstance();
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
            // For example, Monday (2) asked on a Thursday (5) gives (2 - 5 + 7) % 7 = 4 days on.
            // Today's own weekday gives 0.
            calendar.add(Calendar.DATE, (dayOfWeek - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        }
        return calculate().calendar.getTimeInMillis();
    }
}
