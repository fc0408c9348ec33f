/*
 * Collects thirty-two child views of the settings fragment layout into typed final fields, so
 * fragment code can reach its text views, image views, containers and two range sliders without
 * its own lookups. inflate loads the layout into a detached root, optionally adds it to a parent,
 * and delegates to bind. bind finds every required view by id in field-name order. It then either
 * constructs the binding or throws, naming the first absent id. The object keeps no other state,
 * and because its constructor is private it can only be built through bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.mohammedalaa.seekbar.RangeSeekBarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowCallRing;

  @NonNull
  public final ImageView imgArrowTalkTime;

  @NonNull
  public final AppCompatImageView imgFlashlight;

  @NonNull
  public final AppCompatImageView imgGoHome;

  @NonNull
  public final ImageView imgMediaVolume;

  @NonNull
  public final ImageView imgRingVolume;

  @NonNull
  public final AppCompatImageView imgSound;

  @NonNull
  public final AppCompatImageView imgVibrate;

  @NonNull
  public final LinearLayout llFalshLight;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final TextView media;

  @NonNull
  public final RelativeLayout mediaSoundLayout;

  @NonNull
  public final RelativeLayout phoneCallRingLayout;

  @NonNull
  public final TextView phoneCallRingTime;

  @NonNull
  public final ImageView ringTimeImg;

  @NonNull
  public final TextView ringtone;

  @NonNull
  public final RelativeLayout ringtoneLayout;

  @NonNull
  public final RangeSeekBarView sbMediaVolume;

  @NonNull
  public final RangeSeekBarView sbRingVolume;

  @NonNull
  public final TextView sound;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final RelativeLayout soundLayout;

  @NonNull
  public final RelativeLayout talkTimeLayout;

  @NonNull
  public final TextView talktime;

  @NonNull
  public final ImageView talktimeImg;

  @NonNull
  public final TextView tvPhoneCallRing;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView vibrate;

  @NonNull
  public final ImageView vibrateImg;

  @NonNull
  public final RelativeLayout vibrateLayout;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowCallRing, @NonNull ImageView imgArrowTalkTime,
      @NonNull AppCompatImageView imgFlashlight, @NonNull AppCompatImageView imgGoHome,
      @NonNull ImageView imgMediaVolume, @NonNull ImageView imgRingVolume,
      @NonNull AppCompatImageView imgSound, @NonNull AppCompatImageView imgVibrate,
      @NonNull LinearLayout llFalshLight, @NonNull LinearLayout llGoHome, @NonNull TextView media,
      @NonNull RelativeLayout mediaSoundLayout, @NonNull RelativeLayout phoneCallRingLayout,
      @NonNull TextView phoneCallRingTime, @NonNull ImageView ringTimeImg,
      @NonNull TextView ringtone, @NonNull RelativeLayout ringtoneLayout,
      @NonNull RangeSeekBarView sbMediaVolume, @NonNull RangeSeekBarView sbRingVolume,
      @NonNull TextView sound, @NonNull ImageView soundImg, @NonNull RelativeLayout soundLayout,
      @NonNull RelativeLayout talkTimeLayout, @NonNull TextView talktime,
      @NonNull ImageView talktimeImg, @NonNull TextView tvPhoneCallRing, @NonNull TextView tvSound,
      @NonNull TextView tvTalkTime, @NonNull TextView tvVibrate, @NonNull TextView vibrate,
      @NonNull ImageView vibrateImg, @NonNull RelativeLayout vibrateLayout) {
    this.rootView = rootView;
    this.imgArrowCallRing = imgArrowCallRing;
    this.imgArrowTalkTime = imgArrowTalkTime;
    this.imgFlashlight = imgFlashlight;
    this.imgGoHome = imgGoHome;
    this.imgMediaVolume = imgMediaVolume;
    this.imgRingVolume = imgRingVolume;
    this.imgSound = imgSound;
    this.imgVibrate = imgVibrate;
    this.llFalshLight = llFalshLight;
    this.llGoHome = llGoHome;
    this.media = media;
    this.mediaSoundLayout = mediaSoundLayout;
    this.phoneCallRingLayout = phoneCallRingLayout;
    this.phoneCallRingTime = phoneCallRingTime;
    this.ringTimeImg = ringTimeImg;
    this.ringtone = ringtone;
    this.ringtoneLayout = ringtoneLayout;
    this.sbMediaVolume = sbMediaVolume;
    this.sbRingVolume = sbRingVolume;
    this.sound = sound;
    this.soundImg = soundImg;
    this.soundLayout = soundLayout;
    this.talkTimeLayout = talkTimeLayout;
    this.talktime = talktime;
    this.talktimeImg = talktimeImg;
    this.tvPhoneCallRing = tvPhoneCallRing;
    this.tvSound = tvSound;
    this.tvTalkTime = tvTalkTime;
    this.tvVibrate = tvVibrate;
    this.vibrate = vibrate;
    this.vibrateImg = vibrateImg;
    this.vibrateLayout = vibrateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind was given. If inflate was called with attachToParent true,
    // this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is given and nothing is attached, so the returned root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With attachToRoot true the inflater would return the parent
    // instead of the layout root. Here the parent, when given, only supplies layout params, and
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Only the first missing id in this order is reported; fix it and rerun to see the next. For
      // example, if both imgGoHome and vibrate are absent, the message names imgGoHome alone.
      id = R.id.img_arrow_call_ring;
      ImageView imgArrowCallRing = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCallRing == null) {
        break missingId;
      }

      id = R.id.img_arrow_talk_time;
      ImageView imgArrowTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTalkTime == null) {
        break missingId;
      }

      id = R.id.imgFlashlight;
      AppCompatImageView imgFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashlight == null) {
        break missingId;
      }

      id = R.id.imgGoHome;
      AppCompatImageView imgGoHome = ViewBindings.findChildViewById(rootView, id);
      if (imgGoHome == null) {
        break missingId;
      }

      id = R.id.img_media_volume;
      ImageView imgMediaVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaVolume == null) {
        break missingId;
      }

      id = R.id.img_ring_volume;
      ImageView imgRingVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgRingVolume == null) {
        break missingId;
      }

      id = R.id.imgSound;
      AppCompatImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.imgVibrate;
      AppCompatImageView imgVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrate == null) {
        break missingId;
      }

      id = R.id.llFalshLight;
      LinearLayout llFalshLight = ViewBindings.findChildViewById(rootView, id);
      if (llFalshLight == null) {
        break missingId;
      }

      id = R.id.llGoHome;
      LinearLayout llGoHome = ViewBindings.findChildViewById(rootView, id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.media;
      // The lookups search the views below rootView, so an id carried only by the root itself is
      // not found.
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_sound_layout;
      RelativeLayout mediaSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSoundLayout == null) {
        break missingId;
      }

      id = R.id.phone_call_ring_layout;
      RelativeLayout phoneCallRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallRingLayout == null) {
        break missingId;
      }

      id = R.id.phone_call_ring_time;
      TextView phoneCallRingTime = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallRingTime == null) {
        break missingId;
      }

      id = R.id.ring_time_img;
      ImageView ringTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (ringTimeImg == null) {
        break missingId;
      }

      id = R.id.ringtone;
      TextView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.ringtone_layout;
      RelativeLayout ringtoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneLayout == null) {
        break missingId;
      }

      id = R.id.sb_media_volume;
      RangeSeekBarView sbMediaVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaVolume == null) {
        break missingId;
      }

      id = R.id.sb_ring_volume;
      RangeSeekBarView sbRingVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbRingVolume == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      RelativeLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.talk_time_layout;
      RelativeLayout talkTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkTimeLayout == null) {
        break missingId;
      }

      id = R.id.talktime;
      TextView talktime = ViewBindings.findChildViewById(rootView, id);
      if (talktime == null) {
        break missingId;
      }

      id = R.id.talktime_img;
      ImageView talktimeImg = ViewBindings.findChildViewById(rootView, id);
      if (talktimeImg == null) {
        break missingId;
      }

      id = R.id.tv_phone_call_ring;
      TextView tvPhoneCallRing = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallRing == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.vibrate;
      TextView vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.vibrate_img;
      ImageView vibrateImg = ViewBindings.findChildViewById(rootView, id);
      if (vibrateImg == null) {
        break missingId;
      }

      id = R.id.vibrate_layout;
      RelativeLayout vibrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrateLayout == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters exactly. Swapping two TextViews here
      // would still compile but bind the wrong views.
      return new FragmentSettingBinding((ConstraintLayout) rootView, imgArrowCallRing,
          imgArrowTalkTime, imgFlashlight, imgGoHome, imgMediaVolume, imgRingVolume, imgSound,
          imgVibrate, llFalshLight, llGoHome, media, mediaSoundLayout, phoneCallRingLayout,
          phoneCallRingTime, ringTimeImg, ringtone, ringtoneLayout, sbMediaVolume, sbRingVolume,
          sound, soundImg, soundLayout, talkTimeLayout, talktime, talktimeImg, tvPhoneCallRing,
          tvSound, tvTalkTime, tvVibrate, vibrate, vibrateImg, vibrateLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the full resource name for the message. For example, a missing tv_sound is reported under
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view raises NullPointerException, so only the message tells this failure apart
    // from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
