/*
 * Wraps the voice-call screen's inflated layout and holds direct references to its fourteen child
 * views, so callers avoid repeated lookups. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind checks every
 * required child in a fixed order and throws on the first one that is absent, so a returned object
 * always has every field set. All fields are final and never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class FvVoiceCallActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot; bind casts the
   * given root to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.MikeBT; the field name does not match the ID, so search the layout for
   * MikeBT when changing this view.
   */
  @NonNull
  public final ImageView mikeButton;

  @NonNull
  public final LinearLayout acceptCell;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView endCallButton;

  @NonNull
  public final LinearLayout endCallLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView personImageForBg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personPhoto;

  /**
   * The only RelativeLayout among the container fields; it is found under R.id.recCallLay.
   */
  @NonNull
  public final RelativeLayout recCallLayout;

  /**
   * Found under R.id.refcall.
   */
  @NonNull
  public final LinearLayout referCallLayout;

  @NonNull
  public final ImageView speakerCallButton;

  @NonNull
  public final ImageView vidCallButton;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FvVoiceCallActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView mikeButton,
      @NonNull LinearLayout acceptCell, @NonNull TextView callerName,
      @NonNull Chronometer chronometer, @NonNull ImageView endCallButton,
      @NonNull LinearLayout endCallLayout, @NonNull LinearLayout messageLayout,
      @NonNull ImageView personImageForBg, @NonNull TextView personName,
      @NonNull ImageView personPhoto, @NonNull RelativeLayout recCallLayout,
      @NonNull LinearLayout referCallLayout, @NonNull ImageView speakerCallButton,
      @NonNull ImageView vidCallButton) {
    this.rootView = rootView;
    this.mikeButton = mikeButton;
    this.acceptCell = acceptCell;
    this.callerName = callerName;
    this.chronometer = chronometer;
    this.endCallButton = endCallButton;
    this.endCallLayout = endCallLayout;
    this.messageLayout = messageLayout;
    this.personImageForBg = personImageForBg;
    this.personName = personName;
    this.personPhoto = personPhoto;
    this.recCallLayout = recCallLayout;
    this.referCallLayout = referCallLayout;
    this.speakerCallButton = speakerCallButton;
    this.vidCallButton = vidCallButton;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root has no parent and its layout attributes are not resolved against one.
   */
  @NonNull
  public static FvVoiceCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvVoiceCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens separately below, which keeps the returned root the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_fv_voice_call, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvVoiceCallActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the first one
    // that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // and reaches the exception below.
    missingId: {
      id = R.id.MikeBT;
      ImageView mikeButton = ViewBindings.findChildViewById(rootView, id);
      if (mikeButton == null) {
        break missingId;
      }

      id = R.id.acceptcell;
      LinearLayout acceptCell = ViewBindings.findChildViewById(rootView, id);
      if (acceptCell == null) {
        break missingId;
      }

      id = R.id.callername;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.chronometerd;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.endCall;
      ImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.endCallLay;
      LinearLayout endCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (endCallLayout == null) {
        break missingId;
      }

      id = R.id.messageLay1;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.personimageforbg;
      ImageView personImageForBg = ViewBindings.findChildViewById(rootView, id);
      if (personImageForBg == null) {
        break missingId;
      }

      id = R.id.personname;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personphoto;
      ImageView personPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personPhoto == null) {
        break missingId;
      }

      id = R.id.recCallLay;
      RelativeLayout recCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (recCallLayout == null) {
        break missingId;
      }

      id = R.id.refcall;
      LinearLayout referCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (referCallLayout == null) {
        break missingId;
      }

      id = R.id.speakerCall;
      ImageView speakerCallButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerCallButton == null) {
        break missingId;
      }

      id = R.id.vidCallBT;
      ImageView vidCallButton = ViewBindings.findChildViewById(rootView, id);
      if (vidCallButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new FvVoiceCallActivityBinding((LinearLayout) rootView, mikeButton, acceptCell,
          callerName, chronometer, endCallButton, endCallLayout, messageLayout, personImageForBg,
          personName, personPhoto, recCallLayout, referCallLayout, speakerCallButton,
          vidCallButton);
    }
    // Example: if MikeBT is found but acceptcell is not, id still equals R.id.acceptcell here, so
    // the message ends with the full resource name of acceptcell in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
