/*
 * Immutable SchedulerConfig holding a Clock and a ConfigKey-to-value map. The constructor throws
 * NullPointerException for a null clock first and then for a null map, and it stores the map
 * reference as given. equals accepts any SchedulerConfig whose clock() and values() are equal, not
 * only this class.
 */
package app.scheduler;

import app.config.ConfigKey;
import app.time.Clock;

import java.util.Map;

final class ClockSchedulerConfig extends SchedulerConfig {
    private final Clock clock;
    private final Map<ConfigKey, SchedulerConfig.ConfigValue> values;

    ClockSchedulerConfig(Clock clock, Map<ConfigKey, SchedulerConfig.ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    @Override
    Clock clock() {
        return this.clock;
    }

    @Override
    Map<ConfigKey, SchedulerConfig.ConfigValue> values() {
        return this.values;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof SchedulerConfig) {
                SchedulerConfig config = (SchedulerConfig)other;
                if (this.clock.equals(config.clock()) && this.values.equals(config.values())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Operator precedence makes this ((clockHash ^ 1000003) * 1000003) ^ valuesHash. With
        // clockHash 0, the product is 1000003 squared, which wraps in int arithmetic.
        int clockHash = this.clock.hashCode();
        return (clockHash ^ 1000003) * 1000003 ^ this.values.hashCode();
    }
}
