/*
 * Declares the data-binding class for the fragment_touch_crack1 layout, with five view fields set
 * through the constructor by a subclass. Inflation goes through ViewDataBinding.inflateInternal,
 * and the concrete binding it returns is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

public abstract class TouchCrackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvBroken;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * i is handed to ViewDataBinding as the number of observed local fields, and obj is the
     * binding component.
     */
    protected TouchCrackFragmentBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.rvBroken = recyclerView;
        this.toolbar = relativeLayout;
        this.tvContent = textView;
        this.tvName = textView2;
    }

    @NonNull
    public static TouchCrackFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the component registered as default in DataBindingUtil, which may be null.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TouchCrackFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The view is inflated with no parent and not attached, so it gets no parent layout
        // params.
        return (TouchCrackFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_touch_crack1, null, false, obj);
    }
}
