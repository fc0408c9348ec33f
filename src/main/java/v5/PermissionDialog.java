package v5;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.binding.PermissionDialogBinding;

/**
 * The dialog that lists the permissions the video-call screen needs (dialog_add_permission_fc).
 */
public class PermissionDialog extends Dialog {
    public PermissionDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(PermissionDialogBinding.inflate(getLayoutInflater()).getRoot());
        // With false, back presses and taps outside do not close it. Only code can dismiss it.
        setCancelable(cancelable);
    }
}
