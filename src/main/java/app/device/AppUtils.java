package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App facts and the launch and rating state kept in PrefsStore's file.
 */
public class AppUtils {
    /**
     * Public so the splash screen can write the count under the same key.
     */
    public static final String KEY_OPEN_COUNT = "OPEN_COUNT";
    /**
     * Stays false until setRated; nothing in this class sets it back.
     */
    private static final String KEY_RATED = "RATED";
    public static String appName = "Fake Call Prank";
    // Placeholder: the first commit does not hold the feedback address.
    public static String feedbackEmail = "feedback@example.com";

    /**
     * Launches counted by the splash screen: 1 on the first launch.
     */
    public static int getOpenCount(Context context) {
        return PrefsStore.getPrefInt(context, KEY_OPEN_COUNT, 0);
    }

    public static boolean isRated(Context context) {
        return PrefsStore.getPrefBoolean(context, KEY_RATED, false);
    }

    public static void setRated(Context context) {
        PrefsStore.putPrefBoolean(context, KEY_RATED, true);
    }

    public static int getVersionCode(Context context) {
        try {
            // A package that cannot be found reports 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
