/*
 * Gives typed references to four child views of the recent-list layout: an empty-state image and
 * text, a refresh container and a list. inflate builds the layout and hands its root to bind. bind
 * resolves each view by id in a fixed order, stopping with a NullPointerException that names the
 * first missing id. Every field of a returned instance is therefore non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

public final class RecentBinding
    implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgEmpty;

    /**
     * Bound from the id rv_ruleList. The binding holds only the reference, so any adapter or
     * layout manager must be set on it after bind returns.
     */
    @NonNull
    public final RecyclerView rvRuleList;

    /**
     * Bound alongside the list and empty-state views, so a layout that drops the refresh container
     * fails in bind rather than later when this field is used.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView txtEmpty;

    /**
     * bind passes arguments positionally in this order, so parameter order must match the call
     * there.
     */
    private RecentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView imgEmpty,
        @NonNull RecyclerView rvRuleList,
        @NonNull SwipeRefreshLayout swipeRefresh,
        @NonNull TextView txtEmpty
    ) {
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.rvRuleList = rvRuleList;
        this.swipeRefresh = swipeRefresh;
        this.txtEmpty = txtEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies LayoutParams and the caller attaches the
        // root. With true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Checks the four ids in this order and breaks at the first null, leaving id set to the
        // missing one for the message below.
        missingId: {
            id = R.id.imgEmpty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.rv_ruleList;
            RecyclerView rvRuleList = ViewBindings.findChildViewById(rootView, id);
            if (rvRuleList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.txtEmpty;
            TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to ConstraintLayout throws
            // ClassCastException if the layout root is another type.
            return new RecentBinding((ConstraintLayout) rootView, imgEmpty, rvRuleList,
                    swipeRefresh, txtEmpty);
        }
        // Turns the failing numeric id into its resource name so the exception names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
