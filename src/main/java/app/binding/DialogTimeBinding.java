/*
 * Binds the dialog_time layout, which holds hour and minute number pickers and cancel and done
 * cards with their labels. inflate builds the tree, and bind resolves the seven required children
 * by ID. The first child it cannot find ends the lookup and raises an exception naming that ID.
 * The holder only exposes the views; this class sets no values or listeners on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.glTime in bind, not from an ID named guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvDone;

  @NonNull
  public final NumberPicker numMinute;

  @NonNull
  public final NumberPicker numberHour;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  /**
   * Reached only through bind, after every view has been found.
   */
  private DialogTimeBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull MaterialCardView mcvCancel, @NonNull MaterialCardView mcvDone,
      @NonNull NumberPicker numMinute, @NonNull NumberPicker numberHour,
      @NonNull TextView txtCancel, @NonNull TextView txtDone) {
    this.root = root;
    this.guideline = guideline;
    this.mcvCancel = mcvCancel;
    this.mcvDone = mcvDone;
    this.numMinute = numMinute;
    this.numberHour = numberHour;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request, so the returned root is
    // always the dialog layout's own ConstraintLayout; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips the return and leaves id set to the view that was
    // missing.
    missingId: {
      id = R.id.glTime;
      Guideline glTime = ViewBindings.findChildViewById(rootView, id);
      if (glTime == null) {
        break missingId;
      }

      id = R.id.mcvCancel;
      MaterialCardView mcvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancel == null) {
        break missingId;
      }

      id = R.id.mcvDone;
      MaterialCardView mcvDone = ViewBindings.findChildViewById(rootView, id);
      if (mcvDone == null) {
        break missingId;
      }

      id = R.id.numMinute;
      NumberPicker numMinute = ViewBindings.findChildViewById(rootView, id);
      if (numMinute == null) {
        break missingId;
      }

      id = R.id.numberHour;
      NumberPicker numberHour = ViewBindings.findChildViewById(rootView, id);
      if (numberHour == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogTimeBinding((ConstraintLayout) rootView, glTime, mcvCancel, mcvDone,
          numMinute, numberHour, txtCancel, txtDone);
    }
    // Turns the numeric id into a readable resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
