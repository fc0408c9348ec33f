/*
 * Gives typed, final references to the twenty-six child views of the permission-screen layout, so
 * callers can use them without repeated id lookups. A caller either calls inflate, which inflates
 * the layout and passes its root to bind, or calls bind on a view tree that already exists. bind
 * resolves each child by id in a fixed order. On the first one not found it throws a
 * NullPointerException naming that id, so an instance exists only when every listed view is
 * present. All references are set once in the private constructor and never change after bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.prank.phonecalls.callvoices.R;

/**
 * Each public field holds the child view with the matching id from the layout. The root is kept
 * private and reached only through getRoot, which lets an instance be used wherever a ViewBinding
 * is expected.
 */
public final class PermissionBinding
    implements ViewBinding
{
    /**
     * The top-level view of the layout. bind casts its argument to ConstraintLayout only after all
     * child lookups succeed, so a root of any other type fails with a ClassCastException at that
     * point rather than earlier.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every field below, this is non-null on any instance, because bind checks each lookup
     * against null before it calls the constructor.
     */
    @NonNull
    public final ConstraintLayout clCamera;

    @NonNull
    public final ConstraintLayout clContact;

    @NonNull
    public final ConstraintLayout clMicrophone;

    @NonNull
    public final ConstraintLayout clNotification;

    @NonNull
    public final ConstraintLayout clOverlay;

    @NonNull
    public final ConstraintLayout clStorage;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final FrameLayout frAdsMain;

    @NonNull
    public final ImageView imgCameraPer;

    @NonNull
    public final ImageView imgContact;

    @NonNull
    public final ImageView imgMicrophone;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final ImageView imgOverLay;

    @NonNull
    public final ImageView imgStorage;

    @NonNull
    public final RelativeLayout nativePer;

    @NonNull
    public final NestedScrollView nv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtContinue;

    @NonNull
    public final TextView txtMicrophone;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNotification;

    @NonNull
    public final TextView txtOverLay;

    @NonNull
    public final TextView txtPermissionContact;

    @NonNull
    public final TextView txtStorage;

    /**
     * Private, so instances come only from bind or inflate, which guarantee every argument is
     * non-null. bind passes the arguments by position in this exact order, so reordering
     * parameters without changing the call in bind would silently bind views to the wrong fields
     * when their types match.
     */
    private PermissionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clCamera,
        @NonNull ConstraintLayout clContact,
        @NonNull ConstraintLayout clMicrophone,
        @NonNull ConstraintLayout clNotification,
        @NonNull ConstraintLayout clOverlay,
        @NonNull ConstraintLayout clStorage,
        @NonNull ConstraintLayout clToolbar,
        @NonNull FrameLayout frAdsMain,
        @NonNull ImageView imgCameraPer,
        @NonNull ImageView imgContact,
        @NonNull ImageView imgMicrophone,
        @NonNull ImageView imgNotification,
        @NonNull ImageView imgOverLay,
        @NonNull ImageView imgStorage,
        @NonNull RelativeLayout nativePer,
        @NonNull NestedScrollView nv,
        @NonNull ProgressBar progressBar,
        @NonNull TextView tvNotification,
        @NonNull TextView txtCamera,
        @NonNull TextView txtContinue,
        @NonNull TextView txtMicrophone,
        @NonNull TextView txtName,
        @NonNull TextView txtNotification,
        @NonNull TextView txtOverLay,
        @NonNull TextView txtPermissionContact,
        @NonNull TextView txtStorage
    ) {
        this.rootView = rootView;
        this.clCamera = clCamera;
        this.clContact = clContact;
        this.clMicrophone = clMicrophone;
        this.clNotification = clNotification;
        this.clOverlay = clOverlay;
        this.clStorage = clStorage;
        this.clToolbar = clToolbar;
        this.frAdsMain = frAdsMain;
        this.imgCameraPer = imgCameraPer;
        this.imgContact = imgContact;
        this.imgMicrophone = imgMicrophone;
        this.imgNotification = imgNotification;
        this.imgOverLay = imgOverLay;
        this.imgStorage = imgStorage;
        this.nativePer = nativePer;
        this.nv = nv;
        this.progressBar = progressBar;
        this.tvNotification = tvNotification;
        this.txtCamera = txtCamera;
        this.txtContinue = txtContinue;
        this.txtMicrophone = txtMicrophone;
        this.txtName = txtName;
        this.txtNotification = txtNotification;
        this.txtOverLay = txtOverLay;
        this.txtPermissionContact = txtPermissionContact;
        this.txtStorage = txtStorage;
    }

    /**
     * Returns the same view that bind received. Adding it to a hierarchy or setting it as content
     * therefore shows the whole bound layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root gets no LayoutParams from a container and
     * stays detached until the caller places it, for example by setting it as activity content.
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without letting LayoutInflater attach it, so parent is used only to
     * build suitable LayoutParams for the root. The root is then added by hand when attachToParent
     * is true.
     */
    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent is dereferenced here directly, so
            // passing true with a null parent throws a NullPointerException from this call.
            parent.addView(root);
        }
        // Binding runs after the optional attach. If a required view is missing, the exception is
        // thrown while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Resolves the children one by one inside the labeled block. Any null lookup breaks out to the
     * error path with id still holding the failing lookup's id. A full pass returns from inside
     * the block, so the code after it runs only on failure. Example: if clCamera and clContact
     * resolve but clMicrophone is absent, id equals R.id.clMicrophone at the break and the message
     * names that resource.
     */
    @NonNull
    public static PermissionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Lookups stop at the first miss. When several views are absent, only the earliest one in
        // this order is reported, so fixing one may reveal the next on the following run.
        missingId: {
            id = R.id.clCamera;
            ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
            if (clCamera == null) {
                break missingId;
            }

            id = R.id.clContact;
            ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
            if (clContact == null) {
                break missingId;
            }

            id = R.id.clMicrophone;
            ConstraintLayout clMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (clMicrophone == null) {
                break missingId;
            }

            id = R.id.clNotification;
            ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
            if (clNotification == null) {
                break missingId;
            }

            id = R.id.clOverlay;
            ConstraintLayout clOverlay = ViewBindings.findChildViewById(rootView, id);
            if (clOverlay == null) {
                break missingId;
            }

            id = R.id.clStorage;
            ConstraintLayout clStorage = ViewBindings.findChildViewById(rootView, id);
            if (clStorage == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            // The resource id is fr_ads_main while the field is frAdsMain. Renaming the id in the
            // layout requires changing this reference, not the field name.
            id = R.id.fr_ads_main;
            FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
            if (frAdsMain == null) {
                break missingId;
            }

            id = R.id.imgCameraPer;
            ImageView imgCameraPer = ViewBindings.findChildViewById(rootView, id);
            if (imgCameraPer == null) {
                break missingId;
            }

            id = R.id.imgContact;
            ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
            if (imgContact == null) {
                break missingId;
            }

            id = R.id.imgMicrophone;
            ImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (imgMicrophone == null) {
                break missingId;
            }

            id = R.id.imgNotification;
            ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.imgOverLay;
            ImageView imgOverLay = ViewBindings.findChildViewById(rootView, id);
            if (imgOverLay == null) {
                break missingId;
            }

            id = R.id.imgStorage;
            ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
            if (imgStorage == null) {
                break missingId;
            }

            id = R.id.nativePer;
            RelativeLayout nativePer = ViewBindings.findChildViewById(rootView, id);
            if (nativePer == null) {
                break missingId;
            }

            id = R.id.nv;
            NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
            if (nv == null) {
                break missingId;
            }

            // The layout must use an id that resolves to the same value, or this lookup fails.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // tv_notification and txtNotification below are two distinct ids, each bound to its
            // own field, so the layout must define both.
            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.txtCamera;
            TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
            if (txtCamera == null) {
                break missingId;
            }

            id = R.id.txtContinue;
            TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txtMicrophone;
            TextView txtMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (txtMicrophone == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNotification;
            TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
            if (txtNotification == null) {
                break missingId;
            }

            id = R.id.txtOverLay;
            TextView txtOverLay = ViewBindings.findChildViewById(rootView, id);
            if (txtOverLay == null) {
                break missingId;
            }

            id = R.id.txtPermissionContact;
            TextView txtPermissionContact = ViewBindings.findChildViewById(rootView, id);
            if (txtPermissionContact == null) {
                break missingId;
            }

            id = R.id.txtStorage;
            TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
            if (txtStorage == null) {
                break missingId;
            }

            // The cast happens only after all twenty-six children have been found. The arguments
            // are passed positionally in the constructor's parameter order.
            return new PermissionBinding((ConstraintLayout) rootView, clCamera, clContact,
                    clMicrophone, clNotification, clOverlay, clStorage, clToolbar, frAdsMain,
                    imgCameraPer, imgContact, imgMicrophone, imgNotification, imgOverLay,
                    imgStorage, nativePer, nv, progressBar, tvNotification, txtCamera, txtContinue,
                    txtMicrophone, txtName, txtNotification, txtOverLay, txtPermissionContact,
                    txtStorage);
        }
        // getResourceName turns the numeric id left by the last attempted lookup into its full
        // resource name, so the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and both inflate methods get it without
        // declaring it; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
