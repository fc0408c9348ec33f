package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.l0_2;
import androidx.core.widget.c_2;

import com.google.android.material.internal.q_2;

import colors.ThemeColors;
import overlay.ThemeContextWrapper;
import app.resources.StyleableIds;
import resources.ThemeAttrs;
import resources.ThemeStyles;
import styling.ResourceColors;

/**
 * Check view that can tint itself with colors resolved from theme attributes.
 */
public class ThemedCheckView extends l0_2 {
    private static final int DEF_STYLE_RES = ThemeStyles.defaultWidget;
    /**
     * Each row pairs with the same index in the color array built in
     * getMaterialThemeColorsTintList, and the first matching row wins.
     */
    private static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    @Nullable
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public ThemedCheckView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, ThemeAttrs.checkViewStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused, so later theme changes are not picked up.
        if (this.materialTintList == null) {
            int d = ThemeColors.resolve(this, ThemeAttrs.colorChecked);
            int d2 = ThemeColors.resolve(this, ThemeAttrs.colorUnchecked);
            int d3 = ThemeColors.resolve(this, ThemeAttrs.colorBackground);
            // The blend ratios 1.0, 0.54, 0.38 and 0.38 follow the row order of
            // ENABLED_CHECKED_STATES.
            this.materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, new int[]{ThemeColors.blend(d3, d, 1.0f), ThemeColors.blend(d3, d2, 0.54f), ThemeColors.blend(d3, d2, 0.38f), ThemeColors.blend(d3, d2, 0.38f)});
        }
        return this.materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor only records the flag; the theme tint is applied here, and only when
        // c_2.b returns null for this view.
        if (this.useMaterialThemeColors && c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            c_2.d(this, getMaterialThemeColorsTintList());
        } else {
            c_2.d(this, null);
        }
    }

    public ThemedCheckView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        // The wrapped context is passed to super, so getContext() below returns it rather than the
        // caller's context.
        super(ThemeContextWrapper.wrap(context, attributeSet, i, DEF_STYLE_RES), attributeSet, i);
        Context context2 = getContext();
        TypedArray typedArray = q_2.i(context2, attributeSet, StyleableIds.checkViewAttrs, i, DEF_STYLE_RES);
        // An explicit tint from attributes is applied only when the attribute is present.
        if (typedArray.hasValue(StyleableIds.checkViewTint)) {
            c_2.d(this, ResourceColors.getColorStateList(context2, typedArray, StyleableIds.checkViewTint));
        }
        this.useMaterialThemeColors = typedArray.getBoolean(StyleableIds.checkViewUseThemeColors, false);
        // The TypedArray is recycled after the last read and must not be used after this.
        typedArray.recycle();
    }
}
