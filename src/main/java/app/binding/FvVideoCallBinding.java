/*
 * Maps the views of the activity_fv_video_call layout onto typed fields, including two
 * SurfaceViews, a VideoView and a CircleImageView. inflate builds the layout and delegates to
 * bind. bind resolves each child id in a fixed order and builds the object through the private
 * constructor only once all of them are present. Many field names differ from the ids they come
 * from; acceptButton, for instance, is found under acceptcell. When changing the layout, match ids
 * against the lookups in bind, not against the field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FvVideoCallBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts it to RelativeLayout, so any other top element type
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboveLayout;

  @NonNull
  public final ImageView acceptButton;

  /**
   * cameraVideo and cameraVideo1 are separate SurfaceViews found under the ids cameravideo and
   * cameravideo1. They are different views even though they share a type.
   */
  @NonNull
  public final SurfaceView cameraVideo;

  @NonNull
  public final SurfaceView cameraVideo1;

  @NonNull
  public final LinearLayout cameraVideoLayout;

  @NonNull
  public final LinearLayout cameraLineLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ImageView endCallButton;

  @NonNull
  public final LinearLayout imageCallLayout;

  @NonNull
  public final ImageView muteMicButton;

  @NonNull
  public final ImageView muteVideoButton;

  @NonNull
  public final TextView nameText;

  /**
   * The element under personimage must be a CircleImageView or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView refuseButton;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Only bind calls this constructor, and it passes views it has already checked for null. That is
   * why each field can carry NonNull.
   */
  private FvVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboveLayout,
      @NonNull ImageView acceptButton, @NonNull SurfaceView cameraVideo,
      @NonNull SurfaceView cameraVideo1, @NonNull LinearLayout cameraVideoLayout,
      @NonNull LinearLayout cameraLineLayout, @NonNull LinearLayout cancelLayout,
      @NonNull ImageView endCallButton, @NonNull LinearLayout imageCallLayout,
      @NonNull ImageView muteMicButton, @NonNull ImageView muteVideoButton,
      @NonNull TextView nameText, @NonNull CircleImageView personImage,
      @NonNull TextView phoneText, @NonNull ImageView refuseButton,
      @NonNull LinearLayout repeatLayout, @NonNull VideoView videoView,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.aboveLayout = aboveLayout;
    this.acceptButton = acceptButton;
    this.cameraVideo = cameraVideo;
    this.cameraVideo1 = cameraVideo1;
    this.cameraVideoLayout = cameraVideoLayout;
    this.cameraLineLayout = cameraLineLayout;
    this.cancelLayout = cancelLayout;
    this.endCallButton = endCallButton;
    this.imageCallLayout = imageCallLayout;
    this.muteMicButton = muteMicButton;
    this.muteVideoButton = muteVideoButton;
    this.nameText = nameText;
    this.personImage = personImage;
    this.phoneText = phoneText;
    this.refuseButton = refuseButton;
    this.repeatLayout = repeatLayout;
    this.videoView = videoView;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the same RelativeLayout that was stored at construction. All eighteen child fields lie
   * below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static FvVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on parent without a
   * check.
   */
  @NonNull
  public static FvVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent, while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_fv_video_call, parent, false);
    // The root is added only after inflation, and only when asked. With false, the caller decides
    // where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first id that is absent; it does not collect every missing view.
   */
  @NonNull
  public static FvVideoCallBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the error path can report exactly the view that
    // was missing.
    int id;
    missingId: {
      // findChildViewById returns null when the id is not found below rootView, and each null
      // triggers a break to the error path. A view whose type differs from the variable throws
      // ClassCastException instead.
      id = R.id.abovelayout;
      LinearLayout aboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboveLayout == null) {
        break missingId;
      }

      id = R.id.acceptcell;
      ImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cameravideo;
      SurfaceView cameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideo == null) {
        break missingId;
      }

      id = R.id.cameravideo1;
      SurfaceView cameraVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideo1 == null) {
        break missingId;
      }

      id = R.id.camevv;
      LinearLayout cameraVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideoLayout == null) {
        break missingId;
      }

      id = R.id.camlineri;
      LinearLayout cameraLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLineLayout == null) {
        break missingId;
      }

      id = R.id.canselliner;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.endcallvideo;
      ImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.imagecall;
      LinearLayout imageCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCallLayout == null) {
        break missingId;
      }

      id = R.id.mutemicvideo;
      ImageView muteMicButton = ViewBindings.findChildViewById(rootView, id);
      if (muteMicButton == null) {
        break missingId;
      }

      id = R.id.mutevideocall;
      ImageView muteVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (muteVideoButton == null) {
        break missingId;
      }

      id = R.id.nameOfPerson;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.personimage;
      CircleImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.phoneOfPerson;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.refcall;
      ImageView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.rependliner;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vidvid;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The arguments must follow the constructor's
      // parameter order, because several share ImageView or LinearLayout and a swap would still
      // compile.
      return new FvVideoCallBinding((RelativeLayout) rootView, aboveLayout, acceptButton,
          cameraVideo, cameraVideo1, cameraVideoLayout, cameraLineLayout, cancelLayout, endCallButton,
          imageCallLayout, muteMicButton, muteVideoButton, nameText, personImage, phoneText,
          refuseButton, repeatLayout, videoView, videoLayout);
    }
    // Converts the numeric id into a resource name. If the lookup under refcall fails, for
    // example, the message ends in id/refcall.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed lookup as a NullPointerException, so bind never hands back a binding that
    // has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
