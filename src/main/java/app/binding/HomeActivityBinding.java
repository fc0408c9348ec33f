/*
 * Binds the home screen layout, a ConstraintLayout root with eight required children, into one
 * object of final references. Both inflate overloads lead into bind, which finds each child by ID
 * in declaration order and throws on the first absent one. As a result, every field of a returned
 * instance is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, and bind casts the supplied root to
   * that type, failing with ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnVideoCall;

  @NonNull
  public final RelativeLayout btnVoiceCall;

  /**
   * Found under R.id.fr_ads_main.
   */
  @NonNull
  public final FrameLayout adsFrame;

  /**
   * Found under R.id.glVertical.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivHome;

  /**
   * A RelativeLayout found under R.id.nativeHome.
   */
  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final TextView txtNameApp;

  /**
   * Private so construction only happens inside bind, after every view has been found.
   */
  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnVideoCall, @NonNull RelativeLayout btnVoiceCall,
      @NonNull FrameLayout adsFrame, @NonNull Guideline verticalGuideline, @NonNull ImageView ivGone,
      @NonNull ImageView ivHome, @NonNull RelativeLayout nativeAdLayout,
      @NonNull TextView txtNameApp) {
    this.rootView = rootView;
    this.btnVideoCall = btnVideoCall;
    this.btnVoiceCall = btnVoiceCall;
    this.adsFrame = adsFrame;
    this.verticalGuideline = verticalGuideline;
    this.ivGone = ivGone;
    this.ivHome = ivHome;
    this.nativeAdLayout = nativeAdLayout;
    this.txtNameApp = txtNameApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, which yields a detached root.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when requested, the root is added to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Last ID looked up; on a break it identifies the first missing view for the error message.
    int id;
    // A null lookup breaks out of this block and skips the constructor, so no partly filled
    // instance is ever built.
    missingId: {
      id = R.id.btn_video_call;
      RelativeLayout btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.btn_voice_call;
      RelativeLayout btnVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCall == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout adsFrame = ViewBindings.findChildViewById(rootView, id);
      if (adsFrame == null) {
        break missingId;
      }

      id = R.id.glVertical;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.ivGone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.nativeHome;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.txtNameApp;
      TextView txtNameApp = ViewBindings.findChildViewById(rootView, id);
      if (txtNameApp == null) {
        break missingId;
      }

      // Reached only when all eight views are present.
      return new HomeActivityBinding((ConstraintLayout) rootView, btnVideoCall, btnVoiceCall,
          adsFrame, verticalGuideline, ivGone, ivHome, nativeAdLayout, txtNameApp);
    }
    // Example: with btn_video_call present and btn_voice_call absent, id is R.id.btn_voice_call,
    // so the message names that resource and the remaining six views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
