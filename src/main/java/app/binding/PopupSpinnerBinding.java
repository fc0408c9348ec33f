/*
 * Binds the popup spinner layout, whose one required child is a RecyclerView. inflate and
 * inflateWithParent produce the root view, and bind finds the list below it, throws if it is
 * absent, and stores it with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

/**
 * View Binding for R.layout.popup_spinner
 */
public final class PopupSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView popupSpinnerList;

  private PopupSpinnerBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView popupSpinnerList
  ) {
    this.root = root;
    this.popupSpinnerList = popupSpinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PopupSpinnerBinding inflateWithParent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflated unattached so the returned view is the layout root; attaching, if asked, is done on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_spinner, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static PopupSpinnerBinding bind(@NonNull View rootView) {
    int id;

    // popupSpinnerList
    id = R.id.rvPopupSpinner;
    // Searched only below rootView, so a list that is itself the root would not be found.
    RecyclerView popupSpinnerList = ViewBindings.findChildViewById(rootView, id);
    if (popupSpinnerList == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // The root view must itself be a ConstraintLayout or this cast throws ClassCastException.
    return new PopupSpinnerBinding((ConstraintLayout) rootView, popupSpinnerList);
  }
}
