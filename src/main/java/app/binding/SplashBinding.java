/*
 * Binds the activity_splash layout. inflate builds the tree, and bind requires an ImageView image,
 * a ProgressBar pbLoading, a RelativeLayout rlBanner and a TextView tvLoad under a
 * ConstraintLayout root. Three field names differ from their IDs: progressBar comes from
 * pbLoading, bannerLayout from rlBanner and loadingText from tvLoad. A missing child produces a
 * NullPointerException naming the first absent ID in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order (image, pbLoading, rlBanner, tvLoad), not the field
     * declaration order, which is alphabetical.
     */
    private SplashBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.bannerLayout = relativeLayout;
        this.loadingText = textView;
    }

    @NonNull
    public static SplashBinding bind(@NonNull View view) {
        // Each ID must
        // match an ID in activity_splash.
        int i = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, i);
        if (image != null) {
            // Checked only after image exists. With both image and pbLoading missing, the message
            // names image.
            i = R.id.pbLoading;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(view, i);
            if (progressBar2 != null) {
                i = R.id.rlBanner;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.tvLoad;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // ClassCastException is thrown here if the root is not a ConstraintLayout,
                        // and only after all four children were found.
                        return new SplashBinding((ConstraintLayout) view, image, progressBar2, relativeLayout, textView);
                    }
                }
            }
        }
        // The message names whichever ID i held when the failing lookup ran.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(com.calmezo.prank.phonecalls.callvoices.R.layout.activity_splash, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so the result does not depend on attachToParent.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
