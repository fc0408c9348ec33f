/*
 * Binds the activity_language_start layout to typed fields: a toolbar container, a frame, a done
 * control, a relative-layout container, the language list and a name text. It follows the same
 * inflate-then-bind path as the other view bindings, and bind is the only place that validates
 * views and constructs an instance. Six descendants are resolved in a fixed order. Any absence
 * aborts with a NullPointerException naming that id, so no instance ever carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final FrameLayout adsLangContainer;

  @NonNull
  public final RelativeLayout doneButton;

  @NonNull
  public final RelativeLayout nativeLangContainer;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView nameText;

  private ActivityLanguageStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull FrameLayout adsLangContainer,
      @NonNull RelativeLayout doneButton, @NonNull RelativeLayout nativeLangContainer,
      @NonNull RecyclerView languageList, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.adsLangContainer = adsLangContainer;
    this.doneButton = doneButton;
    this.nativeLangContainer = nativeLangContainer;
    this.languageList = languageList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clToolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no view carries the id.
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.fr_ads_lang;
      FrameLayout adsLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsLangContainer == null) {
        break missingId;
      }

      id = R.id.imgDone;
      RelativeLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.nativeLang;
      RelativeLayout nativeLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeLangContainer == null) {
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

      // Arguments are positional: doneButton and nativeLangContainer are both RelativeLayout, so
      // swapping them would still compile and bind each field to the other view.
      return new ActivityLanguageStartBinding((ConstraintLayout) rootView, toolbarContainer,
          adsLangContainer, doneButton, nativeLangContainer, languageList, nameText);
    }
    // id still holds the id whose lookup failed, for example R.id.nativeLang when the three
    // earlier views were found; getResourceName turns it into the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
