package apptest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Robolectric's networks have no type name, which a device's always have and NetworkUtils.isOnline reads. */
final class Networks {

    /** Names the networks as a device does; offline, they are disconnected too, so no ad is tried. */
    static void name(boolean online) {
        // Every network the shadow reports is renamed, Wi-Fi ones as WIFI and every other type as
        // MOBILE.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // NetworkInfo has no public setter for its type name, so the field is written by
            // reflection.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            if (!online) {
                // Only the state changes offline; the type names are set either way.
                shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
            }
        }
    }
}
