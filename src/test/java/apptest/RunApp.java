/*
 * Starts the launcher activity, advances its main looper and follows each activity it starts on
 * its own, up to ten hops, then reports the last screen reached: its class name and visible texts
 * on standard output and a PNG rendering under target/. Networks are named and left connected
 * first, as a device would report them. Rendering uses native graphics, so the saved image holds
 * real drawn pixels.
 */
package apptest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SplashActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the launcher under Robolectric, follows the screens it opens
 * by itself, prints the screen it reached with its texts, and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void start() throws Exception {
        Networks.name(true);
        Activity activity = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        for (int hops = 0; hops < 10; hops++) {
            // Ten seconds of looper time per hop lets delayed navigation fire before the next
            // started activity is read; a hop that starts nothing ends the walk.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The started intent names its target class; asSubclass throws on anything that is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        System.out.println("Texts shown: " + texts);
        File png = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        // Sizes are clamped to 1 because createBitmap rejects a zero width or height, as on a root
        // that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertNotNull(activity);
    }

    /**
     * Depth-first walk that adds non-empty TextView texts, buttons included, in view order; a view
     * that is not VISIBLE is skipped with its whole subtree.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
