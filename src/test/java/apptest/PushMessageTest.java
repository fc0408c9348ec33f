/*
 * Checks that the manifest routes the messaging event action, limited to this app's package, to
 * exactly one service, MyFirebaseMessagingService.
 */
package apptest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messagingActionReachesTheManifestService() {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        // A count of one means no second service in the package answers the same action.
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
