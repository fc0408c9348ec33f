package facebook;

import java.util.concurrent.Callable;

/**
 * The callback passed in is dropped, so initialization always runs with a null argument.
 */
public final class ResultCallable implements Callable {
    public ResultCallable(SdkInitializer.InitCallback callback) {

    }

    @Override
    public final Object call() {
        return SdkInitializer.initialize(null);
    }
}
