/*
 * An SQLite store of the fake video-call contacts, in one "contacts" table where every column
 * except the id is text. Inserts and full updates share the private values builder for eight
 * fields. Favourite is written only by addContact and updateFavourite, so a profile edit keeps the
 * favourite flag. getAllContacts rebuilds PersonInfo objects in ascending id order. The update
 * methods take the id as a string and bind it as a query argument.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.PersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fake video call contacts, one row a contact, listed in the order they were added.
 */
public class PersonDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "contacts";

    public PersonDatabase(Context context) {
        super(context, "video_contacts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every field, including favourite and call_type, is stored as TEXT. Callers decide, and
        // must agree on, the string values used.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT,"
                + " image TEXT, video_path TEXT, image_type TEXT, video_type TEXT, voice_path TEXT,"
                + " favourite TEXT, call_type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<PersonInfo> getAllContacts() {
        List<PersonInfo> list = new ArrayList<>();
        // Ascending id gives the oldest contact first.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                PersonInfo p = new PersonInfo();
                // Columns are looked up by name, not position, so reads stay correct if the column
                // order changes. A missing column throws IllegalArgumentException.
                p.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                p.setName(c.getString(c.getColumnIndexOrThrow("name")));
                p.setNumber(c.getString(c.getColumnIndexOrThrow("number")));
                p.setImage(c.getString(c.getColumnIndexOrThrow("image")));
                p.setVideoPath(c.getString(c.getColumnIndexOrThrow("video_path")));
                p.setImageType(c.getString(c.getColumnIndexOrThrow("image_type")));
                p.setVideoType(c.getString(c.getColumnIndexOrThrow("video_type")));
                p.setVoicePath(c.getString(c.getColumnIndexOrThrow("voice_path")));
                p.setFavourite(c.getString(c.getColumnIndexOrThrow("favourite")));
                p.setCallType(c.getString(c.getColumnIndexOrThrow("call_type")));
                list.add(p);
            }
        }
        return list;
    }

    /** Adds a contact. */
    public void addContact(String name, String number, String image, String videoPath, String imageType,
                           String videoType, String voicePath, String favourite, String callType) {
        ContentValues values = values(name, number, image, videoPath, imageType, videoType, voicePath, callType);
        // Favourite is added here because the shared builder leaves it out.
        values.put("favourite", favourite);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Updates the contact with that id, favourite left as it is. */
    public void updateContact(String id, String name, String number, String image, String videoPath,
                              String imageType, String videoType, String voicePath, String callType) {
        // The id is bound to the placeholder. An id that matches no row updates nothing and raises
        // no error.
        getWritableDatabase().update(TABLE, values(name, number, image, videoPath, imageType, videoType, voicePath, callType),
                "id = ?", new String[]{id});
    }

    public void updateFavourite(String id, String favourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite);
        // Only the favourite column is written; all other fields keep their values.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }

    /**
     * Builds the eight columns that both insert and update write. Leaving favourite out here is
     * what lets updateContact keep the stored flag.
     */
    private static ContentValues values(String name, String number, String image, String videoPath, String imageType,
                                        String videoType, String voicePath, String callType) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("number", number);
        values.put("image", image);
        values.put("video_path", videoPath);
        values.put("image_type", imageType);
        values.put("video_type", videoType);
        values.put("voice_path", voicePath);
        values.put("call_type", callType);
        return values;
    }
}
