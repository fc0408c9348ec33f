/*
 * Wraps a Provider so that its delegate is asked for a value at most once per wrapper, and every
 * later get returns that stored value. wrap returns an argument that is already of this type
 * unchanged. get compares against the UNINITIALIZED sentinel both before and inside the lock, and
 * resolveReentrant handles the result of a reentrant call.
 */
package inject;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * This is a private sentinel rather than null, so a null returned by the delegate is stored
     * and returned like any other value.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private DoubleCheckProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P p) {
        Preconditions.checkNotNull(p);
        if (p instanceof DoubleCheckProvider) {
            return p;
        }
        return new DoubleCheckProvider(p);
    }

    /**
     * It receives the value already in instance and the one just produced. The lock is reentrant,
     * so a nested get on the same thread may have stored a value first. If that value is a
     * different object, this throws; for example, UNINITIALIZED paired with x returns x, and x
     * paired with x returns x.
     */
    public static Object resolveReentrant(Object oldValue, Object newValue) {
        if ((oldValue != UNINITIALIZED) && (oldValue != newValue)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldValue + " & " + newValue + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    // Double-checked locking: the delegate is called once, then released.
    @Override
    public T get() {
        Object t = this.instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = this.instance;
                if (t == UNINITIALIZED) {
                    t = this.provider.get();
                    this.instance = resolveReentrant(this.instance, t);
                    this.provider = null;
                }
            }
        }
        return (T) t;
    }
}
