/*
 * A radio button that can take its button tint from the current theme's colors instead of a fixed
 * tint. The constructor wraps the context with any theme overlay, then reads an explicit
 * buttonTint and the useMaterialThemeColors flag from the MaterialRadioButton styleable.
 * onAttachedToWindow applies the theme tint, and setUseMaterialThemeColors turns it on or off at
 * any time. The theme ColorStateList is built once and cached in materialTintList.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemedCheckView extends AppCompatRadioButton {
    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Four state sets in order: enabled and checked, enabled and unchecked, disabled and checked,
     * disabled and unchecked. A ColorStateList picks the color at the index of the first set that
     * the view's state matches.
     */
    private static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    @Nullable
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public ThemedCheckView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Defaults the style attribute to radioButtonStyle, so the theme's radio button style
        // applies.
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    /**
     * Each color is layered over colorSurface. checked-enabled uses colorControlActivated at alpha
     * 1.0, unchecked-enabled uses colorOnSurface at 0.54, and both disabled states use
     * colorOnSurface at 0.38. The list is built on first use and reused afterwards.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int d = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int d2 = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int d3 = MaterialColors.getColor(this, R.attr.colorSurface);
            this.materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, new int[]{MaterialColors.layer(d3, d, 1.0f), MaterialColors.layer(d3, d2, 0.54f), MaterialColors.layer(d3, d2, 0.38f), MaterialColors.layer(d3, d2, 0.38f)});
        }
        return this.materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor only records the flag; the theme tint is applied here, and only when
        // CompoundButtonCompat.getButtonTintList returns null for this view.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null removes any tint, including one set from buttonTint in XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public ThemedCheckView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        // MaterialThemeOverlay.wrap can return a different context, so later reads use
        // getContext() in order to see the overlay.
        super(MaterialThemeOverlay.wrap(context, attributeSet, i, DEF_STYLE_RES), attributeSet, i);
        Context themedContext = getContext();
        // Reading with DEF_STYLE_RES lets attributes that are absent from XML and from the theme
        // style fall back to that default style.
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, i, DEF_STYLE_RES);
        // Once an explicit buttonTint is set here, the tint list is non-null, so
        // onAttachedToWindow keeps it even when useMaterialThemeColors is true.
        if (typedArray.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, typedArray, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = typedArray.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray is recycled only after both reads, and none of its values are used after
        // this point.
        typedArray.recycle();
    }
}
