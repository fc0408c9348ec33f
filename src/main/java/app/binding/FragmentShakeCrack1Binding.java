/*
 * Declares the data-binding class for the fragment_shake_crack1 layout. It exposes five views (an
 * ImageView, a RecyclerView, a RelativeLayout and two TextViews) as final fields that the subclass
 * constructor fills. Both inflate overloads go through ViewDataBinding.inflateInternal with no
 * parent and no attaching. The single-argument overload supplies DataBindingUtil's default
 * component.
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

public abstract class FragmentShakeCrack1Binding extends ViewDataBinding {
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

  protected FragmentShakeCrack1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvBroken, RelativeLayout toolbar, TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBroken = rvBroken;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentShakeCrack1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShakeCrack1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding of this type for
    // fragment_shake_crack1. A layout mapped to another class fails here with ClassCastException.
    return (FragmentShakeCrack1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_shake_crack1, null, false, component);
  }
}
