/*
 * Declares the data-binding type for the fragment_fire1 layout, with five final view fields set by
 * the protected constructor. inflate hands layout creation to ViewDataBinding.inflateInternal,
 * which returns the concrete binding the data-binding library builds for that layout.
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

public abstract class FragmentFire1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView brokenRecyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentFire1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView brokenRecyclerView, RelativeLayout toolbar,
      TextView contentText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brokenRecyclerView = brokenRecyclerView;
    this.toolbar = toolbar;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @NonNull
  public static FragmentFire1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFire1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null parent and no attachment, so the returned binding's root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fire1, null, false, component);
  }
}
