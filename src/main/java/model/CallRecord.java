package model;

import java.util.Calendar;

import alarm.AlarmBuilder;

/**
 * One row of the call table; each getter's comment names its column. The call time lives in a
 * Calendar so the planner and the builder can move it.
 */
public class CallRecord {

    private int id;
    private String name, number, time, title, path, ringPath, sound, vibrate, flashlight, homescreen, photo, weekOfDay;
    private int fakeId, ringTime, talkTime, ringFreq, mediaSoundFreq;
    /**
     * The value when the no-argument constructor is used: the call does not repeat.
     */
    private String mode = "RECURRING_NO";
    private long datetimeCreated;
    /**
     * The only holder of the call time. The constructors and setTime write into it and getCallTime
     * reads it back, so moving this Calendar moves the call.
     */
    private final Calendar calendar = Calendar.getInstance();

    public CallRecord() {
    }

    /**
     * time is only the label string. callTime is the moment in milliseconds, and it goes into the
     * calendar.
     */
    public CallRecord(String name, String number, String time, String title, String path, String ringPath, long callTime, int fakeId,
                      int ringTime, int talkTime, String sound, String vibrate, int ringFreq, String flashlight, String homescreen,
                      int mediaSoundFreq, String mode, long datetimeCreated, String photo, String weekOfDay) {
        this.name = name;
        this.number = number;
        this.time = time;
        this.title = title;
        this.path = path;
        this.ringPath = ringPath;
        setTime(callTime);
        this.fakeId = fakeId;
        this.ringTime = ringTime;
        this.talkTime = talkTime;
        this.sound = sound;
        this.vibrate = vibrate;
        this.ringFreq = ringFreq;
        this.flashlight = flashlight;
        this.homescreen = homescreen;
        this.mediaSoundFreq = mediaSoundFreq;
        this.mode = mode;
        this.datetimeCreated = datetimeCreated;
        this.photo = photo;
        this.weekOfDay = weekOfDay;
    }

    public CallRecord(int id, String name, String number, String time, String title, String path, String ringPath, long callTime, int fakeId,
                      int ringTime, int talkTime, String sound, String vibrate, int ringFreq, String flashlight, String homescreen,
                      int mediaSoundFreq, String mode, long datetimeCreated, String photo, String weekOfDay) {
        // id is set after the other fields, so the constructor without id leaves it 0.
        this(name, number, time, title, path, ringPath, callTime, fakeId, ringTime, talkTime, sound, vibrate, ringFreq,
                flashlight, homescreen, mediaSoundFreq, mode, datetimeCreated, photo, weekOfDay);
        this.id = id;
    }

    /** call_id */
    public int getId() {
        return id;
    }

    /** name */
    public String getContactName() {
        return name;
    }

    /** number */
    public String getContactNumber() {
        return number;
    }

    /** time: the label shown for the call ("10 sec", or the date and time) */
    public String getTimeLabel() {
        return time;
    }

    /** title: the phone style */
    public String getTheme() {
        return title;
    }

    /** path: the voice played once the call is answered */
    public String getVoicePath() {
        return path;
    }

    /** ringpath */
    public String getRingtonePath() {
        return ringPath;
    }

    /** caltime */
    public long getCallTime() {
        return calendar.getTimeInMillis();
    }

    public void setTime(long callTime) {
        calendar.setTimeInMillis(callTime);
    }

    /**
     * Returns the live Calendar, not a copy, so changing it changes getCallTime.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    /** The time the repeat rule gives after this call, the call itself left as it is. */
    public long getNextTime() {
        // Cloned because the builder is handed the calendar to move. Passing the field itself
        // would shift this call's own time.
        Calendar next = (Calendar) calendar.clone();
        new AlarmBuilder().setCalendar(next).setMode(mode).build();
        return next.getTimeInMillis();
    }

    /** fakeid */
    public int getFakeId() {
        return fakeId;
    }

    /** ringtime */
    public int getRingTime() {
        return ringTime;
    }

    /** talktime */
    public int getTalkTime() {
        return talkTime;
    }

    /** sound */
    public String getSound() {
        return sound;
    }

    /** vibrate */
    public String getVibrate() {
        return vibrate;
    }

    /** ring_freq */
    public int getRingFreq() {
        return ringFreq;
    }

    /** flashlight */
    public String getFlashlight() {
        return flashlight;
    }

    /** homescreen */
    public String getHomescreen() {
        return homescreen;
    }

    /** media_sound_freq */
    public int getMediaSoundFreq() {
        return mediaSoundFreq;
    }

    /** recurringMode: RECURRING_NO, RECURRING_DAILY or RECURRING_WEEKLY */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /** datetimeCreated: the row's key */
    public long getDatetimeCreated() {
        return datetimeCreated;
    }

    public void setDatetimeCreated(long datetimeCreated) {
        this.datetimeCreated = datetimeCreated;
    }

    /** photo */
    public String getPhotoUri() {
        return photo;
    }

    /** weekofday */
    public String getWeekOfDay() {
        return weekOfDay;
    }
}
