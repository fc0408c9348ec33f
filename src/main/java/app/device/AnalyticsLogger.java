/*
 * Sends Firebase Analytics events: each method skips silently when the context is null, otherwise
 * builds a one-entry Bundle and logs it under the event name.
 */
package app.device;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    public static void logEvent(Context context, String tag){
        if(context != null){
            Bundle bundle = new Bundle();
            // The tag serves as the event name, the parameter key and the parameter value alike.
            bundle.putString(tag, tag);
            FirebaseAnalytics.getInstance(context).logEvent(tag, bundle);
        }

    }

    public static void logEventWithParam(Context context, String tag, String dataKey , String dataValue){
        if(context != null){
            Bundle bundle = new Bundle();
            bundle.putString(dataKey, dataValue);
            FirebaseAnalytics.getInstance(context).logEvent(tag, bundle);
        }
    }
}
