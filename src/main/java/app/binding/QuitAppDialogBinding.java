/*
 * Binds the quit-app dialog layout: a ConstraintLayout root holding two MaterialCardView controls
 * and four text views. Callers obtain an instance only through inflate or bind. bind looks up the
 * six children in a fixed order and throws on the first absent one, so each field of a returned
 * instance is set.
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

public final class QuitAppDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView mcvButton1;

  @NonNull
  public final MaterialCardView mcvButton2;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so construction only happens after bind's null checks.
   */
  private QuitAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView mcvButton1, @NonNull MaterialCardView mcvButton2,
      @NonNull TextView txtContent, @NonNull TextView txtName1, @NonNull TextView txtName2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mcvButton1 = mcvButton1;
    this.mcvButton2 = mcvButton2;
    this.txtContent = txtContent;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back without a parent.
   */
  @NonNull
  public static QuitAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while keeping the
    // returned view as the dialog root; attaching is done next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitAppDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break the exception names the first missing view.
    int id;
    // Any null lookup leaves this labeled block at once, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.mcvButton1;
      MaterialCardView mcvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (mcvButton1 == null) {
        break missingId;
      }

      id = R.id.mcvButton2;
      MaterialCardView mcvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (mcvButton2 == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName1;
      TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txtName2;
      TextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new QuitAppDialogBinding((ConstraintLayout) rootView, mcvButton1, mcvButton2,
          txtContent, txtName1, txtName2, txtTitle);
    }
    // Example: if mcvButton1 and mcvButton2 are found but txtContent is not, id equals
    // R.id.txtContent and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
