/*
 * Binds the ringtone selection layout, whose views include a ListView, into a ViewBinding with
 * typed final fields. The inflate overloads create the root view, attach it to a parent only on
 * request, and pass it to bind. bind resolves each required id or throws, naming the first one it
 * could not find. The constructor is private, so every instance comes from bind with all fields
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectRingtoneBinding implements ViewBinding {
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
  public final ListView ringtoneList;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView txtName;

  private ActivitySelectRingtoneBinding(@NonNull ConstraintLayout root, @NonNull View banner,
      @NonNull ConstraintLayout clDone, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgBack, @NonNull MaterialCardView mcvDone, @NonNull ListView ringtoneList,
      @NonNull RelativeLayout rlBanner, @NonNull TextView txtName) {
    this.root = root;
    this.banner = banner;
    this.clDone = clDone;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.mcvDone = mcvDone;
    this.ringtoneList = ringtoneList;
    this.rlBanner = rlBanner;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the inflated layout itself, which is the
    // view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_ringtone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRingtoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each failed check exits the block with id still set to the id just tried, so the error
      // names the first absent view in this order.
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

      // ringtoneList falls between mcvDone and rlBanner, keeping the same field-name order used by
      // the fields and the constructor.
      id = R.id.ringtone_list;
      ListView ringtoneList = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneList == null) {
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

      // Arguments are positional and must match the constructor's parameter order.
      return new ActivitySelectRingtoneBinding((ConstraintLayout) rootView, banner, clDone,
          clToolbar, imgBack, mcvDone, ringtoneList, rlBanner, txtName);
    }
    // The id is turned into its full resource name for the message; for example, a missing txtName
    // reports R.id.txtName's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
