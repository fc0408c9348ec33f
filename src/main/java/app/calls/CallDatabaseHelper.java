/*
 * Stores call records in one SQLite table named call and converts rows to and from CallRecord
 * objects. Reads open the readable database, run a query, look up each column by name on the
 * cursor and pass the 21 values to the CallRecord constructor in a fixed order. Writes put the
 * same column names into ContentValues. The datetimeCreated value links saveCall, getCallByTime
 * and deleteByTime: a record with a positive value updates the matching row, and any other record
 * is stamped with the current time and inserted. onCreate builds the full table, and onUpgrade
 * adds the columns an older table lacks and fills them with default values.
 */
package app.calls;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import model.CallRecord;

/**
 * As a SQLiteOpenHelper, the database file opens only on the first getReadableDatabase or
 * getWritableDatabase call. That open is what triggers onCreate or onUpgrade, so schema work
 * happens then, not in the constructor.
 */
public class CallDatabaseHelper extends SQLiteOpenHelper  {

	/**
	 * Shared helper handed out by getInstance, and null until its first call. The update branch of
	 * saveCall goes through this field rather than through the helper it was called on, so
	 * getInstance must have run before any record with a positive datetimeCreated is saved.
	 */
	private static CallDatabaseHelper instance = null;
	/**
	 * Full schema for a fresh install. Every column except call_id is TEXT, so numbers written
	 * through ContentValues, such as caltime or ringtime, are stored as text and turned back into
	 * numbers by getLong and getInt on read. A new column has to be added here, in onUpgrade, in
	 * each of the three row readers and in saveCall, or getColumnIndexOrThrow will fail on it.
	 */
	private	final String createSql = "CREATE TABLE call("
			+ "call_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,number TEXT,time TEXT,title TEXT,path TEXT,ringpath TEXT,caltime TEXT,fakeid TEXT,ringtime TEXT,talktime TEXT,sound TEXT,vibrate TEXT,ring_freq TEXT,flashlight TEXT,homescreen TEXT,media_sound_freq TEXT,recurringMode TEXT,datetimeCreated TEXT,photo TEXT,weekofday TEXT"
			+ ")";
	/** Database schema version */
	private static final int CURRENT_DB_VERSION = 7;
	
	/**
	 * Uses the default cursor factory. When CURRENT_DB_VERSION is higher than the version stored
	 * in the file, the next open calls onUpgrade with the stored version as oldVersion and the
	 * constant as newVersion.
	 */
	public CallDatabaseHelper(Context context) {
		super(context, "CallList_Provider", null, CURRENT_DB_VERSION);
	}
	
	private void addTitleAndPathColumns(SQLiteDatabase db) {
		if (!columnExists(db, "call", "title")) {
			try {
				db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
				// Runs only after the ALTER succeeds. It sets a fixed title on every existing row,
				// since the new column holds only nulls at that point.
				db.execSQL("UPDATE call SET title='Samsung'");
			} catch (Exception e) {
				db.close();
			}

		}
		if (!columnExists(db, "call", "path")) {
			try {
				db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
				// Existing rows get an empty path rather than null.
				db.execSQL("UPDATE call SET path=''");
			} catch (Exception e) {
				db.close();
			}

		}
	}
	
	/**
	 * Creates the helper on the first call and returns that same object afterwards. Only the
	 * Context from the first call is kept; later arguments are ignored.
	 */
	public static CallDatabaseHelper getInstance(Context context) {
		if (null == instance) {
			instance = new CallDatabaseHelper(context);
		}
		return instance;
	}
	
