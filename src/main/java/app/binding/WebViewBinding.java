/*
 * Binds the web view screen's layout: a toolbar ConstraintLayout, a back ImageView, a name
 * TextView and a WebView, all found below a ConstraintLayout root. inflate delegates to
 * inflateWithParent, which inflates unattached, attaches if asked and calls bind. bind finds the
 * four children, throws NullPointerException naming the first missing id, and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

/**
 * View Binding for R.layout.activity_web_view
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nameText;

  /**
   * The WebView is only found and stored here; this binding applies no settings, client or URL to
   * it.
   */
  @NonNull
  public final WebView webView;

  private WebViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout toolbar,
      @NonNull ImageView backImage,
      @NonNull TextView nameText,
      @NonNull WebView webView
  ) {
    this.root = root;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.nameText = nameText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so nothing is attached and the root's layout_ attributes have no container to
   * be resolved against.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflateWithParent(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // false keeps the return value equal to the inflated root, which bind then searches and casts;
    // attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Lookup order is toolbar, back image, name, web view; only the first absent one is reported.
   */
  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;

    // toolbar
    id = R.id.clToolbar;
    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // backImage
    id = R.id.imgBack;
    ImageView backImage = ViewBindings.findChildViewById(rootView, id);
    if (backImage == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // nameText
    id = R.id.txtName;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // webView
    id = R.id.web_view;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) throw new NullPointerException("Missing required view with ID: " 
        + rootView.getResources().getResourceName(id));

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new WebViewBinding((ConstraintLayout) rootView, toolbar, backImage, nameText, webView);
  }
}
