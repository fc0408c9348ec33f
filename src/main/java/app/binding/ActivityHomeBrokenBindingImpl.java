/*
 * Concrete binding for activity_home_broken. It fills the base class fields from an array of found
 * views and runs a dirty-flag cycle that has no expressions to evaluate. mapBindings walks the
 * inflated tree and uses the static table to put each view with an ID into its array slot; the
 * root and the banner container are reached through their tags instead. The constructor clears
 * those tags, registers itself on the root, then calls invalidateAll. invalidateAll sets a flag
 * and asks for a rebind, and executeBindings only clears that flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.R;

public class ActivityHomeBrokenBindingImpl extends ActivityHomeBrokenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array; they start at 2 because slot 0 holds the root
        // and slot 1 holds rlBanner, both found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.vp_App, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.lnNavi, 5);
        sViewsWithIds.put(R.id.lnTouch, 6);
        sViewsWithIds.put(R.id.ivTouch, 7);
        sViewsWithIds.put(R.id.tvTouch, 8);
        sViewsWithIds.put(R.id.lnShake, 9);
        sViewsWithIds.put(R.id.ivShake, 10);
        sViewsWithIds.put(R.id.tvShake, 11);
        sViewsWithIds.put(R.id.lnFire, 12);
        sViewsWithIds.put(R.id.ivFire, 13);
        sViewsWithIds.put(R.id.tvFire, 14);
        sViewsWithIds.put(R.id.lnElec, 15);
        sViewsWithIds.put(R.id.ivElec, 16);
        sViewsWithIds.put(R.id.tvElec, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHomeBrokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root, rlBanner and the sixteen IDs above, filling slots 0 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBrokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (com.calmezo.prank.phonecalls.callvoices.fakecallme.custom_view.NonSwipeableViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags mapBindings used to find these two views, so they carry no leftover tag
        // value.
        this.rootLayout.setTag(null);
        this.rlBanner.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can retrieve it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because rebind requests and the binding pass may touch mDirtyFlags from different
        // threads.
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
