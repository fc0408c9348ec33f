// Replacement for the layout-to-binding mapper that the data-binding compiler generates for the app:
// one entry per data-binding layout of the app.
package androidx.databinding;

import android.view.View;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.binding.ActivityHomeBrokenBindingImpl;
import app.binding.FragmentElectric1BindingImpl;
import app.binding.FragmentFire1BindingImpl;
import app.binding.FragmentShakeCrack1BindingImpl;
import app.binding.TouchCrackFragmentBindingImpl;

final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    /**
     * Unlike the generated mapper, this never checks the root's layout tag, and it throws rather
     * than returning null for an unknown layout.
     */
    static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_home_broken) {
            return new ActivityHomeBrokenBindingImpl(component, root);
        } else if (layoutId == R.layout.fragment_electric1) {
            return new FragmentElectric1BindingImpl(component, root);
        } else if (layoutId == R.layout.fragment_fire1) {
            return new FragmentFire1BindingImpl(component, root);
        } else if (layoutId == R.layout.fragment_shake_crack1) {
            return new FragmentShakeCrack1BindingImpl(component, root);
        } else if (layoutId == R.layout.fragment_touch_crack1) {
            return new TouchCrackFragmentBindingImpl(component, root);
        }
        throw new IllegalArgumentException("No data binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
