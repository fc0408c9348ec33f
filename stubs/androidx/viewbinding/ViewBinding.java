// Replacement for androidx.viewbinding:viewbinding (not served as a usable artifact here): the binding interface.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
