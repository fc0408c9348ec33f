/*
 * Binds the add-sound dialog layout, which holds a GIF view, cancel and save cards, and four
 * labels for title, cancel, done and time. Inflating goes through inflateWithParent, which
 * inflates without attaching, attaches on request and then calls bind. bind looks up the seven
 * children in a fixed order, throws NullPointerException naming the first missing id, and only
 * then builds the instance through the private constructor. The root must itself be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

/**
 * View Binding for R.layout.dialog_add_sound
 */
public final class SoundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A GifImageView from the pl.droidsonroids.gif package, found by the gifSound id; like the other
   * fields it is final and non-null once bind returns.
   */
  @NonNull
  public final GifImageView soundGif;

  @NonNull
  public final MaterialCardView cancelCard;

  @NonNull
  public final MaterialCardView saveCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView timeText;

  /**
   * Private and unchecked, so bind is the only path that guarantees every field is non-null.
   */
  private SoundDialogBinding(
      @NonNull ConstraintLayout root,
      @NonNull GifImageView soundGif,
      @NonNull MaterialCardView cancelCard,
      @NonNull MaterialCardView saveCard,
      @NonNull TextView titleText,
      @NonNull TextView cancelText,
      @NonNull TextView doneText,
      @NonNull TextView timeText
  ) {
    this.root = root;
    this.soundGif = soundGif;
    this.cancelCard = cancelCard;
    this.saveCard = saveCard;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.doneText = doneText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflateWithParent with a null parent and no attach; the root then gets no layout
   * params from a container.
   */
  @NonNull
  public static SoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static SoundDialogBinding inflateWithParent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.dialog_add_sound, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Stops at the first missing child; children are searched only below rootView, so a matching id
   * on rootView itself does not count.
   */
  @NonNull
  public static SoundDialogBinding bind(@NonNull View rootView) {
    int id;

    // soundGif
    id = R.id.gifSound;
    GifImageView soundGif = ViewBindings.findChildViewById(rootView, id);
    if (soundGif == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cancelCard
    id = R.id.mcvCancel;
    MaterialCardView cancelCard = ViewBindings.findChildViewById(rootView, id);
    if (cancelCard == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // saveCard
    id = R.id.mcvSave;
    MaterialCardView saveCard = ViewBindings.findChildViewById(rootView, id);
    if (saveCard == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // titleText
    id = R.id.text_dialog_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // cancelText
    id = R.id.txtCancel;
    // txtCancel and txtDone are also ids in the permission dialog layout; each binding searches
    // only its own root's tree, so the shared names do not cross over.
    TextView cancelText = ViewBindings.findChildViewById(rootView, id);
    if (cancelText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // doneText
    id = R.id.txtDone;
    TextView doneText = ViewBindings.findChildViewById(rootView, id);
    if (doneText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // timeText
    id = R.id.txtTime;
    TextView timeText = ViewBindings.findChildViewById(rootView, id);
    if (timeText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // rootView is cast here after all lookups succeed, so a wrong root type surfaces as
    // ClassCastException only once every child has been found.
    return new SoundDialogBinding(
      (ConstraintLayout) rootView,
      soundGif,
      cancelCard,
      saveCard,
      titleText,
      cancelText,
      doneText,
      timeText
    );
  }
}
