package inject;

import providers.InstanceProvider;

/**
 * Adds no members beyond InstanceProvider.
 */
public interface ScopedProvider<T> extends InstanceProvider<T> {
}
