/*
 * Reads and writes two settings, a seconds count and a vibrate flag, in the private "MyPref"
 * preferences file. Writes go through one Editor created in the constructor, and each setter saves
 * asynchronously with apply.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class CallPrefs {
    private Activity activity;

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public CallPrefs(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * A missing key and a stored 0 both return 30, so getSeconds never returns 0.
     */
    public int getSeconds() {
        int i = this.preferences.getInt("second", 30);
        if (i == 0) {
            return 30;
        }
        return i;
    }

    public boolean isVibrateEnabled() {
        return this.preferences.getBoolean("vibrate", false);
    }

    public void setSeconds(int i) {
        this.editor.putInt("second", i);
        this.editor.apply();
    }

    public void setVibrateEnabled(boolean enabled) {
        this.editor.putBoolean("vibrate", enabled);
        this.editor.apply();
    }
}
