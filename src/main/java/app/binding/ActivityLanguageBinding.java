/*
 * Gives typed, final references to the views of the activity_language layout. A binding comes
 * either from inflate, which builds the layout and passes its root to bind, or from bind called on
 * a root inflated elsewhere. bind looks up five descendants by id and throws before construction
 * if any is absent, so every public field is non-null in any instance that exists. getRoot hands
 * back the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout doneButton;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView nameText;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull ImageView backButton,
      @NonNull RelativeLayout doneButton, @NonNull RecyclerView languageList,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.languageList = languageList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent, and
    // bind needs that root; the parent still shapes the root's layout params. Attaching happens
    // below instead, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imgDone;
      RelativeLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, toolbarContainer, backButton,
          doneButton, languageList, nameText);
    }
    // Reached only by a break, with id holding the first id in lookup order that had no view. For
    // example, if clToolbar is found but imgBack is not, the message names imgBack and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
