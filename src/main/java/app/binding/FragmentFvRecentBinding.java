/*
 * Binds the fragment_fv_recent layout to a history list and a no-recent layout. It offers only the
 * three-argument inflate, so callers always state the parent and whether to attach. bind finds
 * both views under the given root or throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFvRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout noRecentLayout;

  private FragmentFvRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyList, @NonNull LinearLayout noRecentLayout) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.noRecentLayout = noRecentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFvRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root, which bind needs. The parent,
    // possibly null, only supplies layout params, and the root is added by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fv_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFvRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.historyRecyclerView;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.ln_no_recent;
      LinearLayout noRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecentLayout == null) {
        break missingId;
      }

      // Succeeds only if rootView is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentFvRecentBinding((RelativeLayout) rootView, historyList, noRecentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
