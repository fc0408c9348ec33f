/*
 * Holds typed references to the four image views of the item_broken layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up every required child by ID and calls the private constructor only when all four are
 * found, so any instance has every reference set. getRoot returns the same ConstraintLayout that
 * bind received.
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

public final class ItemBrokenBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCheck1;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBroken;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemBrokenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        this.rootView = constraintLayout;
        this.imgCheck1 = imageView;
        this.ivBg = imageView2;
        this.ivBroken = imageView3;
        this.ivPhone = imageView4;
    }

    @NonNull
    public static ItemBrokenBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. When a lookup returns null, control
        // falls through the nested checks to the throw with i still naming that view. For example,
        // if ivBg is absent, the message names ivBg and ivBroken is never searched.
        int i = R.id.img_check_1;
        ImageView checkImage = ViewBindings.findChildViewById(view, i);
        if (checkImage != null) {
            i = R.id.ivBg;
            ImageView backgroundImage = ViewBindings.findChildViewById(view, i);
            if (backgroundImage != null) {
                i = R.id.ivBroken;
                ImageView brokenImage = ViewBindings.findChildViewById(view, i);
                if (brokenImage != null) {
                    i = R.id.ivPhone;
                    ImageView phoneImage = ViewBindings.findChildViewById(view, i);
                    if (phoneImage != null) {
                        // The cast throws ClassCastException if the root passed in is not a
                        // ConstraintLayout, even when all four children exist.
                        return new ItemBrokenBinding((ConstraintLayout) view, checkImage, backgroundImage, brokenImage, phoneImage);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemBrokenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout params from a container until
        // something adds it to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBrokenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; a list adapter would normally pass its parent with
        // attachToParent false to get correct layout params.
        View root = layoutInflater.inflate(R.layout.item_broken, viewGroup, false);
        // Passing attachToParent true with a null viewGroup throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so the binding is the same whether or not the root was
        // attached.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
