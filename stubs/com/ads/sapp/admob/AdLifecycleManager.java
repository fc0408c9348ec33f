// Stand-in for the com.ads.sapp app-open (resume) ad manager (not served): no resume ad is ever shown.
package com.ads.sapp.admob;

public class AdLifecycleManager {
    private static final AdLifecycleManager INSTANCE = new AdLifecycleManager();

    public static AdLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void disableResumeAd(Class<?> activityClass) {
    }

    public void enableResumeAd(Class<?> activityClass) {
    }
}
