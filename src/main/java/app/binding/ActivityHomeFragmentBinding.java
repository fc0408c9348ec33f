/*
 * Binds the activity_home_fragment layout with view binding. inflate builds the view tree, and
 * bind looks up each required child by ID and returns an immutable holder of typed references.
 * bind checks the children one at a time inside a labeled block. The first child it cannot find
 * breaks out to code that turns the failing ID into its resource name and throws. The holder keeps
 * no other state, so each inflated tree needs its own instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.custom_view.NonSwipeableViewPager;

public final class ActivityHomeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts rootView to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clAddCall;

  @NonNull
  public final ConstraintLayout clRecent;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Filled from R.id.imgNewCallButtom in bind, so renaming that ID in the layout breaks the
   * lookup, not this field.
   */
  @NonNull
  public final ImageView imgNewCallButton;

  @NonNull
  public final ImageView imgRecentBottom;

  @NonNull
  public final ImageView imgSettingBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewCallBottom;

  @NonNull
  public final TextView txtRecentBottom;

  @NonNull
  public final TextView txtSettingBottom;

  /**
   * Filled from R.id.view1 in bind, not from an ID named separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final NonSwipeableViewPager vpNewCall;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHomeFragmentBinding(@NonNull ConstraintLayout root, @NonNull View banner,
      @NonNull ConstraintLayout clAddCall, @NonNull ConstraintLayout clRecent,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull ImageView imgNewCallButton, @NonNull ImageView imgRecentBottom,
      @NonNull ImageView imgSettingBottom, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBanner, @NonNull TextView txtName,
      @NonNull TextView txtNewCallBottom, @NonNull TextView txtRecentBottom,
      @NonNull TextView txtSettingBottom, @NonNull View separator,
      @NonNull NonSwipeableViewPager vpNewCall) {
    this.root = root;
    this.banner = banner;
    this.clAddCall = clAddCall;
    this.clRecent = clRecent;
    this.clSetting = clSetting;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgNewCallButton = imgNewCallButton;
    this.imgRecentBottom = imgRecentBottom;
    this.imgSettingBottom = imgSettingBottom;
    this.llBottom = llBottom;
    this.rlBanner = rlBanner;
    this.txtName = txtName;
    this.txtNewCallBottom = txtNewCallBottom;
    this.txtRecentBottom = txtRecentBottom;
    this.txtSettingBottom = txtSettingBottom;
    this.separator = separator;
    this.vpNewCall = vpNewCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView passed to bind, ready to use with setContentView or as a fragment's
    // view.
    return root;
  }

  @NonNull
  public static ActivityHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the method returns
    // the layout's own root rather than the parent. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can report which lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks out if the view is missing; reaching the
    // return means all eighteen views were found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only the descendants of rootView. The view type comes from the
      // variable, so a view of the wrong type throws ClassCastException rather than giving null.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clAddCall;
      ConstraintLayout clAddCall = ViewBindings.findChildViewById(rootView, id);
      if (clAddCall == null) {
        break missingId;
      }

      id = R.id.clRecent;
      ConstraintLayout clRecent = ViewBindings.findChildViewById(rootView, id);
      if (clRecent == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgNewCallButtom;
      ImageView imgNewCallButton = ViewBindings.findChildViewById(rootView, id);
      if (imgNewCallButton == null) {
        break missingId;
      }

      id = R.id.imgRecentBottom;
      ImageView imgRecentBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentBottom == null) {
        break missingId;
      }

      id = R.id.imgSettingBottom;
      ImageView imgSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBottom == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNewCallBottom;
      TextView txtNewCallBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCallBottom == null) {
        break missingId;
      }

      id = R.id.txtRecentBottom;
      TextView txtRecentBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentBottom == null) {
        break missingId;
      }

      id = R.id.txtSettingBottom;
      TextView txtSettingBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingBottom == null) {
        break missingId;
      }

      id = R.id.view1;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vpNewCall;
      NonSwipeableViewPager vpNewCall = ViewBindings.findChildViewById(rootView, id);
      if (vpNewCall == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; rootView itself is never looked
      // up by ID.
      return new ActivityHomeFragmentBinding((ConstraintLayout) rootView, banner, clAddCall,
          clRecent, clSetting, clToolbar, imgBack, imgDelete, imgNewCallButton, imgRecentBottom,
          imgSettingBottom, llBottom, rlBanner, txtName, txtNewCallBottom, txtRecentBottom,
          txtSettingBottom, separator, vpNewCall);
    }
    // Example: if txtName is missing, id still holds R.id.txtName here, and the message shows its
    // full resource name in package:id/txtName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
