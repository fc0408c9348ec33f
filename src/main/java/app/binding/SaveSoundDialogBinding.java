/*
 * Binds the save-sound dialog layout, a ConstraintLayout root with an EditText, three
 * MaterialCardView controls and three text views. inflate creates the view tree and passes it to
 * bind. bind resolves the seven children by ID in order and throws as soon as one is absent, so a
 * returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

public final class SaveSoundDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.edit_text_qty.
   */
  @NonNull
  public final EditText editTextQty;

  @NonNull
  public final MaterialCardView mcvCancel;

  @NonNull
  public final MaterialCardView mcvRename;

  @NonNull
  public final MaterialCardView mcvSave;

  /**
   * Found under R.id.text_dialog_title.
   */
  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  /**
   * Private; only bind calls it, after every view is confirmed present.
   */
  private SaveSoundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextQty, @NonNull MaterialCardView mcvCancel,
      @NonNull MaterialCardView mcvRename, @NonNull MaterialCardView mcvSave,
      @NonNull TextView textDialogTitle, @NonNull TextView txtCancel, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.editTextQty = editTextQty;
    this.mcvCancel = mcvCancel;
    this.mcvRename = mcvRename;
    this.mcvSave = mcvSave;
    this.textDialogTitle = textDialogTitle;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static SaveSoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the dialog's own view; if attachToParent is true
    // it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_save_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSoundDialogBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the exception below names the view that
    // caused the break.
    int id;
    // A missing view breaks out of this labeled block before the constructor runs.
    missingId: {
      id = R.id.edit_text_qty;
      EditText editTextQty = ViewBindings.findChildViewById(rootView, id);
      if (editTextQty == null) {
        break missingId;
      }

      id = R.id.mcvCancel;
      MaterialCardView mcvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancel == null) {
        break missingId;
      }

      id = R.id.mcvRename;
      MaterialCardView mcvRename = ViewBindings.findChildViewById(rootView, id);
      if (mcvRename == null) {
        break missingId;
      }

      id = R.id.mcvSave;
      MaterialCardView mcvSave = ViewBindings.findChildViewById(rootView, id);
      if (mcvSave == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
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

      // Reached only after all seven lookups return a view.
      return new SaveSoundDialogBinding((ConstraintLayout) rootView, editTextQty, mcvCancel,
          mcvRename, mcvSave, textDialogTitle, txtCancel, txtDone);
    }
    // Example: if edit_text_qty is absent, id is still R.id.edit_text_qty from the first lookup,
    // and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
