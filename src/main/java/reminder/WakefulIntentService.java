package reminder;

import android.app.IntentService;
import android.content.Intent;

/**
 * Handles a WakefulReceiver's intent off the main thread; subclasses call super.onHandleIntent
 * first to read the call's created time into timestamp.
 */
public abstract class WakefulIntentService extends IntentService {

    /**
     * Overwritten for each intent. IntentService handles one intent at a time on its worker
     * thread.
     */
    protected long timestamp;

    public WakefulIntentService(String name) {
        super(name);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // 0 when the intent carries no timestamp extra.
        timestamp = intent.getLongExtra("timestamp", 0);
    }
}
