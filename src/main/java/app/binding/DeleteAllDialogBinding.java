/*
 * Binds the delete-all dialog layout to typed fields. inflate builds dialog_delete_all, bind finds
 * its two card buttons and four text views by ID, and the private constructor stores them with the
 * ConstraintLayout root. Callers use inflate for a fresh view or bind for one that already exists.
 * If any of the six views is absent, bind throws rather than returning a partial binding.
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

public final class DeleteAllDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView button1Card;

  @NonNull
  public final MaterialCardView button2Card;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView name1Text;

  @NonNull
  public final TextView name2Text;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after checking that each reference is non-null.
   */
  private DeleteAllDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView button1Card, @NonNull MaterialCardView button2Card,
      @NonNull TextView contentText, @NonNull TextView name1Text, @NonNull TextView name2Text,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button1Card = button1Card;
    this.button2Card = button2Card;
    this.contentText = contentText;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the dialog layout itself. parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_delete_all, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAllDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id naming that view. Lookups run in order, so if
    // mcvButton2 and txtTitle are both absent, only mcvButton2 is reported.
    missingId: {
      id = R.id.mcvButton1;
      MaterialCardView button1Card = ViewBindings.findChildViewById(rootView, id);
      if (button1Card == null) {
        break missingId;
      }

      id = R.id.mcvButton2;
      MaterialCardView button2Card = ViewBindings.findChildViewById(rootView, id);
      if (button2Card == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txtName1;
      TextView name1Text = ViewBindings.findChildViewById(rootView, id);
      if (name1Text == null) {
        break missingId;
      }

      id = R.id.txtName2;
      TextView name2Text = ViewBindings.findChildViewById(rootView, id);
      if (name2Text == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has passed.
      return new DeleteAllDialogBinding((ConstraintLayout) rootView, button1Card, button2Card,
          contentText, name1Text, name2Text, titleText);
    }
    // Turns the ID recorded at the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
