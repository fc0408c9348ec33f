/*
 * Holds typed references to each view the activity_home_broken layout exposes, as an abstract
 * data-binding base that a concrete subclass fills in. A caller gets an instance from inflate,
 * which passes the layout resource to ViewDataBinding.inflateInternal. That call builds the
 * subclass, which finds the views and hands them to the protected constructor. The fields are
 * final and set once, so they point at the views of a single inflated tree for the life of the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.custom_view.NonSwipeableViewPager;

public abstract class ActivityHomeBrokenBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivElec;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivShake;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final LinearLayout lnElec;

  @NonNull
  public final LinearLayout lnFire;

  @NonNull
  public final LinearLayout lnNavi;

  @NonNull
  public final LinearLayout lnShake;

  @NonNull
  public final LinearLayout lnTouch;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvElec;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvTouch;

  @NonNull
  public final View vLine;

  @NonNull
  public final NonSwipeableViewPager vpApp;

  /**
   * Stores the views the subclass has already found, unchanged; _localFieldCount is passed to the
   * base class for tracking observable fields.
   */
  protected ActivityHomeBrokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ImageView ivElec, ImageView ivFire, ImageView ivShake, ImageView ivTouch,
      LinearLayout lnElec, LinearLayout lnFire, LinearLayout lnNavi, LinearLayout lnShake,
      LinearLayout lnTouch, RelativeLayout rlBanner, TextView tvElec, TextView tvFire,
      TextView tvShake, TextView tvTouch, View vLine, NonSwipeableViewPager vpApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivElec = ivElec;
    this.ivFire = ivFire;
    this.ivShake = ivShake;
    this.ivTouch = ivTouch;
    this.lnElec = lnElec;
    this.lnFire = lnFire;
    this.lnNavi = lnNavi;
    this.lnShake = lnShake;
    this.lnTouch = lnTouch;
    this.rlBanner = rlBanner;
    this.tvElec = tvElec;
    this.tvFire = tvFire;
    this.tvShake = tvShake;
    this.tvTouch = tvTouch;
    this.vLine = vLine;
    this.vpApp = vpApp;
  }

  @NonNull
  public static ActivityHomeBrokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil, which is null unless one
    // was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBrokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityHomeBrokenBinding>inflateInternal(inflater, R.layout.activity_home_broken, null, false, component);
  }
}