	/**
	 * Walks the cursor from its first row to its last and builds one CallRecord per row, in cursor
	 * order. A null or empty cursor gives an empty list. Every column is found with
	 * getColumnIndexOrThrow, so a cursor missing any of the 21 names throws
	 * IllegalArgumentException instead of skipping the row. The cursor is left open; getCallByTime
	 * closes it after this returns.
	 */
	private ArrayList<CallRecord>  parseCalls(Cursor c){
		ArrayList<CallRecord>  tempList = new ArrayList<CallRecord>();
		// should check the pass data is null or not
		if (null != c && c.moveToFirst()) {
			// moveToFirst has already placed the cursor on row one, so a do-while reads that row
			// before the first moveToNext.
			do {
				int colIndex;

				colIndex = c.getColumnIndexOrThrow("call_id");
				// The id is read as a string and parsed. A null would throw NumberFormatException,
				// but call_id is an INTEGER PRIMARY KEY and always holds a value.
				int _id = Integer.parseInt(c.getString(colIndex));

				colIndex = c.getColumnIndexOrThrow("name");
				String name = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("number");
				String number = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("time");
				String time = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("title");
				String title = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("path");
				String path = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("ringpath");
				String ringpath = c.getString(colIndex);
				
				colIndex = c.getColumnIndexOrThrow("caltime");
				// caltime is a TEXT column. Upgrades set it to an empty string, and getLong reads
				// that, like null, as 0.
				long caltime = c.getLong(colIndex);
				
				colIndex = c.getColumnIndexOrThrow("fakeid");
				// Upgrades also leave fakeid as an empty string, which reads back as 0 here.
				int fakeid = c.getInt(colIndex);
				
				colIndex = c.getColumnIndexOrThrow("ringtime");
				int ring_time = c.getInt(colIndex);
				
				colIndex = c.getColumnIndexOrThrow("talktime");
				int talk_time = c.getInt(colIndex);

				colIndex = c.getColumnIndexOrThrow("sound");
				String sound = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("vibrate");
				String vibrate = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("ring_freq");
				int ring_freq = c.getInt(colIndex);

				colIndex = c.getColumnIndexOrThrow("flashlight");
				String flashlight = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("homescreen");
				String homescreen = c.getString(colIndex);

				colIndex = c.getColumnIndexOrThrow("media_sound_freq");
				int media_sound_freq = c.getInt(colIndex);

				colIndex = c
						.getColumnIndexOrThrow("recurringMode");
				String recurringMode = c.getString(colIndex);

				colIndex = c
						.getColumnIndexOrThrow("datetimeCreated");
				// Rows carried over by onUpgrade hold 0 here. saveCall treats 0 as a record that
				// has never been saved.
				long datetimeCreated = c.getLong(colIndex);

				colIndex = c
						.getColumnIndexOrThrow("photo");
				String photo = c.getString(colIndex);
				// dumpCursorToString writes out every row of the cursor and then restores its
				// position, so the reads below still come from the current row.
				Log.e("SMSBody", "->"
						+ DatabaseUtils.dumpCursorToString(c));
				colIndex = c
						.getColumnIndexOrThrow("weekofday");
				String weekofday = c.getString(colIndex);
				
				// Arguments follow CallRecord's constructor order, which matches the column order
				// in the table definition.
				CallRecord info = new CallRecord(_id,name, number,time,title,path,ringpath,caltime,fakeid,ring_time,talk_time,sound,vibrate,ring_freq,flashlight,homescreen,media_sound_freq,recurringMode,datetimeCreated,photo,weekofday);
				tempList.add(info);

			} while (c.moveToNext());
			
		}
		return tempList;
	}
	
