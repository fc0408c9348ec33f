/*
 * Gives typed access to the views of the activity_fv_main layout, so callers do not need their own
 * findViewById calls. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up every required child by id, stops at the first one that is absent, and otherwise hands
 * all of them to the private constructor. The binding only keeps final references that are set
 * once, so it stays valid as long as the view hierarchy it was built from. A missing id makes bind
 * throw, and the message names the first absent id in lookup order.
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

public final class FvMainBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind casts the incoming view to RelativeLayout,
   * so a layout whose top element is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind fills the public view fields. None of them can be null after construction, because
   * bind throws before it reaches the constructor if any lookup returns null.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final ImageView btnDeleteFv;

  @NonNull
  public final LinearLayout btnFavourite;

  @NonNull
  public final LinearLayout btnRecent;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private FvMainBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnContact, @NonNull ImageView btnDeleteFv,
      @NonNull LinearLayout btnFavourite, @NonNull LinearLayout btnRecent,
      @NonNull LinearLayout btnSetting, @NonNull ConstraintLayout clToolbar,
      @NonNull LinearLayout container, @NonNull ImageView imgBack, @NonNull ImageView imgContact,
      @NonNull ImageView imgFavourite, @NonNull ImageView imgRecent, @NonNull ImageView imgSetting,
      @NonNull View line, @NonNull RelativeLayout rlBanner, @NonNull TextView tvContact,
      @NonNull TextView tvFavourite, @NonNull TextView tvRecent, @NonNull TextView tvSetting,
      @NonNull TextView txtName, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnContact = btnContact;
    this.btnDeleteFv = btnDeleteFv;
    this.btnFavourite = btnFavourite;
    this.btnRecent = btnRecent;
    this.btnSetting = btnSetting;
    this.clToolbar = clToolbar;
    this.container = container;
    this.imgBack = imgBack;
    this.imgContact = imgContact;
    this.imgFavourite = imgFavourite;
    this.imgRecent = imgRecent;
    this.imgSetting = imgSetting;
    this.line = line;
    this.rlBanner = rlBanner;
    this.tvContact = tvContact;
    this.tvFavourite = tvFavourite;
    this.tvRecent = tvRecent;
    this.tvSetting = tvSetting;
    this.txtName = txtName;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the RelativeLayout kept since construction. Every child field was found below this
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attaching off, so the layout root's own
   * layout attributes are not applied against any parent.
   */
  @NonNull
  public static FvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FvMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // bind needs that root. Passing parent still lets the inflater create layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_fv_main, parent, false);
    // Attaching after inflation adds the root with those params. When the flag is false, adding
    // the root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all of them are
   * found. It never returns null.
   */
  @NonNull
  public static FvMainBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it identifies the view that was not found.
    int id;
    // This labeled block ends in a return, so control only reaches the error path below through a
    // break from a failed lookup.
    missingId: {
      // Each lookup sets id first and then checks the result. findChildViewById returns null when
      // no view with that id exists below rootView. A view of a different type than the local
      // variable fails with ClassCastException at the assignment.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      LinearLayout btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_delete_fv;
      ImageView btnDeleteFv = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFv == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      LinearLayout btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_recent;
      LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_contact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_favourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.img_recent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The arguments must stay in the
      // constructor's parameter order: many share a type, so a swap would compile and bind the
      // wrong views.
      return new FvMainBinding((RelativeLayout) rootView, banner, btnContact, btnDeleteFv,
          btnFavourite, btnRecent, btnSetting, clToolbar, container, imgBack, imgContact,
          imgFavourite, imgRecent, imgSetting, line, rlBanner, tvContact, tvFavourite, tvRecent,
          tvSetting, txtName, viewBottom);
    }
    // Turns the failed numeric id into its resource name. For example, if the lookup for R.id.line
    // fails, the name ends in id/line, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends here with this exception, so callers receive either a complete binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
