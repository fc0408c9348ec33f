/*
 * Wraps the permission dialog layout: it gets the layout's root view, looks up each required child
 * by id, and hands the children out as final, non-null fields. inflate delegates to
 * inflateWithParent, which inflates without attaching, adds the result to the parent if asked,
 * then calls bind. bind is the only place the children are found, and the private constructor only
 * stores them. Because bind throws when any id is missing, a returned instance has every child
 * field set. The binding holds references only: it keeps no other state, attaches no listeners and
 * changes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View Binding for R.layout.dialog_add_permission_fc
 */
public final class PermissionDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given, so that view itself must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Card views looked up by the btn_cancel and btn_ok ids; like every public field here they are
   * final and set once by the constructor.
   */
  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final MaterialCardView okButton;

  /**
   * Six ConstraintLayout fields follow, looked up by the clCamera, clContact, clMicrophone,
   * clNotification, clOverlay and clStorage ids.
   */
  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final ConstraintLayout microphoneLayout;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout storageLayout;

  @NonNull
  public final FrameLayout adsLanguageFrame;

  /**
   * Six ImageView fields follow, one for each of the same six kinds as the ConstraintLayout fields
   * above, found by their img ids.
   */
  @NonNull
  public final ImageView cameraPermissionIcon;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final ImageView storageIcon;

  /**
   * A RelativeLayout found below the root by the native_dialog id; it is a separate view from
   * root, not the root itself.
   */
  @NonNull
  public final RelativeLayout nativeDialog;

  /**
   * Eight TextView fields follow, covering the six kinds above plus the cancel and done labels;
   * the camera and contact texts use txt ids while the notification text uses a tv id.
   */
  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView microphoneText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final TextView permissionContactText;

  @NonNull
  public final TextView storageText;

  /**
   * Only stores the views it is given and checks nothing; being private, it is reachable only
   * through bind, whose null checks are what make the NonNull annotations hold.
   */
  private PermissionDialogBinding(
      @NonNull RelativeLayout root,
      @NonNull MaterialCardView cancelButton,
      @NonNull MaterialCardView okButton,
      @NonNull ConstraintLayout cameraLayout,
      @NonNull ConstraintLayout contactLayout,
      @NonNull ConstraintLayout microphoneLayout,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull ConstraintLayout overlayLayout,
      @NonNull ConstraintLayout storageLayout,
      @NonNull FrameLayout adsLanguageFrame,
      @NonNull ImageView cameraPermissionIcon,
      @NonNull ImageView contactIcon,
      @NonNull ImageView microphoneIcon,
      @NonNull ImageView notificationIcon,
      @NonNull ImageView overlayIcon,
      @NonNull ImageView storageIcon,
      @NonNull RelativeLayout nativeDialog,
      @NonNull TextView notificationText,
      @NonNull TextView cameraText,
      @NonNull TextView cancelText,
      @NonNull TextView doneText,
      @NonNull TextView microphoneText,
      @NonNull TextView overlayText,
      @NonNull TextView permissionContactText,
      @NonNull TextView storageText
  ) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.cameraLayout = cameraLayout;
    this.contactLayout = contactLayout;
    this.microphoneLayout = microphoneLayout;
    this.notificationLayout = notificationLayout;
    this.overlayLayout = overlayLayout;
    this.storageLayout = storageLayout;
    this.adsLanguageFrame = adsLanguageFrame;
    this.cameraPermissionIcon = cameraPermissionIcon;
    this.contactIcon = contactIcon;
    this.microphoneIcon = microphoneIcon;
    this.notificationIcon = notificationIcon;
    this.overlayIcon = overlayIcon;
    this.storageIcon = storageIcon;
    this.nativeDialog = nativeDialog;
    this.notificationText = notificationText;
    this.cameraText = cameraText;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.microphoneText = microphoneText;
    this.overlayText = overlayText;
    this.permissionContactText = permissionContactText;
    this.storageText = storageText;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflateWithParent(inflater, null, false): with no parent, the inflater has no
   * container to resolve the root's layout_ attributes against, and nothing is attached.
   */
  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it; the attach flag is handled here
   * rather than by the inflater.
   */
  @NonNull
  public static PermissionDialogBinding inflateWithParent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the returned view as the layout root; with true, inflate would return the parent and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_add_permission_fc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent, so a
   * failure reports only that one id; on success, every child field of the new binding is
   * non-null.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Reused for each lookup so the exception built right after a failed lookup names the id that
    // was just tried.
    int id;

    // cancelButton
    id = R.id.btn_cancel;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
    // returns null when rootView is not a ViewGroup or no descendant has the id.
    MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the btn_cancel entry rather than a bare integer.
    if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // okButton
    id = R.id.btn_ok;
    MaterialCardView okButton = ViewBindings.findChildViewById(rootView, id);
    if (okButton == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cameraLayout
    id = R.id.clCamera;
    ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
    if (cameraLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // contactLayout
    id = R.id.clContact;
    ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
    if (contactLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // microphoneLayout
    id = R.id.clMicrophone;
    ConstraintLayout microphoneLayout = ViewBindings.findChildViewById(rootView, id);
    if (microphoneLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // notificationLayout
    id = R.id.clNotification;
    ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
    if (notificationLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // overlayLayout
    id = R.id.clOverlay;
    ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
    if (overlayLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // storageLayout
    id = R.id.clStorage;
    ConstraintLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
    if (storageLayout == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // adsLanguageFrame
    id = R.id.fr_ads_lang;
    FrameLayout adsLanguageFrame = ViewBindings.findChildViewById(rootView, id);
    if (adsLanguageFrame == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cameraPermissionIcon
    id = R.id.imgCameraPer;
    ImageView cameraPermissionIcon = ViewBindings.findChildViewById(rootView, id);
    if (cameraPermissionIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // contactIcon
    id = R.id.imgContact;
    ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
    if (contactIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // microphoneIcon
    id = R.id.imgMicrophone;
    ImageView microphoneIcon = ViewBindings.findChildViewById(rootView, id);
    if (microphoneIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // notificationIcon
    id = R.id.imgNotification;
    ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
    if (notificationIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // overlayIcon
    id = R.id.imgOverLay;
    ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
    if (overlayIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // storageIcon
    id = R.id.imgStorage;
    ImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
    if (storageIcon == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // nativeDialog
    id = R.id.native_dialog;
    // Looked up like the other children, so a view with this id must sit below the root, not be
    // the root.
    RelativeLayout nativeDialog = ViewBindings.findChildViewById(rootView, id);
    if (nativeDialog == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // notificationText
    id = R.id.tvNotification;
    TextView notificationText = ViewBindings.findChildViewById(rootView, id);
    if (notificationText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cameraText
    id = R.id.txtCamera;
    TextView cameraText = ViewBindings.findChildViewById(rootView, id);
    if (cameraText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cancelText
    id = R.id.txtCancel;
    // The txtCancel and txtDone ids are also bound by SoundDialogBinding; each lookup is confined
    // to its own root's tree, so sharing the ids does not mix the two dialogs.
    TextView cancelText = ViewBindings.findChildViewById(rootView, id);
    if (cancelText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // doneText
    id = R.id.txtDone;
    TextView doneText = ViewBindings.findChildViewById(rootView, id);
    if (doneText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // microphoneText
    id = R.id.txtMicrophone;
    TextView microphoneText = ViewBindings.findChildViewById(rootView, id);
    if (microphoneText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // overlayText
    id = R.id.txtOverLay;
    TextView overlayText = ViewBindings.findChildViewById(rootView, id);
    if (overlayText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // permissionContactText
    id = R.id.txtPermissionContact;
    TextView permissionContactText = ViewBindings.findChildViewById(rootView, id);
    if (permissionContactText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // storageText
    id = R.id.txtStorage;
    // Last required child; if this check passes, all twenty-four children have been found.
    TextView storageText = ViewBindings.findChildViewById(rootView, id);
    if (storageText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
    // when every child id was found.
    return new PermissionDialogBinding(
      (RelativeLayout) rootView,
      cancelButton,
      okButton,
      cameraLayout,
      contactLayout,
      microphoneLayout,
      notificationLayout,
      overlayLayout,
      storageLayout,
      adsLanguageFrame,
      cameraPermissionIcon,
      contactIcon,
      microphoneIcon,
      notificationIcon,
      overlayIcon,
      storageIcon,
      nativeDialog,
      notificationText,
      cameraText,
      cancelText,
      doneText,
      microphoneText,
      overlayText,
      permissionContactText,
      storageText
    );
  }
}
