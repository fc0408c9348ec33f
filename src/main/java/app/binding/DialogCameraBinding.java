/*
 * Binds a small dialog layout that holds a guideline plus two card views, each paired with an
 * image view. inflate creates the view tree and always hands it to bind. bind resolves all five
 * IDs in order and throws on the first one it cannot find, so a constructed binding never has a
 * null field. getRoot returns the ConstraintLayout passed to bind, which must be of that type or
 * the final cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its layout ID: bind looks it up as R.id.gl, so renaming the ID
   * requires changing bind, not this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull

  public final ImageView imgCamera;

  @NonNull

  public final ImageView imgGallery;

  @NonNull

  public final MaterialCardView mcvCamera;

  @NonNull

  public final MaterialCardView mcvGallery;

  private DialogCameraBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imgCamera, @NonNull ImageView imgGallery,
      @NonNull MaterialCardView mcvCamera, @NonNull MaterialCardView mcvGallery) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.mcvCamera = mcvCamera;
    this.mcvGallery = mcvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below names the first absent view. For
    // example, if mcvCamera is missing, gl, imgCamera and imgGallery resolve, and the message
    // names the mcvCamera resource.
    missingId: {
      id = R.id.gl;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.mcvCamera;
      MaterialCardView mcvCamera = ViewBindings.findChildViewById(rootView, id);
      if (mcvCamera == null) {
        break missingId;
      }

      id = R.id.mcvGallery;
      MaterialCardView mcvGallery = ViewBindings.findChildViewById(rootView, id);
      if (mcvGallery == null) {
        break missingId;
      }

      return new DialogCameraBinding((ConstraintLayout) rootView, guideline, imgCamera, imgGallery,
          mcvCamera, mcvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
