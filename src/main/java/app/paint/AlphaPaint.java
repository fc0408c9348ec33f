/*
 * A Paint that ignores text-locale changes and clamps any alpha value to the range 0 to 255. On
 * API levels below 30 it writes the alpha straight into the top byte of the color instead of
 * calling the platform setter.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

public class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Locale changes are ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }

    // Below API 30 the clamped alpha is written into the top byte of the color.
    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // Example: a = 300 clamps to 255, which shifts to 0xFF000000. ORed with a current
            // color of 0x12336699 masked to 0x00336699, this gives 0xFF336699, so only the alpha
            // byte changes.
            setColor((MathUtils.clamp(a, 0, 255) << 24) | (color & 0x00ffffff));
        } else {
            // From API 30 the platform setter is used, still with the clamped value. For example,
            // -5 becomes 0.
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }

}
