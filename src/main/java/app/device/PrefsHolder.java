/*
 * Opens the default SharedPreferences and one editor for it at construction, and keeps both, with
 * the context, for the object's lifetime.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHolder {
    Context context;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor ;
    public PrefsHolder(Context context) {
        this.context=context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor=prefs.edit();
    }

}
