/*
 * Wraps the item_spinner layout. inflate builds the view tree and passes its root to bind, which
 * requires a MaterialCardView with ID mcvTime and a TextView with ID txtTime under a
 * ConstraintLayout root. The field names differ from the IDs: timeCard comes from mcvTime and
 * timeText from txtTime. A missing child stops binding with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView timeCard;
    @NonNull
    public final TextView timeText;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSpinnerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView materialCardView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.timeCard = materialCardView;
        this.timeText = textView;
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View view) {
        // mcvTime is checked before txtTime, so when both are missing the exception names mcvTime,
        // and txtTime is never looked up.
        int i = R.id.mcvTime;
        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.txtTime;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // root of another type fails here with ClassCastException.
                return new ItemSpinnerBinding((ConstraintLayout) view, materialCardView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; a spinner adapter would normally pass its parent with
        // attachToParent false.
        View root = layoutInflater.inflate(R.layout.item_spinner, viewGroup, false);
        // Passing attachToParent true with a null viewGroup throws NullPointerException.
        if (attachToParent) {
            // Adding happens after inflation and before bind, so bind sees the same root whether
            // or not it was attached.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
