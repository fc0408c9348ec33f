package model;

/**
 * One row of the video call log: who called, on which day ("dd/MM") and at what time. type is 1
 * for a video call and 0 for a voice call; status is 1 when answered and 0 when declined.
 */
public class CallHistory {
    /**
     * Every field is final. A row is read once from CallLogger, and id is that table's
     * AUTOINCREMENT key.
     */
    private final int id;
    private final String name;
    private final String number;
    private final String date;
    private final String time;
    private final int type;
    private final int status;

    public CallHistory(int id, String name, String number, String date, String time, int type, int status) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.date = date;
        this.time = time;
        this.type = type;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
