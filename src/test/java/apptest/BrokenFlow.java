package apptest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.MainActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main.HomeBrokenActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the broken-screen jobs, taken as a user takes them. */
final class BrokenFlow {

    /** Taps the broken entry of MainActivity and opens the screen it starts (offline: no ad is tried). */
    static HomeBrokenActivity openHome() {
        // Has to come before MainActivity is built, so the activity sees it from its first start.
        Networks.name(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.brokenIcon.performClick();
        return (HomeBrokenActivity) next(main);
    }

    /** Starts the activity that {@code from} started last. */
    static Activity next(Activity from) {
        // Runs what the click posted; until then no start is recorded.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName(), intent);
        try {
            // The started intent must name a component; an implicit intent fails here with a null
            // pointer.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test if none is
     * attached.
     */
    static <F extends Fragment> F page(HomeBrokenActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the picture at {@code position} of a page's grid. */
    static void pick(Fragment page, int position) {
        RecyclerView grid = page.requireView().findViewById(R.id.rvBroken);
        // The grid makes no rows until it is measured and laid out. At 1080 by 4000 px the wanted
        // position has to fall inside, or the view holder lookup returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Preview: Set, wait out the loading dialog, and open the success screen, then Start there. */
    static Activity setThenStart(Activity preview) {
        preview.findViewById(R.id.btn_set_home_screen).performClick();
        // Three seconds of main-looper time must cover the dialog's delay; with less, next() finds
        // nothing started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity success = next(preview);
        success.findViewById(R.id.btn_start_to_broken).performClick();
        return success;
    }
}
