package reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Holds a wake lock while the service of getServiceClass() handles the broadcast's intent;
 * the service hands the intent back to completeWakefulIntent, which releases the lock.
 */
public abstract class WakefulReceiver extends BroadcastReceiver {

    private static final String EXTRA_WAKE_LOCK_ID = "reminder.wakelockid";
    /**
     * Static, so the service, which runs later, can find the lock by id. Guarded by its own
     * monitor.
     */
    private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    private static int nextId = 1;

    protected abstract Class getServiceClass();

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "reminder:" + getClass().getSimpleName());
        // Released by completeWakefulIntent; the timeout frees it should the service never finish.
        wakeLock.acquire(60 * 1000L);
        synchronized (wakeLocks) {
            wakeLocks.put(nextId, wakeLock);
            // nextId is read and bumped under the same lock, so two broadcasts never share an id.
            intent.putExtra(EXTRA_WAKE_LOCK_ID, nextId++);
        }
        // The id extra was put on the intent first, so this copy carries it to the service.
        context.startService(new Intent(intent).setClass(context, getServiceClass()));
    }

    public static void completeWakefulIntent(Intent intent) {
        // Ids start at 1, so an intent that did not come through onReceive reads 0, finds no lock,
        // and nothing happens.
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        synchronized (wakeLocks) {
            PowerManager.WakeLock wakeLock = wakeLocks.get(id);
            if (wakeLock != null) {
                // The 60-second timeout may already have freed the lock, and release() on a lock
                // no longer held throws.
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                wakeLocks.remove(id);
            }
        }
    }
}
