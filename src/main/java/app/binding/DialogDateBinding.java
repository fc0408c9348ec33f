/*
 * Binds a dialog layout with a calendar view and two card-wrapped text actions. inflate builds the
 * view tree and passes it to bind. bind finds the five child views in a fixed order and either
 * builds the binding with all of them present or throws, naming the first missing ID. The root
 * must be a ConstraintLayout, because bind casts it when it calls the constructor.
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
import com.vrgsoft.calendar.VRCalendarView;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the calendar library's VRCalendarView, so the view under R.id.calendar must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull

  public final VRCalendarView calendar;

  @NonNull

  public final MaterialCardView mcvCancel;

  @NonNull

  public final MaterialCardView mcvDone;

  @NonNull

  public final TextView txtCancel;

  @NonNull

  public final TextView txtDone;

  private DialogDateBinding(@NonNull ConstraintLayout rootView, @NonNull VRCalendarView calendar,
      @NonNull MaterialCardView mcvCancel, @NonNull MaterialCardView mcvDone,
      @NonNull TextView txtCancel, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.mcvCancel = mcvCancel;
    this.mcvDone = mcvDone;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the dialog's own root, which bind
    // requires; attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar;
      VRCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      return new DialogDateBinding((ConstraintLayout) rootView, calendar, mcvCancel, mcvDone,
          txtCancel, txtDone);
    }
    // Reached only when a lookup broke out of the block; id still holds the ID that failed, for
    // example R.id.txtCancel if mcvCancel and mcvDone resolved but that text view did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
