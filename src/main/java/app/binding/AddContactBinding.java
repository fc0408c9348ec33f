/*
 * Binds the add-contact screen layout to typed fields. inflate builds the view tree from
 * activity_fv_add_contact and hands its root to bind. bind looks up twenty-seven child views by
 * resource ID and passes them, with the root, to the private constructor. A caller uses inflate
 * for a fresh tree or calls bind directly on an existing one, and both end in the same lookups.
 * The binding holds only these references, and if any required view is absent bind throws instead
 * of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change which views they point to.
 */
public final class AddContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnAddVideo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnSave;

  /**
   * Bound from R.id.cImgAvatar. Several field names here differ from their layout IDs, so look up
   * the ID in bind when tracing which view a field holds.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView cameraAvatarIcon;

  @NonNull
  public final ImageView nameErrorIcon;

  @NonNull
  public final ImageView numberErrorIcon;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final MaterialCardView cameraAvatarCard;

  /**
   * Bound from R.id.mcvNameContact but typed ConstraintLayout, not a card view; numberCard and
   * videoCard follow the same pattern, so the layout must declare those IDs on ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout nameContactCard;

  @NonNull
  public final ConstraintLayout numberCard;

  @NonNull
  public final ConstraintLayout videoCard;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView imageErrorText;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final TextView numberErrorText;

  @NonNull
  public final TextView videoErrorText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the only path that creates a binding. It stores the references without
   * checks because bind has already rejected every null.
   */
  private AddContactBinding(@NonNull RelativeLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnAddVideo, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnSave, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout clPerson, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText nameInput, @NonNull EditText numberInput,
      @NonNull ImageView arrowRight, @NonNull ImageView callIcon,
      @NonNull ImageView cameraAvatarIcon, @NonNull ImageView nameErrorIcon,
      @NonNull ImageView numberErrorIcon, @NonNull ImageView personIcon,
      @NonNull MaterialCardView avatarCard, @NonNull MaterialCardView cameraAvatarCard,
      @NonNull ConstraintLayout nameContactCard, @NonNull ConstraintLayout numberCard,
      @NonNull ConstraintLayout videoCard, @NonNull RelativeLayout bannerLayout,
      @NonNull TextView imageErrorText, @NonNull TextView nameErrorText,
      @NonNull TextView numberErrorText, @NonNull TextView videoErrorText,
      @NonNull TextView videoText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddVideo = btnAddVideo;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.avatar = avatar;
    this.clPerson = clPerson;
    this.clToolbar = clToolbar;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.arrowRight = arrowRight;
    this.callIcon = callIcon;
    this.cameraAvatarIcon = cameraAvatarIcon;
    this.nameErrorIcon = nameErrorIcon;
    this.numberErrorIcon = numberErrorIcon;
    this.personIcon = personIcon;
    this.avatarCard = avatarCard;
    this.cameraAvatarCard = cameraAvatarCard;
    this.nameContactCard = nameContactCard;
    this.numberCard = numberCard;
    this.videoCard = videoCard;
    this.bannerLayout = bannerLayout;
    this.imageErrorText = imageErrorText;
    this.nameErrorText = nameErrorText;
    this.numberErrorText = numberErrorText;
    this.videoErrorText = videoErrorText;
    this.videoText = videoText;
    this.nameText = nameText;
  }

  /**
   * Returns the same object bind received, not a copy, so changes to it show on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the call returns the layout's own root rather than parent.
    // parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fv_add_contact, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. That root must be a RelativeLayout, or the cast at
   * the end throws ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static AddContactBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it was
    // looking for, so only the first missing view in this order is reported. For example, if
    // banner exists but btn_add_video does not, control skips the return with id equal to
    // R.id.btn_add_video.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants but not the root itself, so an ID placed
      // on the root would not be found here.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_add_video;
      LinearLayout btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cImgAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clPerson;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.edtNameContact;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.imgCallTxt;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.imgCameraAvatar;
      ImageView cameraAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraAvatarIcon == null) {
        break missingId;
      }

      id = R.id.img_error_name;
      ImageView nameErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorIcon == null) {
        break missingId;
      }

      id = R.id.img_error_number;
      ImageView numberErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorIcon == null) {
        break missingId;
      }

      id = R.id.imgPersonTxt;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.mcvAvatar;
      MaterialCardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.mcvCameraAvatar;
      MaterialCardView cameraAvatarCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraAvatarCard == null) {
        break missingId;
      }

      id = R.id.mcvNameContact;
      ConstraintLayout nameContactCard = ViewBindings.findChildViewById(rootView, id);
      if (nameContactCard == null) {
        break missingId;
      }

      id = R.id.mcvNumber;
      ConstraintLayout numberCard = ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = R.id.mcvVideo;
      ConstraintLayout videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_image;
      TextView imageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView nameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView numberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_video;
      TextView videoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order, because many neighbours share a type and a swap would still compile.
      return new AddContactBinding((RelativeLayout) rootView, banner, btnAddVideo, btnBack,
          btnSave, avatar, clPerson, clToolbar, nameInput, numberInput, arrowRight, callIcon,
          cameraAvatarIcon, nameErrorIcon, numberErrorIcon, personIcon, avatarCard,
          cameraAvatarCard, nameContactCard, numberCard, videoCard, bannerLayout, imageErrorText,
          nameErrorText, numberErrorText, videoErrorText, videoText, nameText);
    }
    // getResourceName gives the package:type/entry form, so the earlier example reports an entry
    // ending in id/btn_add_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and ID mismatch fail at bind time rather than later through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
