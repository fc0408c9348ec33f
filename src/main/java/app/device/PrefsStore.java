/*
 * Provides typed get and put helpers over one private SharedPreferences file, plus public label
 * and key strings. Every helper opens the file by the same name, so a value written by one put
 * helper can be read back by the matching get helper.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * These fields are not final, so any code can reassign them; every label except languageKey
     * ends in ": ".
     */
    public static String storageLabel="STORAGE: ";
    public static String contactLabel="CONTACT: ";
    public static String themeLabel="THEME: ";
    public static String languageKey="language";
    public static String cameraLabel="CAMERA: ";
    public static String microphoneLabel="MICROPHONE: ";
    public static String notificationLabel="NOTIFICATION: ";
    public static String itemLanguageLabel="ITEM_LANGUAGE: ";
    public static String hourLabel="HOUR: ";
    public static String minuteLabel="MINUTE: ";

    public static void putPrefString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following get already sees the new value.
        edit.apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue)
    {
        return context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putPrefInt(Context context, String key, int value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getPrefInt(Context context, String key, int defaultValue)
    {
        // Returns defaultValue when the key is absent; a key stored with another type throws
        // ClassCastException.
        return context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putPrefBoolean(Context context, String key, boolean value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue)
    {
        return context.getSharedPreferences("FakePhoneCall2023", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