	public static boolean columnExists(SQLiteDatabase db, String table,
			String columnName) {
		Cursor cursor = null;
		boolean exists = true;
		try {
			cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
			int column_index = cursor
					.getColumnIndexOrThrow("name");
			// A fresh cursor sits before the first row, so the first moveToNext reads row one, and
			// a table with no columns ends the loop at once.
			while (cursor.moveToNext()) {
				String name = cursor.getString(column_index);
				// get name column
				if (name.equals(columnName)) {
					// exist, break
					exists = true;
					// Returning here still runs the finally block, so the cursor is closed on both
					// the found and the not-found path.
					return exists;
				}
			}
			exists = false;
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return exists;
	}
	
	/**
	 * Fills ContentValues with 19 columns: all of them except call_id, which SQLite assigns, and
	 * datetimeCreated, which is only written on insert. The record's datetimeCreated then chooses
	 * between updating an existing row and inserting a new one.
	 */
	public void saveCall(CallRecord call) {
		ContentValues values = new ContentValues();
		values.put("name", call.getContactName());
		values.put("number", call.getContactNumber());
		values.put("time", call.getTimeLabel());
		values.put("title", call.getTheme());
		values.put("path", call.getVoicePath());
		values.put("ringpath", call.getRingtonePath());
		values.put("caltime", call.getCallTime());
		values.put("fakeid", call.getFakeId());
		values.put("ringtime", call.getRingTime());
		values.put("talktime", call.getTalkTime());
		values.put("sound", call.getSound());
		values.put("vibrate", call.getVibrate());
		values.put("ring_freq", call.getRingFreq());
		values.put("flashlight", call.getFlashlight());
		values.put("homescreen", call.getHomescreen());
		values.put("media_sound_freq", call.getMediaSoundFreq());
		values.put("recurringMode", call.getMode());
		values.put("photo", call.getPhotoUri());
		values.put("weekofday", call.getWeekOfDay());

		// A positive value updates every row whose datetimeCreated equals it. If no row matches,
		// nothing is written and no insert follows. A record read from a row migrated with
		// datetimeCreated 0 takes the insert branch instead, so it is written as a new row.
		if (call.getDatetimeCreated() > 0) {
			// The update goes through the shared instance, while the insert below goes through
			// this helper.
			instance.getWritableDatabase().update(
					"call",
					values,
					"datetimeCreated=?",
					new String[] { String.valueOf(call.getDatetimeCreated()) });
			Log.e("update table", "==>" + values);
		} else {
			// Stamps the caller's object with the current time in milliseconds. The caller can
			// then use that value as the key for later updates, for getCallByTime and for
			// deleteByTime.
			call.setDatetimeCreated(System.currentTimeMillis());
			// The long is stored as text in this TEXT column. The update above binds
			// String.valueOf of the same long, so both sides compare as the same text.
			values.put("datetimeCreated", call.getDatetimeCreated());
			// The row id returned by insert is dropped, so the caller's CallRecord keeps whatever
			// id it had before.
			getWritableDatabase().insert("call", null, values);
			Log.e("call current =>",String.valueOf(call.getDatetimeCreated()));
		}
	}
	
	/**
	 * Returns at most 10 rows, newest call_id first, after skipping as many rows as the argument
	 * says. The argument counts rows, not pages: 0 gives the 10 highest ids, and 10 gives ids
	 * ranked 11 to 20.
	 */
	public List<CallRecord> getCallsPage(int page) {
	    SQLiteDatabase mDatabase = this.getReadableDatabase();
	    int colIndex;
	    ArrayList<CallRecord> mList = new ArrayList<CallRecord>();
	    // page is an int, so only a number goes into the SQL. SQLite treats a negative OFFSET as
	    // zero.
	    String newPage = "select * from call order by call_id desc LIMIT 10 OFFSET " + page;
	    Cursor cursor = mDatabase.rawQuery(newPage, null);
	    // If TABLE has rows
	    if (cursor != null && cursor.moveToFirst()) {
	        // Loop through all Rows and add to list
	        do {

	        	colIndex = cursor.getColumnIndexOrThrow("call_id");
				int _id = Integer.parseInt(cursor.getString(colIndex));

				colIndex = cursor.getColumnIndexOrThrow("name");
				String name = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("number");
				String number = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("time");
				String time = cursor.getString(colIndex);

				String title="";
				// If the result has no title column, getColumnIndexOrThrow throws and the catch
				// uses a fixed placeholder string. No other column here has such a fallback.
				try {
					colIndex = cursor.getColumnIndexOrThrow("title");
					title = cursor.getString(colIndex);

				} catch (Exception e) {
					title = "motorola";
				}
				// Writes each row's title to standard output.
				System.out.println("abcdefg : "+title);
				
				colIndex = cursor.getColumnIndexOrThrow("path");
				String path = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ringpath");
				String ringpath = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("caltime");
				long caltime = cursor.getLong(colIndex);
				
				colIndex = cursor.getColumnIndexOrThrow("fakeid");
				int fakeid = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ringtime");
				int ring_time = cursor.getInt(colIndex);
				
				colIndex = cursor.getColumnIndexOrThrow("talktime");
				int talk_time = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("sound");
				String sound = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("vibrate");
				String vibrate = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ring_freq");
				int ring_freq = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("flashlight");
				String flashlight = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("homescreen");
				String homescreen = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("media_sound_freq");
				int media_sound_freq = cursor.getInt(colIndex);

				colIndex = cursor
						.getColumnIndexOrThrow("recurringMode");
				String recurringMode = cursor.getString(colIndex);

				colIndex = cursor
						.getColumnIndexOrThrow("datetimeCreated");
				long datetimeCreated = cursor.getLong(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("photo");
				String photo = cursor.getString(colIndex);
				// Same full-cursor dump as in parseCalls; the cursor position is restored
				// afterwards.
				Log.e("SMSBody","->"+ DatabaseUtils.dumpCursorToString(cursor));
				
				colIndex = cursor
						.getColumnIndexOrThrow("weekofday");
				String weekofday = cursor.getString(colIndex);
				
				// Same argument order as in parseCalls.
				CallRecord info = new CallRecord(_id,name, number,time,title,path,ringpath,caltime,fakeid,ring_time,talk_time,sound,vibrate,ring_freq,flashlight,homescreen,media_sound_freq,recurringMode,datetimeCreated,photo,weekofday);
				mList.add(info);
	        } while (cursor.moveToNext());
	        
	        // Return list
	        cursor.close();
	        return mList;
	    }
	    // Reached when the table is empty or the offset is past the last row. The method then
	    // returns the empty list.
	    cursor.close();
	    return mList;
	}
	
	/**
	 * The tab in the clause counts as whitespace in SQL. Since every row carried over by onUpgrade
	 * holds 0, passing 0 deletes all of them at once.
	 */
	public void deleteByTime(long dateTime) {
		getWritableDatabase().delete("call",
				"datetimeCreated\t= ?",
				new String[] { String.valueOf(dateTime) });
	}
	
	/**
	 * Deletes every row. Because call_id is AUTOINCREMENT, SQLite still keeps the highest id it
	 * has issued, and new rows continue numbering after it.
	 */
	public void deleteAll() {
		getWritableDatabase().delete("call", null, null);
	}
	
	/**
	 * Matches on the primary key, so at most one row is removed.
	 */
	public void deleteById(int id) {
		getWritableDatabase().delete("call",
				"call_id\t= ?",
				new String[] { String.valueOf(id) });
	}
	
	/**
	 * query call record by the created time
	 * 
	 * @param datetimeCreated
	 *            datetime created to be queried
	 * 
	 * @return call record info
	 */
	public CallRecord getCallByTime(long datetimeCreated) {
		// The limit of "1" keeps at most one row when several rows share the timestamp. With no
		// ORDER BY, which row that is is not fixed. Querying 0 returns one of the rows carried
		// over by onUpgrade.
		Cursor c = getReadableDatabase().query(false, "call",
				new String[] { "*" }, "datetimeCreated=?",
				new String[] { Long.toString(datetimeCreated) }, null, null,
				null, "1");
		if (null == c) {
			return null;
		}
		ArrayList<CallRecord> rList = parseCalls(c);
		c.close();
		// An empty result gives null, not an exception, so callers must check for it.
		if(rList.size()>0){
			return rList.get(0);	
		}
		else{
			return null;	
		}
		
	}
	
	/**
	 * Reads the whole table with no ORDER BY, so row order is whatever SQLite returns. Unlike
	 * getCallsPage, a missing title column throws here. An empty table gives an empty list.
	 */
	public List<CallRecord> getAllCalls() {
	    SQLiteDatabase mDatabase = this.getReadableDatabase();
	    int colIndex;
	    ArrayList<CallRecord> mList = new ArrayList<CallRecord>();
	    String newPage = "select * from call";
	    Cursor cursor = mDatabase.rawQuery(newPage, null);
	    // If TABLE has rows
	    if (cursor != null && cursor.moveToFirst()) {
	        // Loop through all Rows and add to list
	        do {

	        	colIndex = cursor.getColumnIndexOrThrow("call_id");
				int _id = Integer.parseInt(cursor.getString(colIndex));

				colIndex = cursor.getColumnIndexOrThrow("name");
				String name = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("number");
				String number = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("time");
				String time = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("title");
				String title = cursor.getString(colIndex);
				
				colIndex = cursor.getColumnIndexOrThrow("path");
				String path = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ringpath");
				String ringpath = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("caltime");
				long caltime = cursor.getLong(colIndex);
				
				colIndex = cursor.getColumnIndexOrThrow("fakeid");
				int fakeid = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ringtime");
				int ring_time = cursor.getInt(colIndex);
				
				colIndex = cursor.getColumnIndexOrThrow("talktime");
				int talk_time = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("sound");
				String sound = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("vibrate");
				String vibrate = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("ring_freq");
				int ring_freq = cursor.getInt(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("flashlight");
				String flashlight = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("homescreen");
				String homescreen = cursor.getString(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("media_sound_freq");
				int media_sound_freq = cursor.getInt(colIndex);

				colIndex = cursor
						.getColumnIndexOrThrow("recurringMode");
				String recurringMode = cursor.getString(colIndex);

				colIndex = cursor
						.getColumnIndexOrThrow("datetimeCreated");
				long datetimeCreated = cursor.getLong(colIndex);

				colIndex = cursor.getColumnIndexOrThrow("photo");
				String photo = cursor.getString(colIndex);
				// Dumps the whole cursor once for each row read; the position is restored
				// afterwards.
				Log.e("SMSBody","->"+ DatabaseUtils.dumpCursorToString(cursor));
				colIndex = cursor
						.getColumnIndexOrThrow("weekofday");
				String weekofday = cursor.getString(colIndex);
				// Same argument order as in parseCalls.
				CallRecord info = new CallRecord(_id,name, number,time,title,path,ringpath,caltime,fakeid,ring_time,talk_time,sound,vibrate,ring_freq,flashlight,homescreen,media_sound_freq,recurringMode,datetimeCreated,photo,weekofday);
				mList.add(info);
	        } while (cursor.moveToNext());
	        
	        // Return list
	        cursor.close();
	        return mList;
	    }
	    // Reached only for an empty table.
	    cursor.close();
	    return mList;
	}

	/**
	 * Runs only when the database file does not exist yet. It creates the full current schema, so
	 * a fresh install never passes through onUpgrade, and SQLiteOpenHelper then records
	 * CURRENT_DB_VERSION as the file's version.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	} 

	/**
	 * Each branch tests one exact (oldVersion, newVersion) pair, and the branches are not
	 * exclusive. One upgrade can run several of them; for example, oldVersion 2 with newVersion 4
	 * matches two branches. newVersion is whatever the constructor passed, so
	 * with CURRENT_DB_VERSION at 7 only the branches testing 7 run here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	
		
		// Adds title and path to a table that has neither. It gives title a fixed string and path
		// an empty one, for any oldVersion.
		if (newVersion == 2) {

			db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			db.execSQL("UPDATE call SET title='Samsung'");
			db.execSQL("UPDATE call SET path=''");
			Log.e("db update", "update");
		}
		
		// Adds only ringpath, filled with empty strings, which assumes title and path already
		// exist.
		if (newVersion == 3) {
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("UPDATE call SET ringpath=''");
			Log.e("db update", "ringupdate");
		}
		
		// Adds caltime and fakeid, both as empty strings, whatever oldVersion is.
		if (newVersion == 4) {
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			Log.e("db update", "timeupdate");
		}

		// Together with the newVersion 4 branch above, this turns a version 2 table into one with
		// ringpath, caltime and fakeid.
		if (oldVersion == 2 && newVersion == 4) {
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("UPDATE call SET ringpath=''");
			Log.e("db update", "ringupdate");
		}
		
		if (oldVersion == 2 && newVersion == 5) {
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			Log.e("db update", "ringupdate");
		}
		
		// addTitleAndPathColumns checks before altering, so a version 3 table that already has
		// title and path keeps them as they are.
		if (oldVersion == 3 && newVersion == 5) {
			addTitleAndPathColumns(db);
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
		}

		// ringpath is checked first because ADD COLUMN for a column that already exists fails.
		// Title and path get the same guarded handling just below.
		if (oldVersion == 4 && newVersion == 5) {
			if (!columnExists(db, "call",
					"ringpath")) {
				try {
					db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
					db.execSQL("UPDATE call SET ringpath=''");
					Log.e("db update", "ringupdate");
				} catch (Exception e) {
					db.close();
				}
			}
			addTitleAndPathColumns(db);
		}

		// Adds the five columns that came after version 1 and gives each its starting value in a
		// single pass.
		if (oldVersion == 1 && newVersion == 5) {
			db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("UPDATE call SET title='Samsung'");
			db.execSQL("UPDATE call SET path=''");
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			Log.e("db update", "ringupdate");
		}

		if (oldVersion == 1 && newVersion == 3) {
			db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			db.execSQL("UPDATE call SET title='Samsung'");
			db.execSQL("UPDATE call SET path=''");
			Log.e("db update", "ringupdate");
		}

		 if (oldVersion== 1 && newVersion == 4) {
			 db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			 db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			 db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			 db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			 db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			 db.execSQL("UPDATE call SET title='Samsung'"); 
			 db.execSQL("UPDATE call SET path=''"); 
			 db.execSQL("UPDATE call SET ringpath=''");
			 db.execSQL("UPDATE call SET caltime=''");
			 db.execSQL("UPDATE call SET fakeid=''");
			 Log.e("db update", "ringupdate"); 
		 }
		 
		// Adds the eight columns of version 6 and writes defaults into every row: ringtime 40,
		// talktime 5400, sound and vibrate 'on', ring_freq and media_sound_freq 15, flashlight and
		// homescreen empty. Numbers go into TEXT columns and are read back with getInt, so
		// ringtime 40 comes back as 40.
		if (oldVersion == 5 && newVersion == 6) {
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");

			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");

			Log.e("db update", "ringtimeupdate");
		}
		
		// Combines the title, path, ringpath, caltime and fakeid steps with the version 6 columns,
		// so 13 columns are added here.
		if (oldVersion == 1 && newVersion == 6) {
			db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			
			db.execSQL("UPDATE call SET title='Samsung'");
			db.execSQL("UPDATE call SET path=''");
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
			
			Log.e("db update", "ringupdate");
		}
		
		// A version 2 table already has title and path, so this starts at ringpath and adds 11
		// columns.
		if (oldVersion == 2 && newVersion == 6) {
			
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
			
			Log.e("db update", "ringupdate");
		}
		
		// Title and path go through the guarded helper, but caltime and fakeid are added directly,
		// so those two must be absent.
		if (oldVersion == 3 && newVersion == 6) {
			addTitleAndPathColumns(db);
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
		}
		
		// When ringpath is missing, it is added and filled with empty strings. The title and path
		// steps and the eight version 6 columns that follow this check then run whether ringpath
		// was present or not.
		if (oldVersion == 4 && newVersion == 6) {

			if (!columnExists(db, "call",
					"ringpath")) {

				// The empty catch ignores a failed ALTER, so the UPDATE below still gets its turn.
				try {
					db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
				} catch (Exception e) {
				}
				
				try {
					db.execSQL("UPDATE call SET ringpath=''");
					Log.e("db update", "ringupdate");
				} catch (Exception e) {
					db.close();
					
					addTitleAndPathColumns(db);
					db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
					db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
					
					db.execSQL("UPDATE call SET ringtime=40");
					db.execSQL("UPDATE call SET talktime=5400");
					db.execSQL("UPDATE call SET sound='on'");
					db.execSQL("UPDATE call SET vibrate='on'");
					db.execSQL("UPDATE call SET ring_freq=15");
					db.execSQL("UPDATE call SET flashlight=''");
					db.execSQL("UPDATE call SET homescreen=''");
					db.execSQL("UPDATE call SET media_sound_freq=15");
					
					if(oldVersion==6){
						
						db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
						db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");
						
						db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
						db.execSQL("UPDATE call SET datetimeCreated=0");
						db.execSQL("UPDATE call SET photo=''");
						db.execSQL("UPDATE call SET weekofday='No Repeat'");
					}
					

					if (oldVersion == 5) {

						db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
						db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");

						db.execSQL("UPDATE call SET ringtime=40");
						db.execSQL("UPDATE call SET talktime=5400");
						db.execSQL("UPDATE call SET sound='on'");
						db.execSQL("UPDATE call SET vibrate='on'");
						db.execSQL("UPDATE call SET ring_freq=15");
						db.execSQL("UPDATE call SET flashlight=''");
						db.execSQL("UPDATE call SET homescreen=''");
						db.execSQL("UPDATE call SET media_sound_freq=15");

						db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
						db.execSQL("UPDATE call SET datetimeCreated=0");
						db.execSQL("UPDATE call SET photo=''");
						db.execSQL("UPDATE call SET weekofday='No Repeat'");
					}
					
					if (oldVersion == 4) {

						db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
						db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
						db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");

						db.execSQL("UPDATE call SET ringtime=40");
						db.execSQL("UPDATE call SET talktime=5400");
						db.execSQL("UPDATE call SET sound='on'");
						db.execSQL("UPDATE call SET vibrate='on'");
						db.execSQL("UPDATE call SET ring_freq=15");
						db.execSQL("UPDATE call SET flashlight=''");
						db.execSQL("UPDATE call SET homescreen=''");
						db.execSQL("UPDATE call SET media_sound_freq=15");

						db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
						db.execSQL("UPDATE call SET datetimeCreated=0");
						db.execSQL("UPDATE call SET photo=''");
						db.execSQL("UPDATE call SET weekofday='No Repeat'");
					}
					
					if(oldVersion==1){
						return;
					}

				}
			}

			// addTitleAndPathColumns tolerates columns that already exist, but the ALTERs below do
			// not. So the version 4 table must not already have any of these eight columns.
			addTitleAndPathColumns(db);
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");

			db.execSQL("UPDATE call SET ringtime=40");
			
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
		}

		// recurringMode is declared NOT NULL with a default, which SQLite requires when adding
		// such a column to a table that has rows. The UPDATE then writes 'RECURRING_NO' into every
		// row explicitly.
		if (oldVersion == 6 && newVersion == 7) {
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");
			
			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			// Every migrated row gets the same datetimeCreated of 0, which is the value
			// getCallByTime, deleteByTime and saveCall use as a key.
			db.execSQL("UPDATE call SET datetimeCreated=0");
			// Photo is empty and weekofday holds a fixed text, so each row has a value in every
			// new column.
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
		}

		// Adds the eight version 6 columns and the four version 7 columns, 12 in total. The values
		// are the same as the 5 to 6 and 6 to 7 branches give when run one after the other.
		if (oldVersion == 5 && newVersion == 7) {
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");

			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");

			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			db.execSQL("UPDATE call SET datetimeCreated=0");
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
		}
		
		// Adds the same 12 columns as the 5 to 7 branch. Unlike the 4 to 5 and 4 to 6 branches, it
		// does not check for ringpath, title or path, so the version 4 table must already have
		// them along with caltime and fakeid.
		if (oldVersion == 4 && newVersion == 7) {

			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");

			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");

			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			db.execSQL("UPDATE call SET datetimeCreated=0");
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
		}
		
		// This matches only oldVersion 3 when newVersion is 7.
		if (oldVersion == 3 && newVersion == 7) {
			
			// Adds caltime, fakeid and the 12 later columns, 14 in all. Unlike the 3 to 5 and 3 to
			// 6 branches, it does not call addTitleAndPathColumns, so title, path and ringpath
			// must already be in the table.
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");
			
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
		
			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			db.execSQL("UPDATE call SET datetimeCreated=0");
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
			
		}
		
		// This matches only oldVersion 2 when newVersion is 7, since a version 2 table also lacks
		// ringpath.
		if (oldVersion == 2 && newVersion == 7) {
			
			// Adds ringpath, caltime, fakeid and the 12 later columns, 15 in all. Title and path
			// are expected to be present already.
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");
			
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
		
			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			db.execSQL("UPDATE call SET datetimeCreated=0");
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
			
		}
		
		// Adds 17 columns, everything after version 1. Of the 21 in the full schema, that leaves
		// call_id, name, number and time as the columns a version 1 table must already have. Title
		// gets the same fixed string as in the other branches.
		if (oldVersion == 1 && newVersion == 7) {
			db.execSQL("ALTER TABLE call ADD COLUMN title TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN path TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ringpath TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN caltime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN fakeid TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ringtime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN talktime TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN sound TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN vibrate TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN ring_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN flashlight TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN homescreen TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN media_sound_freq TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN recurringMode TEXT NOT NULL DEFAULT \"RECURRING_NO\"");
			db.execSQL("ALTER TABLE call ADD COLUMN datetimeCreated TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN photo TEXT;");
			db.execSQL("ALTER TABLE call ADD COLUMN weekofday TEXT;");
			
			db.execSQL("UPDATE call SET title='Samsung'");
			db.execSQL("UPDATE call SET path=''");
			db.execSQL("UPDATE call SET ringpath=''");
			db.execSQL("UPDATE call SET caltime=''");
			db.execSQL("UPDATE call SET fakeid=''");
			
			db.execSQL("UPDATE call SET ringtime=40");
			db.execSQL("UPDATE call SET talktime=5400");
			db.execSQL("UPDATE call SET sound='on'");
			db.execSQL("UPDATE call SET vibrate='on'");
			db.execSQL("UPDATE call SET ring_freq=15");
			db.execSQL("UPDATE call SET flashlight=''");
			db.execSQL("UPDATE call SET homescreen=''");
			db.execSQL("UPDATE call SET media_sound_freq=15");
			
			// As in the other branches that reach version 7, every carried-over row ends with
			// datetimeCreated 0 and weekofday set to the same fixed text.
			db.execSQL("UPDATE call SET recurringMode='RECURRING_NO'");
			db.execSQL("UPDATE call SET datetimeCreated=0");
			db.execSQL("UPDATE call SET photo=''");
			db.execSQL("UPDATE call SET weekofday='No Repeat'");
			
			Log.e("db update", "ringupdate");
		}
	}

}
