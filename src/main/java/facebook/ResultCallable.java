package facebook;

import java.util.concurrent.Callable;

/**
 * The callback passed in is kept and handed to initialization when the callable runs.
 */
public final class ResultCallable implements Callable {
    private final SdkInitializer.InitCallback callback;

    public ResultCallable(SdkInitializer.InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object call() {
        return SdkInitializer.initialize(callback);
    }
}
