// Replacement of the easing library's interpolator (not served by a registry): the elastic in-out curve.
package easing;

import android.view.animation.Interpolator;

public class EaseInterpolator implements Interpolator {
    /** ELASTIC_IN_OUT is the only curve there is. */
    public EaseInterpolator(EaseType type) {
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0f || t >= 1f) {
            return t <= 0f ? 0f : 1f;
        }
        // Elastic in-out: a growing spring wave in the first half, a dying one in the second.
        float period = 0.45f;
        float shift = period / 4f;
        float u = t * 2f - 1f;
        double wave = Math.sin((u - shift) * (2 * Math.PI) / period);
        if (u < 0) {
            return (float) (-0.5 * Math.pow(2, 10 * u) * wave);
        }
        return (float) (Math.pow(2, -10 * u) * wave * 0.5 + 1);
    }
}
