/*
 * Gives typed access to the views of the phone-theme selection layout. Either inflate overload
 * loads that layout and passes its root to bind. bind looks up eight child views by id and builds
 * an instance only if every one of them is found; otherwise it throws. The instance keeps only its
 * final view references. Because the constructor is private, bind is the only way to get one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectPhoneThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout clDone;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MaterialCardView mcvDone;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final GridView simpleGridView;

  @NonNull
  public final TextView txtName;

  private ActivitySelectPhoneThemeBinding(@NonNull ConstraintLayout root, @NonNull View banner,
      @NonNull ConstraintLayout clDone, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgBack, @NonNull MaterialCardView mcvDone, @NonNull RelativeLayout rlBanner,
      @NonNull GridView simpleGridView, @NonNull TextView txtName) {
    this.root = root;
    this.banner = banner;
    this.clDone = clDone;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.mcvDone = mcvDone;
    this.rlBanner = rlBanner;
    this.simpleGridView = simpleGridView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectPhoneThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhoneThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent. The parent only supplies layout params, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_select_phone_theme, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with NullPointerException. The
      // root is added before bind runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhoneThemeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field-name order. When several views are missing, only the first in that
      // order is named in the error.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clDone;
      ConstraintLayout clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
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

      id = R.id.mcvDone;
      MaterialCardView mcvDone = ViewBindings.findChildViewById(rootView, id);
      if (mcvDone == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.simpleGridView;
      GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGridView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ActivitySelectPhoneThemeBinding((ConstraintLayout) rootView, banner, clDone,
          clToolbar, imgBack, mcvDone, rlBanner, simpleGridView, txtName);
    }
    // For example, if only mcvDone is absent, id still holds R.id.mcvDone, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
