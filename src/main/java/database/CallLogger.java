/*
 * An SQLite log of fake calls in one "history" table. addCallLog appends a row, getAllHistory
 * reads rows back newest first by descending id, and deleteAllHistory empties the table. The
 * schema is version 1 and onUpgrade does nothing.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.CallHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Log of the fake video and voice calls, newest first.
 */
public class CallLogger extends SQLiteOpenHelper {
    private static final String TABLE = "history";

    public CallLogger(Context context) {
        super(context, "video_call_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only ever grow, so sorting by descending id gives newest first, even
        // after deletes. Date and time are stored as text in whatever format the caller passes.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT,"
                + " date TEXT, time TEXT, type INTEGER, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addCallLog(String name, String number, String date, String time, int type, int status) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("number", number);
        values.put("date", date);
        values.put("time", time);
        values.put("type", type);
        values.put("status", status);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public List<CallHistory> getAllHistory() {
        List<CallHistory> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                // Columns are read by position. The CREATE TABLE order (id, name, number, date,
                // time, type, status) must therefore match the CallHistory constructor's argument
                // order.
                list.add(new CallHistory(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5), c.getInt(6)));
            }
        }
        return list;
    }

    public void deleteAllHistory() {
        // With no where clause, every row is removed. Under AUTOINCREMENT, new ids carry on from
        // the last one used.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
