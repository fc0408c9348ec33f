/*
 * Concrete binding for fragment_touch_crack1 with no variables or observed fields, so its only
 * state is a dirty flag. The public constructor maps the view tree once into a six-slot array and
 * passes the slots to the base constructor. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

public class TouchCrackFragmentBindingImpl extends TouchCrackFragmentBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. Every read and write holds the instance lock, so the flag
     * is consistent across threads.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 0 is left for the root, and slots 1 to 5 hold the toolbar, tv_name, iv_back,
        // tvContent and rvBroken. The private constructor reads the slots by these indices.
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.tvContent, 4);
        viewsWithIds.put(R.id.rvBroken, 5);
    }

    public TouchCrackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is the array size: the root plus the five mapped IDs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here, because the binding has no variables. Clearing the flag is
            // all a rebind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    private TouchCrackFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts read the slots set by viewsWithIds, for example slot 3 for iv_back. Changing
        // an index there without changing it here binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) objArr[3], (RecyclerView) objArr[5], (RelativeLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        // Starts with all bits set, and invalidateAll then sets it to 1, so hasPendingBindings is true
        // until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clears the tag left on the root after the views have been mapped.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }
}
