/*
 * Gives typed access to the views of the fragment_fv_setting layout: an auto-cut-call-after row
 * with its icon, arrow and text, and a vibrate switch with its icon and text. Callers pass the
 * parent and the attach choice to inflate. inflate inflates unattached, optionally adds the root,
 * and passes it to bind. bind requires all seven views, so a binding exists only if each was
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFvSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout autoCutCallAfterButton;

  @NonNull
  public final ImageView vibrateSwitch;

  @NonNull
  public final ImageView arrowRightIcon;

  @NonNull
  public final ImageView autoCutCallAfterIcon;

  @NonNull
  public final ImageView vibrateIcon;

  @NonNull
  public final TextView autoCutCallAfterText;

  @NonNull
  public final TextView vibrateText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentFvSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout autoCutCallAfterButton, @NonNull ImageView vibrateSwitch,
      @NonNull ImageView arrowRightIcon, @NonNull ImageView autoCutCallAfterIcon,
      @NonNull ImageView vibrateIcon, @NonNull TextView autoCutCallAfterText,
      @NonNull TextView vibrateText) {
    this.rootView = rootView;
    this.autoCutCallAfterButton = autoCutCallAfterButton;
    this.vibrateSwitch = vibrateSwitch;
    this.arrowRightIcon = arrowRightIcon;
    this.autoCutCallAfterIcon = autoCutCallAfterIcon;
    this.vibrateIcon = vibrateIcon;
    this.autoCutCallAfterText = autoCutCallAfterText;
    this.vibrateText = vibrateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that inflate returns the layout root, not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fv_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFvSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_auto_cut_call_after;
      // Lookups run in the order the fields are declared, and the first null stops the block, so
      // later ids are not searched at all.
      ConstraintLayout autoCutCallAfterButton = ViewBindings.findChildViewById(rootView, id);
      if (autoCutCallAfterButton == null) {
        break missingId;
      }

      id = R.id.btn_switch_vibrate;
      ImageView vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView arrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIcon == null) {
        break missingId;
      }

      id = R.id.img_auto_cut_call_after;
      ImageView autoCutCallAfterIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCutCallAfterIcon == null) {
        break missingId;
      }

      id = R.id.img_vibrate;
      ImageView vibrateIcon = ViewBindings.findChildViewById(rootView, id);
      if (vibrateIcon == null) {
        break missingId;
      }

      id = R.id.tv_auto_cut_call_after;
      TextView autoCutCallAfterText = ViewBindings.findChildViewById(rootView, id);
      if (autoCutCallAfterText == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView vibrateText = ViewBindings.findChildViewById(rootView, id);
      if (vibrateText == null) {
        break missingId;
      }

      // The four ImageView arguments must stay in the constructor's order: vibrateSwitch,
      // arrowRightIcon, autoCutCallAfterIcon, vibrateIcon. Because they share a type, a swap
      // compiles and quietly binds the wrong view.
      return new FragmentFvSettingBinding((RelativeLayout) rootView, autoCutCallAfterButton,
          vibrateSwitch, arrowRightIcon, autoCutCallAfterIcon, vibrateIcon, autoCutCallAfterText,
          vibrateText);
    }
    // Here id names the missing view. For example, with btn_switch_vibrate absent,
    // btn_auto_cut_call_after has already been found and the message reports btn_switch_vibrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
