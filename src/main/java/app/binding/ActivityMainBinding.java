/*
 * Exposes typed references to the views of the activity_main layout: a frame, three icons, a
 * relative-layout container and a name text. inflate builds the layout and forwards its root to
 * bind. bind checks six ids in turn and either constructs the binding with all of them or throws,
 * naming the first one missing. Every field is final and assigned once in the private constructor.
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

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView brokenIcon;

  @NonNull
  public final ImageView fakeIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout nativeHomeContainer;

  @NonNull
  public final TextView activityNameText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ImageView brokenIcon,
      @NonNull ImageView fakeIcon, @NonNull ImageView settingIcon,
      @NonNull RelativeLayout nativeHomeContainer, @NonNull TextView activityNameText) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.brokenIcon = brokenIcon;
    this.fakeIcon = fakeIcon;
    this.settingIcon = settingIcon;
    this.nativeHomeContainer = nativeHomeContainer;
    this.activityNameText = activityNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which is the view bind
    // must receive; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // R.id.fr_ads_lang is also looked up by ActivityLanguageStartBinding; since each search is
      // scoped to this rootView's descendants, it finds the frame of this layout only.
      id = R.id.fr_ads_lang;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.ivBroken;
      ImageView brokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (brokenIcon == null) {
        break missingId;
      }

      id = R.id.ivFake;
      ImageView fakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fakeIcon == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.nativeHome;
      RelativeLayout nativeHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeHomeContainer == null) {
        break missingId;
      }

      id = R.id.tvNameActivity;
      TextView activityNameText = ViewBindings.findChildViewById(rootView, id);
      if (activityNameText == null) {
        break missingId;
      }

      // Three ImageView arguments sit side by side, so their order must match the constructor's
      // brokenIcon, fakeIcon, settingIcon; a swap compiles and silently crosses the fields.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsContainer, brokenIcon,
          fakeIcon, settingIcon, nativeHomeContainer, activityNameText);
    }
    // Runs only after a break. For example, when ivSetting is missing the message names ivSetting,
    // and nativeHome and tvNameActivity are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
