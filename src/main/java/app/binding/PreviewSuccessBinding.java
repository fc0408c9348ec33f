/*
 * Gives typed references to four child views of the preview-success layout. inflate builds the
 * layout and passes its root to bind. bind looks up each view by id and throws a
 * NullPointerException naming the first id not found, so every field is non-null on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class PreviewSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout nativeLangLayout;

  @NonNull
  public final TextView startButton;

  /**
   * bind looks views up in a different order from these parameters but passes them here in
   * parameter order, so the two must be kept matched when either changes.
   */
  private PreviewSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout nativeLangLayout, @NonNull TextView startButton) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.imgCheck = imgCheck;
    this.nativeLangLayout = nativeLangLayout;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the root is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Lookup order differs from field order. startButton is checked first, so if it and any
      // other view are missing, the message names btn_start_to_broken.
      id = R.id.btn_start_to_broken;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // The field nativeLangLayout is bound from the id nativeLang, so renaming either one does
      // not rename the other.
      id = R.id.nativeLang;
      RelativeLayout nativeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLangLayout == null) {
        break missingId;
      }

      // Reached only after all four views are found. The root is cast to ConstraintLayout, so a
      // layout with a different root type fails here.
      return new PreviewSuccessBinding((ConstraintLayout) rootView, frAdsMain, imgCheck,
          nativeLangLayout, startButton);
    }
    // Reports the id of the single lookup that failed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
