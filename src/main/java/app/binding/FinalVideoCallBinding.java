/*
 * Binds the video-call screen layout to typed fields. inflate builds activity_fv_final_video_call,
 * and bind locates three call-control icons, a rotate icon, a SurfaceView, a RelativeLayout and a
 * VideoView by ID. The private constructor keeps these views alongside the root. No listeners,
 * surfaces or playback are set up here; that is left to code that reads the fields. bind throws
 * when any of the seven views is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class FinalVideoCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView camVideoButton;

  @NonNull
  public final ImageView endCallButton;

  @NonNull
  public final ImageView micVideoButton;

  @NonNull
  public final SurfaceView cameraVideo;

  @NonNull
  public final RelativeLayout cameraContainer;

  @NonNull
  public final ImageView rotateCameraButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Private and unchecked; bind guarantees that each argument is non-null before calling it.
   */
  private FinalVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView camVideoButton, @NonNull ImageView endCallButton,
      @NonNull ImageView micVideoButton, @NonNull SurfaceView cameraVideo,
      @NonNull RelativeLayout cameraContainer, @NonNull ImageView rotateCameraButton,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.camVideoButton = camVideoButton;
    this.endCallButton = endCallButton;
    this.micVideoButton = micVideoButton;
    this.cameraVideo = cameraVideo;
    this.cameraContainer = cameraContainer;
    this.rotateCameraButton = rotateCameraButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout's root rather than parent, whose only
    // role here is supplying layout params.
    View root = inflater.inflate(R.layout.activity_fv_final_video_call, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here with id left on the view being sought. That makes the
    // exception name the first missing view in this order, for example btn_mic_video when both it
    // and videoview are absent.
    missingId: {
      id = R.id.btn_cam_video;
      ImageView camVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (camVideoButton == null) {
        break missingId;
      }

      // The ID is spelled btn_end_Call with a capital C. R field names are case-sensitive, so this
      // must match the layout's ID exactly.
      id = R.id.btn_end_Call;
      ImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.btn_mic_video;
      ImageView micVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (micVideoButton == null) {
        break missingId;
      }

      // The SurfaceView is looked up here, and its RelativeLayout container comes from a separate
      // ID, camevv, on the next lookup.
      id = R.id.cameravideo;
      SurfaceView cameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideo == null) {
        break missingId;
      }

      id = R.id.camevv;
      RelativeLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.rotate_camera;
      ImageView rotateCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view. The root must be a RelativeLayout, and
      // the argument order must match the constructor's, since several arguments share ImageView.
      return new FinalVideoCallBinding((RelativeLayout) rootView, camVideoButton, endCallButton,
          micVideoButton, cameraVideo, cameraContainer, rotateCameraButton, videoView);
    }
    // Converts the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
