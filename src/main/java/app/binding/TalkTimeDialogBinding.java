/*
 * Binds the talk-time choice dialog: a ConstraintLayout root with containers, radio buttons and
 * labels named for none and for 10 to 50 minutes, plus a title container, a button group and a
 * done label. inflate creates the view tree and hands it to bind, which finds all twenty-one
 * children by ID in a fixed order and throws on the first absent one. A returned instance
 * therefore has every field non-null, and no field changes after construction. No selection logic
 * lives here; the class only holds references.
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

public final class TalkTimeDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, and bind casts the root to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six cl fields from cl10Min to clNone pair by suffix with the six rb and six txt fields, so
   * adding an option along the same pattern means adding a container, a button and a label here,
   * in the constructor and in bind.
   */
  @NonNull
  public final ConstraintLayout cl10Min;

  @NonNull
  public final ConstraintLayout cl20Min;

  @NonNull
  public final ConstraintLayout cl30Min;

  @NonNull
  public final ConstraintLayout cl40Min;

  @NonNull
  public final ConstraintLayout cl50Min;

  @NonNull
  public final ConstraintLayout clNone;

  /**
   * Found under R.id.clTitle; unlike the other cl fields it has no matching button or label.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rb40;

  @NonNull
  public final RadioButton rb50;

  @NonNull
  public final RadioButton rbNone;

  /**
   * Declared as LinearLayout and found under R.id.rg; calls specific to a subclass need a cast.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView txt10Min;

  @NonNull
  public final TextView txt20Min;

  @NonNull
  public final TextView txt30Min;

  @NonNull
  public final TextView txt40Min;

  @NonNull
  public final TextView txt50Min;

  /**
   * Found under R.id.txtDone.
   */
  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtNone;

  /**
   * Private; bind is the only caller and passes the twenty-one views in the same order as the
   * fields.
   */
  private TalkTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl10Min, @NonNull ConstraintLayout cl20Min,
      @NonNull ConstraintLayout cl30Min, @NonNull ConstraintLayout cl40Min,
      @NonNull ConstraintLayout cl50Min, @NonNull ConstraintLayout clNone,
      @NonNull ConstraintLayout clTitle, @NonNull RadioButton rb10, @NonNull RadioButton rb20,
      @NonNull RadioButton rb30, @NonNull RadioButton rb40, @NonNull RadioButton rb50,
      @NonNull RadioButton rbNone, @NonNull LinearLayout radioGroup, @NonNull TextView txt10Min,
      @NonNull TextView txt20Min, @NonNull TextView txt30Min, @NonNull TextView txt40Min,
      @NonNull TextView txt50Min, @NonNull TextView txtDone, @NonNull TextView txtNone) {
    this.rootView = rootView;
    this.cl10Min = cl10Min;
    this.cl20Min = cl20Min;
    this.cl30Min = cl30Min;
    this.cl40Min = cl40Min;
    this.cl50Min = cl50Min;
    this.clNone = clNone;
    this.clTitle = clTitle;
    this.rb10 = rb10;
    this.rb20 = rb20;
    this.rb30 = rb30;
    this.rb40 = rb40;
    this.rb50 = rb50;
    this.rbNone = rbNone;
    this.radioGroup = radioGroup;
    this.txt10Min = txt10Min;
    this.txt20Min = txt20Min;
    this.txt30Min = txt30Min;
    this.txt40Min = txt40Min;
    this.txt50Min = txt50Min;
    this.txtDone = txtDone;
    this.txtNone = txtNone;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static TalkTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root itself; when attachToParent is
    // true it is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_talk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkTimeDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Lookups run in field order; the first null result breaks out, so later views are never
    // searched.
    missingId: {
      id = R.id.cl10Min;
      // findChildViewById returns its result cast to the declared type, so a view of a different
      // class under that ID throws ClassCastException here rather than breaking out.
      ConstraintLayout cl10Min = ViewBindings.findChildViewById(rootView, id);
      if (cl10Min == null) {
        break missingId;
      }

      id = R.id.cl20Min;
      ConstraintLayout cl20Min = ViewBindings.findChildViewById(rootView, id);
      if (cl20Min == null) {
        break missingId;
      }

      id = R.id.cl30Min;
      ConstraintLayout cl30Min = ViewBindings.findChildViewById(rootView, id);
      if (cl30Min == null) {
        break missingId;
      }

      id = R.id.cl40Min;
      ConstraintLayout cl40Min = ViewBindings.findChildViewById(rootView, id);
      if (cl40Min == null) {
        break missingId;
      }

      id = R.id.cl50Min;
      ConstraintLayout cl50Min = ViewBindings.findChildViewById(rootView, id);
      if (cl50Min == null) {
        break missingId;
      }

      id = R.id.clNone;
      ConstraintLayout clNone = ViewBindings.findChildViewById(rootView, id);
      if (clNone == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rb10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb20;
      RadioButton rb20 = ViewBindings.findChildViewById(rootView, id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb30;
      RadioButton rb30 = ViewBindings.findChildViewById(rootView, id);
      if (rb30 == null) {
        break missingId;
      }

      id = R.id.rb40;
      RadioButton rb40 = ViewBindings.findChildViewById(rootView, id);
      if (rb40 == null) {
        break missingId;
      }

      id = R.id.rb50;
      RadioButton rb50 = ViewBindings.findChildViewById(rootView, id);
      if (rb50 == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt10Min;
      TextView txt10Min = ViewBindings.findChildViewById(rootView, id);
      if (txt10Min == null) {
        break missingId;
      }

      id = R.id.txt20Min;
      TextView txt20Min = ViewBindings.findChildViewById(rootView, id);
      if (txt20Min == null) {
        break missingId;
      }

      id = R.id.txt30Min;
      TextView txt30Min = ViewBindings.findChildViewById(rootView, id);
      if (txt30Min == null) {
        break missingId;
      }

      id = R.id.txt40Min;
      TextView txt40Min = ViewBindings.findChildViewById(rootView, id);
      if (txt40Min == null) {
        break missingId;
      }

      id = R.id.txt50Min;
      TextView txt50Min = ViewBindings.findChildViewById(rootView, id);
      if (txt50Min == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtNone;
      TextView txtNone = ViewBindings.findChildViewById(rootView, id);
      if (txtNone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; argument order must match the
      // constructor's parameters, since swapping two views of the same type would still compile.
      return new TalkTimeDialogBinding((ConstraintLayout) rootView, cl10Min, cl20Min, cl30Min,
          cl40Min, cl50Min, clNone, clTitle, rb10, rb20, rb30, rb40, rb50, rbNone, radioGroup,
          txt10Min, txt20Min, txt30Min, txt40Min, txt50Min, txtDone, txtNone);
    }
    // Example: if every cl view and rb10 are found but rb20 is not, id equals R.id.rb20 here and
    // the message names rb20's resource; rb30 and the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
