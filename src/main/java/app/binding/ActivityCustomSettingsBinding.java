/*
 * Wraps one inflated settings layout and exposes its named child views as typed final fields. The
 * two inflate methods turn the layout resource into a view tree and pass it to bind. bind looks up
 * every required ID in a fixed order and stops at the first one it cannot find; if all are found,
 * it passes them to the private constructor. An instance therefore exists only with every field
 * non-null, and getRoot returns the same ConstraintLayout that bind received. A layout that lacks
 * any listed ID makes bind throw rather than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.mohammedalaa.seekbar.RangeSeekBarView;

/**
 * An instance only holds references to views that are already in the tree, so keeping it alive
 * keeps that whole view tree reachable.
 */
public final class ActivityCustomSettingsBinding implements ViewBinding {
  /**
   * Private, and readable only through getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and any widget
   * class found under the banner ID is accepted.
   */
  @NonNull
  public final View banner;

  @NonNull

  public final ConstraintLayout clToolbar;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot refer to
   * the same instance.
   */
  @NonNull

  public final ConstraintLayout clRoot;

  @NonNull

  public final ImageView imgBack;

  @NonNull

  public final AppCompatImageView imgSound;

  @NonNull

  public final AppCompatImageView imgVibrate;

  @NonNull

  public final TextView media;

  /**
   * One of two RangeSeekBarView fields; this one is bound to the media_seekbar ID and seekbar to
   * the seekbar ID, so the two must not be swapped in bind.
   */
  @NonNull

  public final RangeSeekBarView mediaSeekbar;

  /**
   * The name follows the layout ID media_sonud_img exactly as it is spelled, and bind looks up
   * that exact ID.
   */
  @NonNull

  public final ImageView mediaSonudImg;

  @NonNull

  public final RelativeLayout mediaSoundLayout;

  @NonNull

  public final RelativeLayout phoneCallRingLayout;

  @NonNull

  public final TextView phoneCallRingTime;

  @NonNull

  public final TextView phoneRingTimeText;

  @NonNull

  public final ImageView ringTimeImg;

  @NonNull

  public final TextView ringtone;

  @NonNull

  public final ImageView ringtoneImg;

  @NonNull

  public final RelativeLayout ringtoneLayout;

  @NonNull

  public final RelativeLayout rlBanner;

  @NonNull

  public final RangeSeekBarView seekbar;

  @NonNull

  public final TextView sound;

  @NonNull

  public final ImageView soundImg;

  @NonNull

  public final RelativeLayout soundLayout;

  @NonNull

  public final TextView soundText;

  @NonNull

  public final RelativeLayout talkTimeLayout;

  @NonNull

  public final TextView talktime;

  @NonNull

  public final ImageView talktimeImg;

  @NonNull

  public final TextView talktimeText;

  @NonNull

  public final TextView txtName;

  /**
   * Like v2 to v5, this field is typed as plain View, so bind checks only that the ID exists and
   * not which widget class it holds.
   */
  @NonNull

  public final View v1;

  @NonNull

  public final View v2;

  @NonNull

  public final View v3;

  @NonNull

  public final View v4;

  @NonNull

  public final View v5;

  @NonNull

  public final TextView vibrate;

  @NonNull

  public final ImageView vibrateImg;

  @NonNull

  public final RelativeLayout vibrateLayout;

  @NonNull

