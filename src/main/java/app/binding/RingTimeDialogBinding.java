/*
 * Connects the views of the dialog_phone_call_ring_time layout to typed fields: six row
 * containers, six radio buttons, a radio container, minute labels, and done and none texts.
 * inflate builds the layout and delegates to bind. bind fetches each child by id in a set order
 * and constructs the binding only if none is missing. Field names use layout, radio and text where
 * the ids use cl, rb and txt; radio30, for instance, comes from R.id.rb30. Keep that mapping in
 * mind when renaming ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class RingTimeDialogBinding implements ViewBinding {
  /**
   * The top view here is a ConstraintLayout. bind casts the incoming root to that type, so a
   * different top element throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout fields cover the ids cl10Min through cl60Min in steps of ten, one field per id.
   * bind requires every one of them.
   */
  @NonNull
  public final ConstraintLayout layout10Min;

  @NonNull
  public final ConstraintLayout layout20Min;

  @NonNull
  public final ConstraintLayout layout30Min;

  @NonNull
  public final ConstraintLayout layout40Min;

  @NonNull
  public final ConstraintLayout layout50Min;

  @NonNull
  public final ConstraintLayout layout60Min;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio30;

  @NonNull
  public final RadioButton radio40;

  @NonNull
  public final RadioButton radio50;

  @NonNull
  public final RadioButton radio60;

  /**
   * Declared as LinearLayout, so whatever element sits under the rg id must be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView text10Min;

  @NonNull
  public final TextView text20Min;

  @NonNull
  public final TextView text30Min;

  @NonNull
  public final TextView text40Min;

  @NonNull
  public final TextView text50Min;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textNone;

  /**
   * Private so that bind is the only way to build a binding, and it guarantees every argument is
   * non-null.
   */
  private RingTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout10Min, @NonNull ConstraintLayout layout20Min,
      @NonNull ConstraintLayout layout30Min, @NonNull ConstraintLayout layout40Min,
      @NonNull ConstraintLayout layout50Min, @NonNull ConstraintLayout layout60Min,
      @NonNull ConstraintLayout layoutTitle, @NonNull RadioButton radio10,
      @NonNull RadioButton radio20, @NonNull RadioButton radio30, @NonNull RadioButton radio40,
      @NonNull RadioButton radio50, @NonNull RadioButton radio60, @NonNull LinearLayout radioGroup,
      @NonNull TextView text10Min, @NonNull TextView text20Min, @NonNull TextView text30Min,
      @NonNull TextView text40Min, @NonNull TextView text50Min, @NonNull TextView textDone,
      @NonNull TextView textNone) {
    this.rootView = rootView;
    this.layout10Min = layout10Min;
    this.layout20Min = layout20Min;
    this.layout30Min = layout30Min;
    this.layout40Min = layout40Min;
    this.layout50Min = layout50Min;
    this.layout60Min = layout60Min;
    this.layoutTitle = layoutTitle;
    this.radio10 = radio10;
    this.radio20 = radio20;
    this.radio30 = radio30;
    this.radio40 = radio40;
    this.radio50 = radio50;
    this.radio60 = radio60;
    this.radioGroup = radioGroup;
    this.text10Min = text10Min;
    this.text20Min = text20Min;
    this.text30Min = text30Min;
    this.text40Min = text40Min;
    this.text50Min = text50Min;
    this.textDone = textDone;
    this.textNone = textNone;
  }

  /**
   * Returns the ConstraintLayout stored at construction. All twenty-one child fields were located
   * below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the full overload with a null parent and attaching off, so the root's layout
   * attributes are not resolved against a parent.
   */
  @NonNull
  public static RingTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent is not allowed, because parent.addView runs
   * unguarded in that case.
   */
  @NonNull
  public static RingTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog layout's own root, which bind expects. The
    // parent argument only supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_phone_call_ring_time, parent, false);
    // The root is attached explicitly, and only on request. Otherwise it stays detached for the
    // caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; it never returns null. Lookups run in declaration
   * order and stop at the first failure.
   */
  @NonNull
  public static RingTimeDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that failed.
    int id;
    // The block's only normal exit is its return. Every break skips to the error reporting after
    // the block.
    missingId: {
      // findChildViewById returns null when nothing with the id exists below rootView, which leads
      // to a break. A match of the wrong type fails with ClassCastException at the assignment.
      id = R.id.cl10Min;
      ConstraintLayout layout10Min = ViewBindings.findChildViewById(rootView, id);
      if (layout10Min == null) {
        break missingId;
      }

      id = R.id.cl20Min;
      ConstraintLayout layout20Min = ViewBindings.findChildViewById(rootView, id);
      if (layout20Min == null) {
        break missingId;
      }

      id = R.id.cl30Min;
      ConstraintLayout layout30Min = ViewBindings.findChildViewById(rootView, id);
      if (layout30Min == null) {
        break missingId;
      }

      id = R.id.cl40Min;
      ConstraintLayout layout40Min = ViewBindings.findChildViewById(rootView, id);
      if (layout40Min == null) {
        break missingId;
      }

      id = R.id.cl50Min;
      ConstraintLayout layout50Min = ViewBindings.findChildViewById(rootView, id);
      if (layout50Min == null) {
        break missingId;
      }

      id = R.id.cl60Min;
      ConstraintLayout layout60Min = ViewBindings.findChildViewById(rootView, id);
      if (layout60Min == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rb10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.rb20;
      RadioButton radio20 = ViewBindings.findChildViewById(rootView, id);
      if (radio20 == null) {
        break missingId;
      }

      id = R.id.rb30;
      RadioButton radio30 = ViewBindings.findChildViewById(rootView, id);
      if (radio30 == null) {
        break missingId;
      }

      id = R.id.rb40;
      RadioButton radio40 = ViewBindings.findChildViewById(rootView, id);
      if (radio40 == null) {
        break missingId;
      }

      id = R.id.rb50;
      RadioButton radio50 = ViewBindings.findChildViewById(rootView, id);
      if (radio50 == null) {
        break missingId;
      }

      id = R.id.rb60;
      RadioButton radio60 = ViewBindings.findChildViewById(rootView, id);
      if (radio60 == null) {
        break missingId;
      }

      // The rg container is resolved after all six rb buttons, so a layout missing both a button
      // and rg reports the button.
      id = R.id.rg;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt10Min;
      TextView text10Min = ViewBindings.findChildViewById(rootView, id);
      if (text10Min == null) {
        break missingId;
      }

      id = R.id.txt20Min;
      TextView text20Min = ViewBindings.findChildViewById(rootView, id);
      if (text20Min == null) {
        break missingId;
      }

      id = R.id.txt30Min;
      TextView text30Min = ViewBindings.findChildViewById(rootView, id);
      if (text30Min == null) {
        break missingId;
      }

      id = R.id.txt40Min;
      TextView text40Min = ViewBindings.findChildViewById(rootView, id);
      if (text40Min == null) {
        break missingId;
      }

      id = R.id.txt50Min;
      TextView text50Min = ViewBindings.findChildViewById(rootView, id);
      if (text50Min == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.txtNone;
      TextView textNone = ViewBindings.findChildViewById(rootView, id);
      if (textNone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. Arguments must stay in constructor
      // order: ConstraintLayout, RadioButton and TextView each appear several times in a row, so a
      // swap would compile and mislabel rows.
      return new RingTimeDialogBinding((ConstraintLayout) rootView, layout10Min, layout20Min,
          layout30Min, layout40Min, layout50Min, layout60Min, layoutTitle, radio10, radio20, radio30,
          radio40, radio50, radio60, radioGroup, text10Min, text20Min, text30Min, text40Min,
          text50Min, textDone, textNone);
    }
    // Turns the failed numeric id into its resource name. If txtDone is absent, for example, the
    // name ends in id/txtDone.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends at this exception, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
