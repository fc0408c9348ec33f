/*
 * Binds the permissions dialog layout to typed fields. inflate builds dialog_permissions, and bind
 * finds the agree and cancel controls and three text views by ID. The private constructor stores
 * these with the RelativeLayout root. Both entry points end in bind, which throws rather than
 * returning a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

public final class PermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * agreeButton is a plain CardView while cancelButton is a MaterialCardView. Each lookup's result
   * type comes from its local variable in bind, so changing a field's type means changing that
   * local too, and the layout's view must match.
   */
  @NonNull
  public final CardView agreeButton;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final TextView grantText;

  @NonNull
  public final TextView notePerText;

  @NonNull
  public final TextView permissionText;

  /**
   * Reached only from bind once all five lookups are non-null.
   */
  private PermissionsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView agreeButton, @NonNull MaterialCardView cancelButton,
      @NonNull TextView grantText, @NonNull TextView notePerText,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.grantText = grantText;
    this.notePerText = notePerText;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view detached, so the root is the dialog layout and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view exits this block with id set to that lookup's ID, so the first absent view in
    // this order is the one reported.
    missingId: {
      id = R.id.btn_per_agree;
      CardView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btn_per_cancel;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_grant;
      TextView grantText = ViewBindings.findChildViewById(rootView, id);
      if (grantText == null) {
        break missingId;
      }

      id = R.id.tv_note_per;
      TextView notePerText = ViewBindings.findChildViewById(rootView, id);
      if (notePerText == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout, or this throws even though every lookup
      // succeeded.
      return new PermissionsDialogBinding((RelativeLayout) rootView, agreeButton, cancelButton,
          grantText, notePerText, permissionText);
    }
    // Resolves the recorded ID to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