  public final TextView vibrateText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing and just stores the references. The parameter order must
   * match the argument list in bind, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityCustomSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgSound,
      @NonNull AppCompatImageView imgVibrate, @NonNull TextView media,
      @NonNull RangeSeekBarView mediaSeekbar, @NonNull ImageView mediaSonudImg,
      @NonNull RelativeLayout mediaSoundLayout, @NonNull RelativeLayout phoneCallRingLayout,
      @NonNull TextView phoneCallRingTime, @NonNull TextView phoneRingTimeText,
      @NonNull ImageView ringTimeImg, @NonNull TextView ringtone, @NonNull ImageView ringtoneImg,
      @NonNull RelativeLayout ringtoneLayout, @NonNull RelativeLayout rlBanner,
      @NonNull RangeSeekBarView seekbar, @NonNull TextView sound, @NonNull ImageView soundImg,
      @NonNull RelativeLayout soundLayout, @NonNull TextView soundText,
      @NonNull RelativeLayout talkTimeLayout, @NonNull TextView talktime,
      @NonNull ImageView talktimeImg, @NonNull TextView talktimeText, @NonNull TextView txtName,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull TextView vibrate, @NonNull ImageView vibrateImg,
      @NonNull RelativeLayout vibrateLayout, @NonNull TextView vibrateText) {
    this.rootView = rootView;
    this.banner = banner;
    this.clToolbar = clToolbar;
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.imgSound = imgSound;
    this.imgVibrate = imgVibrate;
    this.media = media;
    this.mediaSeekbar = mediaSeekbar;
    this.mediaSonudImg = mediaSonudImg;
    this.mediaSoundLayout = mediaSoundLayout;
    this.phoneCallRingLayout = phoneCallRingLayout;
    this.phoneCallRingTime = phoneCallRingTime;
    this.phoneRingTimeText = phoneRingTimeText;
    this.ringTimeImg = ringTimeImg;
    this.ringtone = ringtone;
    this.ringtoneImg = ringtoneImg;
    this.ringtoneLayout = ringtoneLayout;
    this.rlBanner = rlBanner;
    this.seekbar = seekbar;
    this.sound = sound;
    this.soundImg = soundImg;
    this.soundLayout = soundLayout;
    this.soundText = soundText;
    this.talkTimeLayout = talkTimeLayout;
    this.talktime = talktime;
    this.talktimeImg = talktimeImg;
    this.talktimeText = talktimeText;
    this.txtName = txtName;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.vibrate = vibrate;
    this.vibrateImg = vibrateImg;
    this.vibrateLayout = vibrateLayout;
    this.vibrateText = vibrateText;
  }

  /**
   * Returns the stored root without any lookup; this is the same object as clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container against which to build layout
   * params for the root from its XML attributes.
   */
  @NonNull
  public static ActivityCustomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCustomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested. The inflater still uses
    // parent to build layout params, but it returns the inflated root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_custom_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, such as one inflated elsewhere. Each step stores
   * its ID in id before the lookup. When a lookup returns null, the break leaves the block with id
   * naming exactly that view, and no later IDs are checked. For example, if media_seekbar is
   * absent, every lookup through media succeeds, id holds R.id.media_seekbar, and the exception
   * names that resource.
   */
  @NonNull
  public static ActivityCustomSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of early returns. Its only normal exit is the return at
    // its end, so reaching the code after the block always means a lookup failed.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      // The result is cast to the declared type when it is assigned. A view found under this ID
      // but of a different class fails here with ClassCastException instead of taking the
      // missing-ID path.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootView must be a ConstraintLayout.
      // Otherwise bind fails here, after the banner and clToolbar lookups have already succeeded.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.media;
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_seekbar;
      RangeSeekBarView mediaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaSeekbar == null) {
        break missingId;
      }

      id = R.id.media_sonud_img;
      ImageView mediaSonudImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaSonudImg == null) {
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

      id = R.id.phone_ring_time_text;
      TextView phoneRingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneRingTimeText == null) {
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

      id = R.id.ringtone_img;
      ImageView ringtoneImg = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneImg == null) {
        break missingId;
      }

      id = R.id.ringtone_layout;
      RelativeLayout ringtoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneLayout == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.seekbar;
      RangeSeekBarView seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.sound_text;
      TextView soundText = ViewBindings.findChildViewById(rootView, id);
      if (soundText == null) {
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

      id = R.id.talktime_text;
      TextView talktimeText = ViewBindings.findChildViewById(rootView, id);
      if (talktimeText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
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

      id = R.id.vibrate_text;
      TextView vibrateText = ViewBindings.findChildViewById(rootView, id);
      if (vibrateText == null) {
        break missingId;
      }

      // Every argument here is non-null. rootView is cast again for the root field, so the root
      // field and clRoot hold the same reference.
      return new ActivityCustomSettingsBinding((ConstraintLayout) rootView, banner, clToolbar,
          clRoot, imgBack, imgSound, imgVibrate, media, mediaSeekbar, mediaSonudImg,
          mediaSoundLayout, phoneCallRingLayout, phoneCallRingTime, phoneRingTimeText, ringTimeImg,
          ringtone, ringtoneImg, ringtoneLayout, rlBanner, seekbar, sound, soundImg, soundLayout,
          soundText, talkTimeLayout, talktime, talktimeImg, talktimeText, txtName, v1, v2, v3, v4,
          v5, vibrate, vibrateImg, vibrateLayout, vibrateText);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name for the message, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind and of both
    // inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
