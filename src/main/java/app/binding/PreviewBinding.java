/*
 * Gives typed references to five child views of the preview layout. inflate builds the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first id not found, so every field is non-null on any instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view type under this id. Callers needing a
   * specific subtype must cast it themselves.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final TextView setHomeScreenButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * bind passes arguments by position in this order, so parameter order must stay in step with the
   * call there.
   */
  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull TextView setHomeScreenButton, @NonNull ImageView previewImage, @NonNull ImageView backButton,
      @NonNull RelativeLayout rlBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.setHomeScreenButton = setHomeScreenButton;
    this.previewImage = previewImage;
    this.backButton = backButton;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Field names differ from id names in this class: setHomeScreenButton binds
      // btn_set_home_screen, previewImage binds img_preview and backButton binds iv_back. Layout
      // edits must keep these id names.
      id = R.id.btn_set_home_screen;
      TextView setHomeScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (setHomeScreenButton == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new PreviewBinding((ConstraintLayout) rootView, banner, setHomeScreenButton, previewImage,
          backButton, rlBanner);
    }
    // Runs only after a break; id holds the lookup that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
