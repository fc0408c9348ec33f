/*
 * Concrete binding for the fragment_shake_crack1 layout, which declares no variables or observed
 * fields, so its work is locating views and keeping a dirty flag. The public constructor lets
 * mapBindings fill a six-slot array: slot 0 for the root and slots 1 to 5 from viewIdMap. The
 * private constructor then casts each slot into the superclass fields. invalidateAll,
 * executeBindings and hasPendingBindings share dirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.R;

public class FragmentShakeCrack1BindingImpl extends FragmentShakeCrack1Binding {

    // Maps view ids to their slots in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     * invalidateAll later sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;


    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tvContent, 4);
        viewIdMap.put(R.id.rvBroken, 5);
    }

    public FragmentShakeCrack1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 6 is the array size: the root plus the five ids registered in viewIdMap. Mapping another
        // view needs this count raised.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as executeBindings and invalidateAll so the flag read is consistent
        // across threads.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole job, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }

    }

    private FragmentShakeCrack1BindingImpl
                                 (@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  Object[] bindings) {
        // Casts follow the slots set in viewIdMap. For example, R.id.iv_back was put at 3, so
        // bindings[3] becomes ivBack.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no field is observed and no change is
        // reported.
        return false;
    }

}
