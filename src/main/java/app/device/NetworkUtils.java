/*
 * Reports whether the device is online for the app: a WIFI or MOBILE network must be connected,
 * and NetworkGate.isAllowed must also return true.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.common.NetworkGate;

public class NetworkUtils {

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        boolean WIFI = false;
        boolean MOBILE = false;
        // Other network types, such as Ethernet, do not count; an empty list leaves both flags
        // false.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    WIFI = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    MOBILE = true;
        }
        return (WIFI || MOBILE)&& NetworkGate.isAllowed(context);
    }

}
