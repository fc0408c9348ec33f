/*
 * Binds the activity_splash1 layout, whose ConstraintLayout root must contain an ImageView with
 * the ID image. inflate builds the tree, and bind checks that one child before constructing the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Splash1Binding implements ViewBinding {
    /**
     * Named imageView but bound from the ID image.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout rootView;

    private Splash1Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView2;
    }

    @NonNull
    public static Splash1Binding bind(@NonNull View view) {
        // The image ID must equal the ID declared in
        // activity_splash1, or bind always throws.
        int i = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, i);
        if (image != null) {
            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new Splash1Binding((ConstraintLayout) view, image);
        }
        // There is only one lookup, so when this line is reached the message always names image.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static Splash1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static Splash1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Refers through the fully qualified name to the same R class imported above.
        View root = layoutInflater.inflate(com.calmezo.prank.phonecalls.callvoices.R.layout.activity_splash1, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // addView happens before bind, so bind may run on a root that already has viewGroup as its
        // parent.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
