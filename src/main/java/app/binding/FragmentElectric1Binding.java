/*
 * Abstract data-binding base for the fragment_electric1 layout, exposing its back icon, list,
 * toolbar and two text views; inflate has ViewDataBinding inflate the layout and build the
 * concrete subclass, which sets these final fields through the protected constructor.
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

public abstract class FragmentElectric1Binding extends ViewDataBinding {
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

  protected FragmentElectric1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentElectric1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectric1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentElectric1Binding>inflateInternal(inflater, R.layout.fragment_electric1, null, false, component);
  }
}
